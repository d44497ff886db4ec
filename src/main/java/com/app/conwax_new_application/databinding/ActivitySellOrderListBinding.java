/*
 * Gives typed access to the views of the layout R.layout.activity_sell_order_list, whose root must
 * be a RelativeLayout. Both inflate overloads build that view tree and pass its root to bind. bind
 * searches the tree for each required child by id, wraps the included sub-layout in a
 * DialogLoadingLayoutBinding, and only then calls the private constructor. Every instance
 * therefore holds non-null references in all its fields. A layout that lacks any of those ids
 * fails inside bind with an exception naming the first absent id, rather than failing later when
 * the view is first used.
 */
package com.app.conwax_new_application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.conwax_new_application.R;

public final class ActivitySellOrderListBinding implements ViewBinding {
  /**
   * The inflated root. It is the same object that bind also stores in main, and getRoot returns
   * it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardCreateOrder;

  @NonNull
  public final CardView crdEntDate;

  @NonNull
  public final CardView crdStartDate;

  @NonNull
  public final CardView crdSubmit;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout main;

  /**
   * A nested binding rather than a view, created by DialogLoadingLayoutBinding.bind from the child
   * found under this id.
   */
  @NonNull
  public final DialogLoadingLayoutBinding mainDialogLayout;

  @NonNull
  public final TextView navTitle;

  @NonNull
  public final RecyclerView rcvSellOrderListContainer;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout selectDateLayout;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView txtEndDate;

  @NonNull
  public final TextView txtStartDate;

  private ActivitySellOrderListBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardCreateOrder, @NonNull CardView crdEntDate,
      @NonNull CardView crdStartDate, @NonNull CardView crdSubmit, @NonNull ImageView ivBack,
      @NonNull RelativeLayout main, @NonNull DialogLoadingLayoutBinding mainDialogLayout,
      @NonNull TextView navTitle, @NonNull RecyclerView rcvSellOrderListContainer,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RelativeLayout selectDateLayout,
      @NonNull RelativeLayout toolbar, @NonNull TextView txtEndDate,
      @NonNull TextView txtStartDate) {
    this.rootView = rootView;
    this.cardCreateOrder = cardCreateOrder;
    this.crdEntDate = crdEntDate;
    this.crdStartDate = crdStartDate;
    this.crdSubmit = crdSubmit;
    this.ivBack = ivBack;
    this.main = main;
    this.mainDialogLayout = mainDialogLayout;
    this.navTitle = navTitle;
    this.rcvSellOrderListContainer = rcvSellOrderListContainer;
    this.refreshLayout = refreshLayout;
    this.selectDateLayout = selectDateLayout;
    this.toolbar = toolbar;
    this.txtEndDate = txtEndDate;
    this.txtStartDate = txtStartDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySellOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * called on it directly.
   */
  @NonNull
  public static ActivitySellOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout root rather than
    // parent. A non-null parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_sell_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each required child in a fixed order and stops at the first failure, so the error names
   * only the earliest absent id in that order, never all of them.
   */
  @NonNull
  public static ActivitySellOrderListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.cardCreateOrder;
      CardView cardCreateOrder = ViewBindings.findChildViewById(rootView, id);
      if (cardCreateOrder == null) {
        break missingId;
      }

      // Example: if cardCreateOrder is found but crdEntDate is not, id still holds R.id.crdEntDate
      // when the break happens, so that is the id reported.
      id = R.id.crdEntDate;
      CardView crdEntDate = ViewBindings.findChildViewById(rootView, id);
      if (crdEntDate == null) {
        break missingId;
      }

      id = R.id.crdStartDate;
      CardView crdStartDate = ViewBindings.findChildViewById(rootView, id);
      if (crdStartDate == null) {
        break missingId;
      }

      id = R.id.crdSubmit;
      CardView crdSubmit = ViewBindings.findChildViewById(rootView, id);
      if (crdSubmit == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // This is the root itself, not a search result, so it needs no null check. The cast throws
      // ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.mainDialogLayout;
      View mainDialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainDialogLayout == null) {
        break missingId;
      }
      // The included layout is found as a plain View and bound through its own binding class. Any
      // exception thrown by that bind propagates out of this method.
      DialogLoadingLayoutBinding binding_mainDialogLayout = DialogLoadingLayoutBinding.bind(mainDialogLayout);

      id = R.id.navTitle;
      TextView navTitle = ViewBindings.findChildViewById(rootView, id);
      if (navTitle == null) {
        break missingId;
      }

      id = R.id.rcvSellOrderListContainer;
      RecyclerView rcvSellOrderListContainer = ViewBindings.findChildViewById(rootView, id);
      if (rcvSellOrderListContainer == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.selectDateLayout;
      RelativeLayout selectDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectDateLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtEndDate;
      TextView txtEndDate = ViewBindings.findChildViewById(rootView, id);
      if (txtEndDate == null) {
        break missingId;
      }

      id = R.id.txtStartDate;
      TextView txtStartDate = ViewBindings.findChildViewById(rootView, id);
      if (txtStartDate == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is passed twice, once as rootView and
      // once as main.
      return new ActivitySellOrderListBinding((RelativeLayout) rootView, cardCreateOrder,
          crdEntDate, crdStartDate, crdSubmit, ivBack, main, binding_mainDialogLayout, navTitle,
          rcvSellOrderListContainer, refreshLayout, selectDateLayout, toolbar, txtEndDate,
          txtStartDate);
    }
    // Turns the kept id into its full resource name, of the form package:id/entryName, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
