/*
 * Holds typed references to the sixteen views of an order row layout whose root is a
 * RelativeLayout. The row holds two input fields, two guidelines, a delete icon, two cards, a
 * details container and six text views. Both inflate overloads create the tree and pass it to
 * bind, which checks fifteen child ids in a fixed order. bind either fills the final public fields
 * through the private constructor or throws naming the first missing id. Callers read and write
 * the views only through these fields after construction.
 */
package com.app.conwax_new_application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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

public final class ItemCreateOrderRawLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * cardView and parentCard are two distinct CardViews found under separate ids; neither is the
   * root.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText edPack;

  @NonNull
  public final EditText edQty;

  /**
   * Both Guideline fields must exist in the layout even if no caller reads them, because bind
   * fails without them.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final ImageView ivDeleteItem;

  @NonNull
  public final LinearLayout llDetails;

  /**
   * This is the child view with id parent inside the row. It is not the ViewGroup passed to
   * inflate, which also happens to be called parent.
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
  public final TextView txtPacks;

  @NonNull
  public final TextView txtPoints;

  @NonNull
  public final TextView txtRate;

  /**
   * Private, so the only way to get an instance is bind, which guarantees every argument is
   * non-null.
   */
  private ItemCreateOrderRawLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView, @NonNull EditText edPack, @NonNull EditText edQty,
      @NonNull Guideline guideline2, @NonNull Guideline guideline6,
      @NonNull ImageView ivDeleteItem, @NonNull LinearLayout llDetails,
      @NonNull RelativeLayout parent, @NonNull CardView parentCard, @NonNull TextView txtAmount,
      @NonNull TextView txtDiscount, @NonNull TextView txtItemName, @NonNull TextView txtPacks,
      @NonNull TextView txtPoints, @NonNull TextView txtRate) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.edPack = edPack;
    this.edQty = edQty;
    this.guideline2 = guideline2;
    this.guideline6 = guideline6;
    this.ivDeleteItem = ivDeleteItem;
    this.llDetails = llDetails;
    this.parent = parent;
    this.parentCard = parentCard;
    this.txtAmount = txtAmount;
    this.txtDiscount = txtDiscount;
    this.txtItemName = txtItemName;
    this.txtPacks = txtPacks;
    this.txtPoints = txtPoints;
    this.txtRate = txtRate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateOrderRawLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no layout params from a list or container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateOrderRawLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params for the root while false defers attaching; the addView
    // below does the attach only on request.
    View root = inflater.inflate(R.layout.item_create_order_raw_layout, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateOrderRawLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The lookups run in declaration order, so the earliest missing id wins. Example: with both
    // edPack and edQty gone, edPack succeeds no lookup, the break happens there, and the message
    // names edPack.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.edPack;
      EditText edPack = ViewBindings.findChildViewById(rootView, id);
      if (edPack == null) {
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

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.ivDeleteItem;
      ImageView ivDeleteItem = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteItem == null) {
        break missingId;
      }

      id = R.id.llDetails;
      LinearLayout llDetails = ViewBindings.findChildViewById(rootView, id);
      if (llDetails == null) {
        break missingId;
      }

      // This local shadows nothing in this method, but it holds the inner RelativeLayout with id
      // parent, not the root.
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

      id = R.id.txtPacks;
      TextView txtPacks = ViewBindings.findChildViewById(rootView, id);
      if (txtPacks == null) {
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

      // The cast requires the root to be a RelativeLayout; otherwise ClassCastException is thrown
      // after all lookups succeeded.
      return new ItemCreateOrderRawLayoutBinding((RelativeLayout) rootView, cardView, edPack, edQty,
          guideline2, guideline6, ivDeleteItem, llDetails, parent, parentCard, txtAmount,
          txtDiscount, txtItemName, txtPacks, txtPoints, txtRate);
    }
    // getResourceName returns the full package:id/entry form, so the message identifies the exact
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
