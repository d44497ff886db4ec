/*
 * Binds the sent-order creation layout to a holder of typed view references. The inflate overloads
 * create the tree and hand its root to bind, which checks the required ids, wraps the included
 * loading layout and then runs the private constructor. Compared with the sell-order binding, it
 * adds a total-amount text and has no mobile-number field, submit card, date or karigar details
 * views. Every field is final and points into the single tree returned by getRoot.
 */
package com.app.conwax_new_application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.conwax_new_application.R;

public final class ActivityCreateSentOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardAdd;

  @NonNull
  public final CardView crdSave;

  @NonNull
  public final CardView crdTotal;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llDetails;

  /**
   * The root view itself, held a second time under this name.
   */
  @NonNull
  public final RelativeLayout main;

  /**
   * Wraps the included loading layout; reach its inner views through this binding.
   */
  @NonNull
  public final DialogLoadingLayoutBinding mainDialogLayout;

  @NonNull
  public final TextView navTitle;

  @NonNull
  public final RecyclerView rcvCreateOrderItemsListContainer;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView txtTotalAmount;

  @NonNull
  public final TextView txtTotalItems;

  @NonNull
  public final TextView txtTotalPoints;

  @NonNull
  public final TextView txtTotalQty;

  /**
   * Only bind calls this, and it passes the views in exactly this order. Many arguments share a
   * type, so the order must not change on one side only.
   */
  private ActivityCreateSentOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardAdd, @NonNull CardView crdSave, @NonNull CardView crdTotal,
      @NonNull Guideline guideline6, @NonNull ImageView ivBack, @NonNull ImageView ivLogo,
      @NonNull LinearLayout llDetails, @NonNull RelativeLayout main,
      @NonNull DialogLoadingLayoutBinding mainDialogLayout, @NonNull TextView navTitle,
      @NonNull RecyclerView rcvCreateOrderItemsListContainer, @NonNull RelativeLayout toolbar,
      @NonNull TextView txtTotalAmount, @NonNull TextView txtTotalItems,
      @NonNull TextView txtTotalPoints, @NonNull TextView txtTotalQty) {
    this.rootView = rootView;
    this.cardAdd = cardAdd;
    this.crdSave = crdSave;
    this.crdTotal = crdTotal;
    this.guideline6 = guideline6;
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
    this.llDetails = llDetails;
    this.main = main;
    this.mainDialogLayout = mainDialogLayout;
    this.navTitle = navTitle;
    this.rcvCreateOrderItemsListContainer = rcvCreateOrderItemsListContainer;
    this.toolbar = toolbar;
    this.txtTotalAmount = txtTotalAmount;
    this.txtTotalItems = txtTotalItems;
    this.txtTotalPoints = txtTotalPoints;
    this.txtTotalQty = txtTotalQty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateSentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree that the caller must attach or set as content itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateSentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root, which bind expects; the parent only shapes
    // its layout params.
    View root = inflater.inflate(R.layout.activity_create_sent_order, parent, false);
    // A true flag with a null parent fails here at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks fifteen child ids in order and reports the first missing one; the cast to
   * RelativeLayout also throws if the root type differs.
   */
  @NonNull
  public static ActivityCreateSentOrderBinding bind(@NonNull View rootView) {
    // Each lookup that fails leaves the labeled block with the missing view's id.
    int id;
    // Worked case: if txtTotalAmount were absent, every lookup through toolbar succeeds, id
    // becomes R.id.txtTotalAmount, the break skips the remaining checks, and the message names
    // txtTotalAmount.
    missingId: {
      id = R.id.cardAdd;
      CardView cardAdd = ViewBindings.findChildViewById(rootView, id);
      if (cardAdd == null) {
        break missingId;
      }

      id = R.id.crdSave;
      CardView crdSave = ViewBindings.findChildViewById(rootView, id);
      if (crdSave == null) {
        break missingId;
      }

      id = R.id.crdTotal;
      CardView crdTotal = ViewBindings.findChildViewById(rootView, id);
      if (crdTotal == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.llDetails;
      LinearLayout llDetails = ViewBindings.findChildViewById(rootView, id);
      if (llDetails == null) {
        break missingId;
      }

      // No lookup is needed, because the main view is the root itself.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.mainDialogLayout;
      View mainDialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainDialogLayout == null) {
        break missingId;
      }
      // Only runs after the include was found, so a missing include is reported by its own id.
      DialogLoadingLayoutBinding binding_mainDialogLayout = DialogLoadingLayoutBinding.bind(mainDialogLayout);

      id = R.id.navTitle;
      TextView navTitle = ViewBindings.findChildViewById(rootView, id);
      if (navTitle == null) {
        break missingId;
      }

      id = R.id.rcvCreateOrderItemsListContainer;
      RecyclerView rcvCreateOrderItemsListContainer = ViewBindings.findChildViewById(rootView, id);
      if (rcvCreateOrderItemsListContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtTotalAmount;
      TextView txtTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalAmount == null) {
        break missingId;
      }

      id = R.id.txtTotalItems;
      TextView txtTotalItems = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalItems == null) {
        break missingId;
      }

      id = R.id.txtTotalPoints;
      TextView txtTotalPoints = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPoints == null) {
        break missingId;
      }

      id = R.id.txtTotalQty;
      TextView txtTotalQty = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalQty == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed.
      return new ActivityCreateSentOrderBinding((RelativeLayout) rootView, cardAdd, crdSave,
          crdTotal, guideline6, ivBack, ivLogo, llDetails, main, binding_mainDialogLayout, navTitle,
          rcvCreateOrderItemsListContainer, toolbar, txtTotalAmount, txtTotalItems, txtTotalPoints,
          txtTotalQty);
    }
    // id is the id of the lookup that just failed; getResourceName turns it into a readable
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
