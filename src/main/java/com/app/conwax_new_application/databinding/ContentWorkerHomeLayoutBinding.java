/*
 * Holds typed references to the views of the worker home layout. The control flow matches the
 * other home bindings: inflate creates the tree and passes it to bind, or a caller binds a tree
 * that already exists. bind checks each required child by id, turns the included loading dialog
 * into a DialogLoadingLayoutBinding, and builds the instance through the private constructor only
 * once all eighteen children are found. The fields are final and public, and getRoot returns the
 * RelativeLayout at the top, which is meant to be placed on screen.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.conwax_new_application.R;
import com.codebyashish.autoimageslider.AutoImageSlider;

public final class ContentWorkerHomeLayoutBinding implements ViewBinding {
  /**
   * bind fills this by casting its argument, so the inflated layout must have a RelativeLayout as
   * its root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoImageSlider autoImageSlider;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivNotification;

  /**
   * This field is a nested binding object, not a view. Its own fields give access to the views
   * inside the included loading layout.
   */
  @NonNull
  public final DialogLoadingLayoutBinding mainDialogLayout;

  @NonNull
  public final RelativeLayout rlAddKarigar;

  @NonNull
  public final RelativeLayout rlPoints;

  @NonNull
  public final RelativeLayout rlProducts;

  @NonNull
  public final RelativeLayout rlRedeemGift;

  @NonNull
  public final RelativeLayout rlYourGifts;

  @NonNull
  public final CardView sliders;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView txtLiterature;

  @NonNull
  public final TextView txtPoints;

  @NonNull
  public final TextView txtRedeemGifts;

  @NonNull
  public final TextView txtRole;

  @NonNull
  public final TextView txtViewPoints;

  @NonNull
  public final TextView txtViewProducts;

  @NonNull
  public final TextView txtYourGifts;

  /**
   * The constructor is reachable only from bind, which calls it after every lookup has succeeded.
   * It just assigns the fields.
   */
  private ContentWorkerHomeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoImageSlider autoImageSlider, @NonNull ImageView ivMenu,
      @NonNull ImageView ivNotification, @NonNull DialogLoadingLayoutBinding mainDialogLayout,
      @NonNull RelativeLayout rlAddKarigar, @NonNull RelativeLayout rlPoints,
      @NonNull RelativeLayout rlProducts, @NonNull RelativeLayout rlRedeemGift,
      @NonNull RelativeLayout rlYourGifts, @NonNull CardView sliders,
      @NonNull RelativeLayout toolbar, @NonNull TextView txtLiterature, @NonNull TextView txtPoints,
      @NonNull TextView txtRedeemGifts, @NonNull TextView txtRole, @NonNull TextView txtViewPoints,
      @NonNull TextView txtViewProducts, @NonNull TextView txtYourGifts) {
    this.rootView = rootView;
    this.autoImageSlider = autoImageSlider;
    this.ivMenu = ivMenu;
    this.ivNotification = ivNotification;
    this.mainDialogLayout = mainDialogLayout;
    this.rlAddKarigar = rlAddKarigar;
    this.rlPoints = rlPoints;
    this.rlProducts = rlProducts;
    this.rlRedeemGift = rlRedeemGift;
    this.rlYourGifts = rlYourGifts;
    this.sliders = sliders;
    this.toolbar = toolbar;
    this.txtLiterature = txtLiterature;
    this.txtPoints = txtPoints;
    this.txtRedeemGifts = txtRedeemGifts;
    this.txtRole = txtRole;
    this.txtViewPoints = txtViewPoints;
    this.txtViewProducts = txtViewProducts;
    this.txtYourGifts = txtYourGifts;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentWorkerHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentWorkerHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can generate matching layout params. Attaching
    // happens in the next step, and when attachToParent is true it needs a non-null parent to call
    // addView on.
    View root = inflater.inflate(R.layout.content_worker_home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentWorkerHomeLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed lookup breaks out of this block, leaving id set to the view that could not be
    // found, and falls through to the throw below. Because checks run in this order, a layout
    // missing both rlPoints and txtYourGifts reports rlPoints.
    missingId: {
      id = R.id.autoImageSlider;
      // The search covers the children of rootView. A null result means no view with this id
      // exists in the tree.
      AutoImageSlider autoImageSlider = ViewBindings.findChildViewById(rootView, id);
      if (autoImageSlider == null) {
        break missingId;
      }

      id = R.id.ivMenu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.ivNotification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.mainDialogLayout;
      View mainDialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainDialogLayout == null) {
        break missingId;
      }
      // The nested bind receives the included view only after its null check, so it starts from a
      // real view.
      DialogLoadingLayoutBinding binding_mainDialogLayout = DialogLoadingLayoutBinding.bind(mainDialogLayout);

      id = R.id.rlAddKarigar;
      RelativeLayout rlAddKarigar = ViewBindings.findChildViewById(rootView, id);
      if (rlAddKarigar == null) {
        break missingId;
      }

      id = R.id.rlPoints;
      RelativeLayout rlPoints = ViewBindings.findChildViewById(rootView, id);
      if (rlPoints == null) {
        break missingId;
      }

      id = R.id.rlProducts;
      RelativeLayout rlProducts = ViewBindings.findChildViewById(rootView, id);
      if (rlProducts == null) {
        break missingId;
      }

      id = R.id.rlRedeemGift;
      RelativeLayout rlRedeemGift = ViewBindings.findChildViewById(rootView, id);
      if (rlRedeemGift == null) {
        break missingId;
      }

      id = R.id.rlYourGifts;
      RelativeLayout rlYourGifts = ViewBindings.findChildViewById(rootView, id);
      if (rlYourGifts == null) {
        break missingId;
      }

      id = R.id.sliders;
      CardView sliders = ViewBindings.findChildViewById(rootView, id);
      if (sliders == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtLiterature;
      TextView txtLiterature = ViewBindings.findChildViewById(rootView, id);
      if (txtLiterature == null) {
        break missingId;
      }

      id = R.id.txtPoints;
      TextView txtPoints = ViewBindings.findChildViewById(rootView, id);
      if (txtPoints == null) {
        break missingId;
      }

      id = R.id.txtRedeemGifts;
      TextView txtRedeemGifts = ViewBindings.findChildViewById(rootView, id);
      if (txtRedeemGifts == null) {
        break missingId;
      }

      id = R.id.txtRole;
      TextView txtRole = ViewBindings.findChildViewById(rootView, id);
      if (txtRole == null) {
        break missingId;
      }

      id = R.id.txtViewPoints;
      TextView txtViewPoints = ViewBindings.findChildViewById(rootView, id);
      if (txtViewPoints == null) {
        break missingId;
      }

      id = R.id.txtViewProducts;
      TextView txtViewProducts = ViewBindings.findChildViewById(rootView, id);
      if (txtViewProducts == null) {
        break missingId;
      }

      id = R.id.txtYourGifts;
      TextView txtYourGifts = ViewBindings.findChildViewById(rootView, id);
      if (txtYourGifts == null) {
        break missingId;
      }

      // Reached only after every check has passed. The cast to RelativeLayout throws
      // ClassCastException if the layout's root has a different type.
      return new ContentWorkerHomeLayoutBinding((RelativeLayout) rootView, autoImageSlider, ivMenu,
          ivNotification, binding_mainDialogLayout, rlAddKarigar, rlPoints, rlProducts,
          rlRedeemGift, rlYourGifts, sliders, toolbar, txtLiterature, txtPoints, txtRedeemGifts,
          txtRole, txtViewPoints, txtViewProducts, txtYourGifts);
    }
    // getResourceName converts the int id into a name of the form package:id/entry, for example
    // package:id/txtRole, so the error names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
