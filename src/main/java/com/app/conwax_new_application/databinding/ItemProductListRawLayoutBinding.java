/*
 * Maps the ten required children of the item_product_list_raw_layout tree to final fields: a
 * Guideline, a LinearLayout, a nested RelativeLayout, a CardView and six text views, all under a
 * RelativeLayout root. inflate builds the tree from that layout and delegates to bind. bind may
 * also be called with a root inflated elsewhere. The private constructor runs only after bind has
 * found every child, so callers never see a partly filled binding.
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

public final class ItemProductListRawLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final LinearLayout llDetails;

  /**
   * The descendant with id parent. It is not the root, and not the ViewGroup given to inflate.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final CardView parentCard;

  @NonNull
  public final TextView txtMrp;

  @NonNull
  public final TextView txtPack;

  @NonNull
  public final TextView txtPoints;

  @NonNull
  public final TextView txtProductName;

  @NonNull
  public final TextView txtSize;

  @NonNull
  public final TextView txtSrNo;

  private ItemProductListRawLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Guideline guideline6, @NonNull LinearLayout llDetails, @NonNull RelativeLayout parent,
      @NonNull CardView parentCard, @NonNull TextView txtMrp, @NonNull TextView txtPack,
      @NonNull TextView txtPoints, @NonNull TextView txtProductName, @NonNull TextView txtSize,
      @NonNull TextView txtSrNo) {
    this.rootView = rootView;
    this.guideline6 = guideline6;
    this.llDetails = llDetails;
    this.parent = parent;
    this.parentCard = parentCard;
    this.txtMrp = txtMrp;
    this.txtPack = txtPack;
    this.txtPoints = txtPoints;
    this.txtProductName = txtProductName;
    this.txtSize = txtSize;
    this.txtSrNo = txtSrNo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductListRawLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is supplied, so the root gets no layout params from one and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductListRawLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from returning the container, so bind receives this layout's
    // root. The container still supplies layout params. A true attachToParent then calls addView
    // on parent, which must therefore be non-null.
    View root = inflater.inflate(R.layout.item_product_list_raw_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductListRawLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Lookups go from guideline6 to txtSrNo in the order written and quit at the first null. For
    // example, with txtSize and txtSrNo both absent, the loop stops at txtSize, so id equals
    // R.id.txtSize and that name alone appears in the error.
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

      id = R.id.txtMrp;
      TextView txtMrp = ViewBindings.findChildViewById(rootView, id);
      if (txtMrp == null) {
        break missingId;
      }

      id = R.id.txtPack;
      TextView txtPack = ViewBindings.findChildViewById(rootView, id);
      if (txtPack == null) {
        break missingId;
      }

      id = R.id.txtPoints;
      TextView txtPoints = ViewBindings.findChildViewById(rootView, id);
      if (txtPoints == null) {
        break missingId;
      }

      id = R.id.txtProductName;
      TextView txtProductName = ViewBindings.findChildViewById(rootView, id);
      if (txtProductName == null) {
        break missingId;
      }

      id = R.id.txtSize;
      TextView txtSize = ViewBindings.findChildViewById(rootView, id);
      if (txtSize == null) {
        break missingId;
      }

      id = R.id.txtSrNo;
      TextView txtSrNo = ViewBindings.findChildViewById(rootView, id);
      if (txtSrNo == null) {
        break missingId;
      }

      // Reached only when all ten views exist. The cast fails with ClassCastException if the given
      // root is not a RelativeLayout.
      return new ItemProductListRawLayoutBinding((RelativeLayout) rootView, guideline6, llDetails,
          parent, parentCard, txtMrp, txtPack, txtPoints, txtProductName, txtSize, txtSrNo);
    }
    // Turns the numeric id into its package:type/entry name so the exception names the view, for
    // example ending in id/txtSize.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
