/*
 * Binds the stock list row layout. Either inflate overload builds the view tree and passes its
 * root to bind, which looks up seven children by id in a fixed order. When every lookup succeeds,
 * a new instance holds them as public final fields next to the private root; the first failed
 * lookup instead ends in a NullPointerException naming that id. Instances come only from bind, so
 * callers never see a partly filled binding.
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

public final class ItemStockListRawLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final CardView parentCard;

  @NonNull
  public final TextView txtProductName;

  @NonNull
  public final TextView txtQty;

  @NonNull
  public final TextView txtTotalPacks;

  private ItemStockListRawLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Guideline guideline6, @NonNull LinearLayout llDetails,
      @NonNull RelativeLayout parent, @NonNull CardView parentCard,
      @NonNull TextView txtProductName, @NonNull TextView txtQty, @NonNull TextView txtTotalPacks) {
    this.rootView = rootView;
    this.guideline6 = guideline6;
    this.llDetails = llDetails;
    this.parent = parent;
    this.parentCard = parentCard;
    this.txtProductName = txtProductName;
    this.txtQty = txtQty;
    this.txtTotalPacks = txtTotalPacks;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was given to bind, already cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ItemStockListRawLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent and no attaching; the caller adds the root to a container itself if
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStockListRawLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here and honoured by the explicit addView, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_stock_list_raw_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStockListRawLayoutBinding bind(@NonNull View rootView) {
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

      // txtProductName, txtQty and txtTotalPacks are checked after the four layout views, so a
      // layout missing both parentCard and txtQty reports parentCard.
      id = R.id.txtProductName;
      TextView txtProductName = ViewBindings.findChildViewById(rootView, id);
      if (txtProductName == null) {
        break missingId;
      }

      id = R.id.txtQty;
      TextView txtQty = ViewBindings.findChildViewById(rootView, id);
      if (txtQty == null) {
        break missingId;
      }

      id = R.id.txtTotalPacks;
      TextView txtTotalPacks = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPacks == null) {
        break missingId;
      }

      return new ItemStockListRawLayoutBinding((RelativeLayout) rootView, guideline6, llDetails,
          parent, parentCard, txtProductName, txtQty, txtTotalPacks);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows the
    // id as declared in the layout rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
