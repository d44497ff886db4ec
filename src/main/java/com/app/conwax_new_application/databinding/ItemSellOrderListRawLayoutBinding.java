/*
 * Caches typed references to the eleven required children of the item_sell_order_list_raw_layout
 * tree: a Guideline, a LinearLayout, a nested RelativeLayout, a CardView and seven text views
 * under a RelativeLayout root. inflate builds the tree and hands it to bind, which is also
 * callable with a root inflated elsewhere. bind finds every child by id before constructing the
 * binding, so a returned object always has all eleven views. Fields are final and set once, and no
 * other state is held.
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

public final class ItemSellOrderListRawLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final LinearLayout llDetails;

  /**
   * The descendant with id parent. It is neither the root nor the container given to inflate.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final CardView parentCard;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtItems;

  @NonNull
  public final TextView txtKarigarName;

  @NonNull
  public final TextView txtMoNO;

  @NonNull
  public final TextView txtOrderNo;

  @NonNull
  public final TextView txtPoints;

  @NonNull
  public final TextView txtQtys;

  private ItemSellOrderListRawLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Guideline guideline6, @NonNull LinearLayout llDetails, @NonNull RelativeLayout parent,
      @NonNull CardView parentCard, @NonNull TextView txtDate, @NonNull TextView txtItems,
      @NonNull TextView txtKarigarName, @NonNull TextView txtMoNO, @NonNull TextView txtOrderNo,
      @NonNull TextView txtPoints, @NonNull TextView txtQtys) {
    this.rootView = rootView;
    this.guideline6 = guideline6;
    this.llDetails = llDetails;
    this.parent = parent;
    this.parentCard = parentCard;
    this.txtDate = txtDate;
    this.txtItems = txtItems;
    this.txtKarigarName = txtKarigarName;
    this.txtMoNO = txtMoNO;
    this.txtOrderNo = txtOrderNo;
    this.txtPoints = txtPoints;
    this.txtQtys = txtQtys;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSellOrderListRawLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the root is returned detached and its layout_ attributes are not
    // applied until the caller adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSellOrderListRawLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is this layout's root, not the container, while the
    // container still supplies layout params. Attaching afterwards through addView requires parent
    // to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_sell_order_list_raw_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSellOrderListRawLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Lookups follow the order below and end at the first null, so only one missing view is ever
    // reported. For example, if txtKarigarName, txtOrderNo and txtQtys are all absent, id stays at
    // R.id.txtKarigarName.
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

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtItems;
      TextView txtItems = ViewBindings.findChildViewById(rootView, id);
      if (txtItems == null) {
        break missingId;
      }

      id = R.id.txtKarigarName;
      TextView txtKarigarName = ViewBindings.findChildViewById(rootView, id);
      if (txtKarigarName == null) {
        break missingId;
      }

      id = R.id.txtMoNO;
      TextView txtMoNO = ViewBindings.findChildViewById(rootView, id);
      if (txtMoNO == null) {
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

      id = R.id.txtQtys;
      TextView txtQtys = ViewBindings.findChildViewById(rootView, id);
      if (txtQtys == null) {
        break missingId;
      }

      // All eleven views exist at this point. The cast raises ClassCastException if bind was given
      // a root that is not a RelativeLayout.
      return new ItemSellOrderListRawLayoutBinding((RelativeLayout) rootView, guideline6, llDetails,
          parent, parentCard, txtDate, txtItems, txtKarigarName, txtMoNO, txtOrderNo, txtPoints,
          txtQtys);
    }
    // getResourceName converts the last assigned id into its package:type/entry name, for example
    // ending in id/txtKarigarName, so the message names the exact view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
