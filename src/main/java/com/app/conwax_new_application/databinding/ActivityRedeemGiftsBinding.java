/*
 * Holds non-null references to the views of the redeem-gifts screen: back and logo images, title,
 * toolbar, the gifts RecyclerView and the included loading dialog. inflate creates the layout and
 * passes its root to bind. bind finds each required view in turn and builds the object through the
 * private constructor, or throws naming the first view it could not find. getRoot and main return
 * the same RelativeLayout.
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

public final class ActivityRedeemGiftsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RelativeLayout main;

  /**
   * Built from the view found under the mainDialogLayout id, which bind passes to
   * DialogLoadingLayoutBinding.bind.
   */
  @NonNull
  public final DialogLoadingLayoutBinding mainDialogLayout;

  @NonNull
  public final TextView navTitle;

  @NonNull
  public final RecyclerView rcvGiftsListContainer;

  @NonNull
  public final RelativeLayout toolbar;

  private ActivityRedeemGiftsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivLogo, @NonNull RelativeLayout main,
      @NonNull DialogLoadingLayoutBinding mainDialogLayout, @NonNull TextView navTitle,
      @NonNull RecyclerView rcvGiftsListContainer, @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
    this.main = main;
    this.mainDialogLayout = mainDialogLayout;
    this.navTitle = navTitle;
    this.rcvGiftsListContainer = rcvGiftsListContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedeemGiftsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedeemGiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added to parent only when asked, so parent may be null only while
    // attachToParent is false; otherwise addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_redeem_gifts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedeemGiftsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Stops at the first null lookup with id still holding that view's id. For example, a layout
    // lacking rcvGiftsListContainer gets past navTitle and breaks there, and toolbar is never
    // searched.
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

      // main is the root cast, not a looked-up child; a root of any other type throws
      // ClassCastException here.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.mainDialogLayout;
      View mainDialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainDialogLayout == null) {
        break missingId;
      }
      DialogLoadingLayoutBinding binding_mainDialogLayout = DialogLoadingLayoutBinding.bind(mainDialogLayout);

      id = R.id.navTitle;
      TextView navTitle = ViewBindings.findChildViewById(rootView, id);
      if (navTitle == null) {
        break missingId;
      }

      id = R.id.rcvGiftsListContainer;
      RecyclerView rcvGiftsListContainer = ViewBindings.findChildViewById(rootView, id);
      if (rcvGiftsListContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityRedeemGiftsBinding((RelativeLayout) rootView, ivBack, ivLogo, main,
          binding_mainDialogLayout, navTitle, rcvGiftsListContainer, toolbar);
    }
    // Only a break reaches this; the resource name of id makes the error message name the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
