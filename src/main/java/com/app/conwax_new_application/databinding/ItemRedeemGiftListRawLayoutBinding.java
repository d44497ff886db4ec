/*
 * Exposes the eight required children of the item_redeem_gift_list_raw_layout tree, an ImageView,
 * a LinearLayout and six text views under a RelativeLayout root, as final fields. inflate creates
 * the tree and passes its root to bind. bind resolves each id and constructs the binding only once
 * every view is present, and otherwise throws. After construction nothing changes, so one instance
 * can be kept for the life of its view tree.
 */
package com.app.conwax_new_application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.conwax_new_application.R;

public final class ItemRedeemGiftListRawLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivThumb;

  /**
   * A LinearLayout in this layout, looked up by the id parent, separate from the container passed
   * to inflate.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView txtGiftDate;

  @NonNull
  public final TextView txtGiftNote;

  @NonNull
  public final TextView txtGiftOrder;

  @NonNull
  public final TextView txtGiftPoints;

  @NonNull
  public final TextView txtGiftTitle;

  @NonNull
  public final TextView txtStatus;

  private ItemRedeemGiftListRawLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivThumb, @NonNull LinearLayout parent, @NonNull TextView txtGiftDate,
      @NonNull TextView txtGiftNote, @NonNull TextView txtGiftOrder,
      @NonNull TextView txtGiftPoints, @NonNull TextView txtGiftTitle,
      @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
    this.parent = parent;
    this.txtGiftDate = txtGiftDate;
    this.txtGiftNote = txtGiftNote;
    this.txtGiftOrder = txtGiftOrder;
    this.txtGiftPoints = txtGiftPoints;
    this.txtGiftTitle = txtGiftTitle;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedeemGiftListRawLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedeemGiftListRawLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return this layout's root for bind rather
    // than the container. Attachment follows by hand, so parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_redeem_gift_list_raw_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedeemGiftListRawLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Order matters only for the message: the first missing id in the sequence below ends the
    // search. For example, if txtGiftNote and txtStatus are both gone, id is left as
    // R.id.txtGiftNote.
    missingId: {
      id = R.id.ivThumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.parent;
      LinearLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.txtGiftDate;
      TextView txtGiftDate = ViewBindings.findChildViewById(rootView, id);
      if (txtGiftDate == null) {
        break missingId;
      }

      id = R.id.txtGiftNote;
      TextView txtGiftNote = ViewBindings.findChildViewById(rootView, id);
      if (txtGiftNote == null) {
        break missingId;
      }

      id = R.id.txtGiftOrder;
      TextView txtGiftOrder = ViewBindings.findChildViewById(rootView, id);
      if (txtGiftOrder == null) {
        break missingId;
      }

      id = R.id.txtGiftPoints;
      TextView txtGiftPoints = ViewBindings.findChildViewById(rootView, id);
      if (txtGiftPoints == null) {
        break missingId;
      }

      id = R.id.txtGiftTitle;
      TextView txtGiftTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtGiftTitle == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      // Runs after all eight lookups succeed. The cast throws ClassCastException for a root that
      // is not a RelativeLayout.
      return new ItemRedeemGiftListRawLayoutBinding((RelativeLayout) rootView, ivThumb, parent,
          txtGiftDate, txtGiftNote, txtGiftOrder, txtGiftPoints, txtGiftTitle, txtStatus);
    }
    // Converts the id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
