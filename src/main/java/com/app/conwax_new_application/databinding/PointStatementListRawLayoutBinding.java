/*
 * Gives typed access to the views of the point statement list row, holding nine child views plus
 * the root. Inflation goes through one of two inflate overloads, both ending in bind. bind walks
 * the ids from guideline6 to txtTo and stops at the first that cannot be found, throwing with its
 * resource name; otherwise it builds the binding through the private constructor. All references
 * are final and set once, so the binding stays tied to the one view tree it was built from.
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

public final class PointStatementListRawLayoutBinding implements ViewBinding {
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
  public final TextView txtDate;

  @NonNull
  public final TextView txtFrom;

  @NonNull
  public final TextView txtPoints;

  @NonNull
  public final TextView txtQty;

  @NonNull
  public final TextView txtTo;

  /**
   * Reachable only from bind, which has already checked each argument for null.
   */
  private PointStatementListRawLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Guideline guideline6, @NonNull LinearLayout llDetails,
      @NonNull RelativeLayout parent, @NonNull CardView parentCard, @NonNull TextView txtDate,
      @NonNull TextView txtFrom, @NonNull TextView txtPoints, @NonNull TextView txtQty,
      @NonNull TextView txtTo) {
    this.rootView = rootView;
    this.guideline6 = guideline6;
    this.llDetails = llDetails;
    this.parent = parent;
    this.parentCard = parentCard;
    this.txtDate = txtDate;
    this.txtFrom = txtFrom;
    this.txtPoints = txtPoints;
    this.txtQty = txtQty;
    this.txtTo = txtTo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointStatementListRawLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointStatementListRawLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView gives the same tree as attaching during
    // inflation. It also means bind receives the row's own root rather than the parent that
    // inflate would otherwise return.
    View root = inflater.inflate(R.layout.point_statement_list_raw_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointStatementListRawLayoutBinding bind(@NonNull View rootView) {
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

      // The five text views are looked up from here. If txtFrom is absent while txtDate exists, id
      // holds R.id.txtFrom when the block is left, and that name goes into the message.
      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtFrom;
      TextView txtFrom = ViewBindings.findChildViewById(rootView, id);
      if (txtFrom == null) {
        break missingId;
      }

      id = R.id.txtPoints;
      TextView txtPoints = ViewBindings.findChildViewById(rootView, id);
      if (txtPoints == null) {
        break missingId;
      }

      id = R.id.txtQty;
      TextView txtQty = ViewBindings.findChildViewById(rootView, id);
      if (txtQty == null) {
        break missingId;
      }

      id = R.id.txtTo;
      TextView txtTo = ViewBindings.findChildViewById(rootView, id);
      if (txtTo == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views; the cast to RelativeLayout throws
      // ClassCastException for any other root type.
      return new PointStatementListRawLayoutBinding((RelativeLayout) rootView, guideline6, llDetails,
          parent, parentCard, txtDate, txtFrom, txtPoints, txtQty, txtTo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers catching that type also catch layout mismatches
    // here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
