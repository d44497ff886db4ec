/*
 * Holds typed references to the thumbnail, container and three text views of a gift row layout
 * whose root is a RelativeLayout. Both inflate overloads produce the tree and pass it to bind.
 * bind looks up the five children in a fixed order and returns the holder, or throws an exception
 * naming the first id it could not find.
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

public final class ItemGiftListRawLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivThumb;

  /**
   * Although the root is a RelativeLayout, the child with id parent in this layout is a
   * LinearLayout; it is not the ViewGroup argument of inflate.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView txtGiftPoints;

  @NonNull
  public final TextView txtGiftTitle;

  @NonNull
  public final TextView txtRedeem;

  /**
   * Private, so holders come only from bind, whose null checks guarantee every argument is
   * present.
   */
  private ItemGiftListRawLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivThumb,
      @NonNull LinearLayout parent, @NonNull TextView txtGiftPoints, @NonNull TextView txtGiftTitle,
      @NonNull TextView txtRedeem) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
    this.parent = parent;
    this.txtGiftPoints = txtGiftPoints;
    this.txtGiftTitle = txtGiftTitle;
    this.txtRedeem = txtRedeem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftListRawLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftListRawLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can size the root's layout params; attaching happens
    // below if asked.
    View root = inflater.inflate(R.layout.item_gift_list_raw_layout, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftListRawLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in declaration order. Example: if ivThumb is found but parent is not, the break
    // leaves id at R.id.parent and the message names it.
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

      id = R.id.txtRedeem;
      TextView txtRedeem = ViewBindings.findChildViewById(rootView, id);
      if (txtRedeem == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a RelativeLayout.
      return new ItemGiftListRawLayoutBinding((RelativeLayout) rootView, ivThumb, parent,
          txtGiftPoints, txtGiftTitle, txtRedeem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
