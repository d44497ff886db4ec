/*
 * Holds a typed reference to the single ZoomImageView of a dialog layout whose root is a CardView.
 * Inflating always goes through bind, which either returns the holder or throws an exception
 * naming ivZoomable when that view is absent.
 */
package com.app.conwax_new_application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.conwax_new_application.R;
import com.otaliastudios.zoom.ZoomImageView;

public final class DialogZoomableImageviewLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ZoomImageView ivZoomable;

  private DialogZoomableImageviewLayoutBinding(@NonNull CardView rootView,
      @NonNull ZoomImageView ivZoomable) {
    this.rootView = rootView;
    this.ivZoomable = ivZoomable;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogZoomableImageviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogZoomableImageviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_zoomable_imageview_layout, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogZoomableImageviewLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.ivZoomable;
      ZoomImageView ivZoomable = ViewBindings.findChildViewById(rootView, id);
      if (ivZoomable == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a CardView.
      return new DialogZoomableImageviewLayoutBinding((CardView) rootView, ivZoomable);
    }
    // Only one lookup exists, so reaching this line always reports ivZoomable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
