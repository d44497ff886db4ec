/*
 * Holds typed references to the twelve required children of the item_order_item_raw_layout tree:
 * text views, two Guideline views, a CardView and a LinearLayout under a RelativeLayout root.
 * Either inflate overload builds the tree and hands its root to bind, or a caller that already has
 * the root calls bind directly. bind looks up every child by id before it calls the private
 * constructor, so an instance exists only when all twelve children were found. Every field is
 * final and is assigned once, and the binding keeps no other state.
 */
package com.app.conwax_new_application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.conwax_new_application.R;

public final class ItemOrderItemRawLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView edPack;

  @NonNull
  public final TextView edQty;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final LinearLayout llDetails;

  /**
   * A descendant whose id is parent. It is neither the root nor the ViewGroup a caller passes to
   * inflate.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final CardView parentCard;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtDiscount;

  @NonNull
  public final TextView txtItemName;

  @NonNull
  public final TextView txtPoints;

  @NonNull
  public final TextView txtRate;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ItemOrderItemRawLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView edPack,
      @NonNull TextView edQty, @NonNull Guideline guideline2, @NonNull Guideline guideline6,
      @NonNull LinearLayout llDetails, @NonNull RelativeLayout parent,
      @NonNull CardView parentCard, @NonNull TextView txtAmount, @NonNull TextView txtDiscount,
      @NonNull TextView txtItemName, @NonNull TextView txtPoints, @NonNull TextView txtRate) {
    this.rootView = rootView;
    this.edPack = edPack;
    this.edQty = edQty;
    this.guideline2 = guideline2;
    this.guideline6 = guideline6;
    this.llDetails = llDetails;
    this.parent = parent;
    this.parentCard = parentCard;
    this.txtAmount = txtAmount;
    this.txtDiscount = txtDiscount;
    this.txtItemName = txtItemName;
    this.txtPoints = txtPoints;
    this.txtRate = txtRate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderItemRawLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root's layout_ attributes have nothing to resolve
    // against. The caller has to add the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderItemRawLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's own root, which bind expects,
    // rather than the container. The container is still passed so the inflater can build layout
    // params for the root. Attaching is done by hand afterwards, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_item_raw_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderItemRawLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The checks run in the order below and stop at the first gap, so only that one view is named.
    // For example, if txtDiscount and txtRate are both absent, the break happens at txtDiscount
    // and id still holds R.id.txtDiscount.
    missingId: {
      id = R.id.edPack;
      TextView edPack = ViewBindings.findChildViewById(rootView, id);
      if (edPack == null) {
        break missingId;
      }

      id = R.id.edQty;
      TextView edQty = ViewBindings.findChildViewById(rootView, id);
      if (edQty == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.llDetails;
      LinearLayout llDetails = ViewBindings.findChildViewById(rootView, id);
      if (llDetails == null) {
        break missingId;
      }

      id = R.id.parent;
      RelativeLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.parentCard;
      CardView parentCard = ViewBindings.findChildViewById(rootView, id);
      if (parentCard == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtDiscount;
      TextView txtDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscount == null) {
        break missingId;
      }

      id = R.id.txtItemName;
      TextView txtItemName = ViewBindings.findChildViewById(rootView, id);
      if (txtItemName == null) {
        break missingId;
      }

      id = R.id.txtPoints;
      TextView txtPoints = ViewBindings.findChildViewById(rootView, id);
      if (txtPoints == null) {
        break missingId;
      }

      id = R.id.txtRate;
      TextView txtRate = ViewBindings.findChildViewById(rootView, id);
      if (txtRate == null) {
        break missingId;
      }

      // This is reached only after all twelve lookups succeed. The cast throws ClassCastException
      // if the view given to bind is not a RelativeLayout.
      return new ItemOrderItemRawLayoutBinding((RelativeLayout) rootView, edPack, edQty, guideline2,
          guideline6, llDetails, parent, parentCard, txtAmount, txtDiscount, txtItemName, txtPoints,
          txtRate);
    }
    // getResourceName returns the name in package:type/entry form, so the message ends with
    // something like id/txtDiscount rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
