/*
 * Wraps the current-stock list layout in a holder of typed views. inflate builds the tree; bind
 * checks six required child ids and the root type, and the private constructor stores the results.
 * The screen holds a toolbar block, the included loading layout and a RecyclerView for the list.
 * Every field points into the one tree that getRoot returns.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.conwax_new_application.R;

public final class ActivityCurrentStockListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Same view as rootView; bind sets it by a cast, not a lookup.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final DialogLoadingLayoutBinding mainDialogLayout;

  @NonNull
  public final TextView navTitle;

  @NonNull
  public final RecyclerView rcvStockListContainer;

  @NonNull
  public final RelativeLayout toolbar;

  /**
   * Private, so a binding exists only after bind has found every view it receives.
   */
  private ActivityCurrentStockListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivLogo, @NonNull RelativeLayout main,
      @NonNull DialogLoadingLayoutBinding mainDialogLayout, @NonNull TextView navTitle,
      @NonNull RecyclerView rcvStockListContainer, @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
    this.main = main;
    this.mainDialogLayout = mainDialogLayout;
    this.navTitle = navTitle;
    this.rcvStockListContainer = rcvStockListContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCurrentStockListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCurrentStockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; the parent, if given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_current_stock_list, parent, false);
    // Needs a non-null parent whenever the flag is true, because addView is called without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCurrentStockListBinding bind(@NonNull View rootView) {
    // Each lookup that fails leaves the labeled block with the missing view's id.
    int id;
    // Checks run in field order, so the first absent id wins: with both navTitle and toolbar
    // missing, the error names navTitle.
    missingId: {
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

      // A root that is not a RelativeLayout throws ClassCastException here, once ivBack and ivLogo
      // have been found.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.mainDialogLayout;
      View mainDialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainDialogLayout == null) {
        break missingId;
      }
      // The included layout gets its own binding, so its inner views stay out of this class's
      // fields.
      DialogLoadingLayoutBinding binding_mainDialogLayout = DialogLoadingLayoutBinding.bind(mainDialogLayout);

      id = R.id.navTitle;
      TextView navTitle = ViewBindings.findChildViewById(rootView, id);
      if (navTitle == null) {
        break missingId;
      }

      id = R.id.rcvStockListContainer;
      RecyclerView rcvStockListContainer = ViewBindings.findChildViewById(rootView, id);
      if (rcvStockListContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view.
      return new ActivityCurrentStockListBinding((RelativeLayout) rootView, ivBack, ivLogo, main,
          binding_mainDialogLayout, navTitle, rcvStockListContainer, toolbar);
    }
    // id holds the id of the failed lookup, since each assignment comes right before its check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
