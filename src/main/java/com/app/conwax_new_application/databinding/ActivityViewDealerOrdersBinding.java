/*
 * Binds the dealer orders screen layout to typed fields. `inflate` builds the tree from
 * `activity_view_dealer_orders` and hands its root to `bind`. `bind` looks up twelve child views
 * by id in a fixed order and stops at the first one missing with a `NullPointerException` naming
 * it. `main` and `rootView` are the same root object; every other field is a descendant found by
 * id. Instances hold no state beyond these final references.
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

public final class ActivityViewDealerOrdersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextView navTitle;

  /**
   * This `parent` is a view in the layout with id `parent`. It is unrelated to the `parent`
   * `ViewGroup` taken by `inflate`.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final CardView parentCard;

  @NonNull
  public final RelativeLayout rlKarigarDetails;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtDealerName;

  @NonNull
  public final TextView txtDistributorDealer;

  @NonNull
  public final TextView txtSelectDealer;

  /**
   * The constructor is private, so instances come only from `bind`, after each view has been found
   * non-null.
   */
  private ActivityViewDealerOrdersBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardAdd, @NonNull ImageView ivBack, @NonNull ImageView ivLogo,
      @NonNull RelativeLayout main, @NonNull TextView navTitle, @NonNull RelativeLayout parent,
      @NonNull CardView parentCard, @NonNull RelativeLayout rlKarigarDetails,
      @NonNull RelativeLayout toolbar, @NonNull TextView txtAddress,
      @NonNull TextView txtDealerName, @NonNull TextView txtDistributorDealer,
      @NonNull TextView txtSelectDealer) {
    this.rootView = rootView;
    this.cardAdd = cardAdd;
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
    this.main = main;
    this.navTitle = navTitle;
    this.parent = parent;
    this.parentCard = parentCard;
    this.rlKarigarDetails = rlKarigarDetails;
    this.toolbar = toolbar;
    this.txtAddress = txtAddress;
    this.txtDealerName = txtDealerName;
    this.txtDistributorDealer = txtDistributorDealer;
    this.txtSelectDealer = txtSelectDealer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewDealerOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root's `layout_` attributes are not turned into layout params and
    // the view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewDealerOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, which `bind` needs. When
    // `attachToParent` is true, `parent` must be non-null or `addView` throws.
    View root = inflater.inflate(R.layout.activity_view_dealer_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewDealerOrdersBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.cardAdd;
      // Each lookup sets `id` first, so a break reports exactly the view that was not found. With
      // `cardAdd` missing, the error names `cardAdd` and no later lookup runs.
      CardView cardAdd = ViewBindings.findChildViewById(rootView, id);
      if (cardAdd == null) {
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

      // The root holds the `main` id. `findChildViewById` searches only children, so the root is
      // taken by cast. A root of another class throws `ClassCastException`.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.navTitle;
      TextView navTitle = ViewBindings.findChildViewById(rootView, id);
      if (navTitle == null) {
        break missingId;
      }

      id = R.id.parent;
      // The result is cast to the local's declared type on assignment. A view with this id but of
      // another class fails with `ClassCastException`, not the missing-view error.
      RelativeLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.parentCard;
      CardView parentCard = ViewBindings.findChildViewById(rootView, id);
      if (parentCard == null) {
        break missingId;
      }

      id = R.id.rlKarigarDetails;
      RelativeLayout rlKarigarDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlKarigarDetails == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtDealerName;
      TextView txtDealerName = ViewBindings.findChildViewById(rootView, id);
      if (txtDealerName == null) {
        break missingId;
      }

      id = R.id.txtDistributorDealer;
      TextView txtDistributorDealer = ViewBindings.findChildViewById(rootView, id);
      if (txtDistributorDealer == null) {
        break missingId;
      }

      id = R.id.txtSelectDealer;
      TextView txtSelectDealer = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectDealer == null) {
        break missingId;
      }

      // `rootView` is cast again for the root field, so `getRoot()` and `main` return the same
      // `RelativeLayout`.
      return new ActivityViewDealerOrdersBinding((RelativeLayout) rootView, cardAdd, ivBack, ivLogo,
          main, navTitle, parent, parentCard, rlKarigarDetails, toolbar, txtAddress, txtDealerName,
          txtDistributorDealer, txtSelectDealer);
    }
    // The numeric id is resolved to its resource name, such as one ending in `id/txtSelectDealer`,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
