/*
 * Binds the six required children of the item_sell_order_list_items_raw_layout tree, two text
 * views, a Guideline, a nested RelativeLayout, a CardView and another text view under a
 * RelativeLayout root, to final fields. inflate builds the tree and forwards its root to bind.
 * bind resolves every id before the private constructor runs and throws on the first one it cannot
 * find.
 */
package com.app.conwax_new_application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.conwax_new_application.R;

public final class ItemSellOrderListItemsRawLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView edQty;

  @NonNull
  public final Guideline guideline2;

  /**
   * Looked up by the id parent as a child of the root. It is not the inflate container.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final CardView parentCard;

  @NonNull
  public final TextView txtItemName;

  @NonNull
  public final TextView txtPoints;

  private ItemSellOrderListItemsRawLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView edQty, @NonNull Guideline guideline2, @NonNull RelativeLayout parent,
      @NonNull CardView parentCard, @NonNull TextView txtItemName, @NonNull TextView txtPoints) {
    this.rootView = rootView;
    this.edQty = edQty;
    this.guideline2 = guideline2;
    this.parent = parent;
    this.parentCard = parentCard;
    this.txtItemName = txtItemName;
    this.txtPoints = txtPoints;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSellOrderListItemsRawLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null container the root is created detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSellOrderListItemsRawLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops inflate from returning the container, so bind gets this layout's root. When
    // attachToParent is true the root is added manually, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sell_order_list_items_raw_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSellOrderListItemsRawLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Stops at the first missing view, in the order edQty, guideline2, parent, parentCard,
    // txtItemName, txtPoints. For example, a layout lacking both parentCard and txtPoints reports
    // parentCard.
    missingId: {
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

      // Only reached with all six views found. The cast throws ClassCastException if the root is
      // another view type.
      return new ItemSellOrderListItemsRawLayoutBinding((RelativeLayout) rootView, edQty, guideline2,
          parent, parentCard, txtItemName, txtPoints);
    }
    // The resource name, in package:type/entry form, makes the exception identify the view rather
    // than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
