/*
 * Holds typed references to the views of the sent-order list row layout, so callers can reach them
 * without repeated lookups. Either inflate overload creates the row and hands its root to bind.
 * bind finds every required child by id in a fixed order and builds an instance only when all ten
 * are present; otherwise it throws with the name of the first missing id. The constructor is
 * private, so bind is the only way to get an instance and every public field is set and non-null.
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

public final class ItemSentOrderListRawLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated row, kept private and exposed only through getRoot; it is typed as
   * RelativeLayout because bind casts the root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final LinearLayout llDetails;

  /**
   * Child view whose id is parent; it is unrelated to the ViewGroup parameter of the same name in
   * inflate.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final CardView parentCard;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDiscount;

  @NonNull
  public final TextView txtOrderNo;

  @NonNull
  public final TextView txtPoints;

  @NonNull
  public final TextView txtStatus;

  private ItemSentOrderListRawLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Guideline guideline6, @NonNull LinearLayout llDetails,
      @NonNull RelativeLayout parent, @NonNull CardView parentCard, @NonNull TextView txtAmount,
      @NonNull TextView txtDate, @NonNull TextView txtDiscount, @NonNull TextView txtOrderNo,
      @NonNull TextView txtPoints, @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.guideline6 = guideline6;
    this.llDetails = llDetails;
    this.parent = parent;
    this.parentCard = parentCard;
    this.txtAmount = txtAmount;
    this.txtDate = txtDate;
    this.txtDiscount = txtDiscount;
    this.txtOrderNo = txtOrderNo;
    this.txtPoints = txtPoints;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSentOrderListRawLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row's root layout attributes are not resolved against any
    // container and the row is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSentOrderListRawLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout attributes are resolved against it, and attaching
    // is done separately below. So attachToParent true requires a non-null parent, or addView
    // dereferences null.
    View root = inflater.inflate(R.layout.item_sent_order_list_raw_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSentOrderListRawLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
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

      // Lookups run in this order, so the first absent id is the one reported. For example, if
      // guideline6 and llDetails are found but parent is missing, id is left at R.id.parent and
      // the exception names that resource.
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

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDiscount;
      TextView txtDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscount == null) {
        break missingId;
      }

      id = R.id.txtOrderNo;
      TextView txtOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderNo == null) {
        break missingId;
      }

      id = R.id.txtPoints;
      TextView txtPoints = ViewBindings.findChildViewById(rootView, id);
      if (txtPoints == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a RelativeLayout, even when
      // every child was found.
      return new ItemSentOrderListRawLayoutBinding((RelativeLayout) rootView, guideline6,
          llDetails, parent, parentCard, txtAmount, txtDate, txtDiscount, txtOrderNo, txtPoints,
          txtStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
