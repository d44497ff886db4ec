/*
 * Holds typed references to the eight views of a sell row layout whose root is a RelativeLayout.
 * The row holds one quantity input, a guideline, a delete icon, two cards and two text views. Both
 * inflate overloads create the tree and hand it to bind, which checks each child id in declaration
 * order. bind then either builds the holder through the private constructor or throws naming the
 * first id not found.
 */
package com.app.conwax_new_application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.conwax_new_application.R;

public final class ItemCreateSellRawLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * cardView and parentCard are separate CardViews under different ids; neither is the root view.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText edQty;

  /**
   * The Guideline must be present in the layout, because bind fails without it.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView ivDeleteItem;

  /**
   * The inner view with id parent, not the ViewGroup argument of inflate, which shares the name.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final CardView parentCard;

  @NonNull
  public final TextView txtItemName;

  @NonNull
  public final TextView txtPoints;

  /**
   * Reachable only from bind, after every lookup has returned non-null.
   */
  private ItemCreateSellRawLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView, @NonNull EditText edQty, @NonNull Guideline guideline2,
      @NonNull ImageView ivDeleteItem, @NonNull RelativeLayout parent, @NonNull CardView parentCard,
      @NonNull TextView txtItemName, @NonNull TextView txtPoints) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.edQty = edQty;
    this.guideline2 = guideline2;
    this.ivDeleteItem = ivDeleteItem;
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
  public static ItemCreateSellRawLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateSellRawLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_create_sell_raw_layout, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateSellRawLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The first null lookup breaks out with id still set. Example: if only txtPoints is missing,
    // seven lookups succeed and the error names txtPoints.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.edQty;
      EditText edQty = ViewBindings.findChildViewById(rootView, id);
      if (edQty == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.ivDeleteItem;
      ImageView ivDeleteItem = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteItem == null) {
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

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ItemCreateSellRawLayoutBinding((RelativeLayout) rootView, cardView, edQty,
          guideline2, ivDeleteItem, parent, parentCard, txtItemName, txtPoints);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
