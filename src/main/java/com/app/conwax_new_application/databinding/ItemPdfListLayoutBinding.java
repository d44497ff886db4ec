/*
 * Gives typed access to the three required children of the item_pdf_list_layout tree: an
 * ImageView, a LinearLayout and a TextView under a RelativeLayout root. Either inflate overload
 * builds the tree and passes its root to bind. bind resolves all three ids before the private
 * constructor stores them, so a returned binding never lacks a view.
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

public final class ItemPdfListLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivThumb;

  /**
   * Found by the id parent inside the layout. It is unrelated to the container argument of
   * inflate.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView txtPdfTitle;

  private ItemPdfListLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivThumb,
      @NonNull LinearLayout parent, @NonNull TextView txtPdfTitle) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
    this.parent = parent;
    this.txtPdfTitle = txtPdfTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPdfListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPdfListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is this layout's root, not the container.
    // When attachToParent is true, parent must be non-null because it is then added by hand.
    View root = inflater.inflate(R.layout.item_pdf_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPdfListLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Checked in the order ivThumb, parent, txtPdfTitle. If ivThumb and txtPdfTitle are both
    // missing, only ivThumb is reported.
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

      id = R.id.txtPdfTitle;
      TextView txtPdfTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPdfTitle == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if bind was handed a root of another
      // type.
      return new ItemPdfListLayoutBinding((RelativeLayout) rootView, ivThumb, parent, txtPdfTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
