package com.app.conwax_new_application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.conwax_new_application.R;

/**
 * Binds dialog_image_layout, whose root is a CardView: llCapture takes a photo, llChoose picks one
 * from the gallery.
 */
public final class DialogImageLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llCapture;

  @NonNull
  public final LinearLayout llChoose;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field of a built
   * binding is ever null.
   */
  private DialogImageLayoutBinding(@NonNull CardView rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llCapture, @NonNull LinearLayout llChoose) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llCapture = llCapture;
    this.llChoose = llChoose;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * The one-argument form never attaches the root; the caller decides where it goes.
   */
  @NonNull
  public static DialogImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's own CardView, which bind then casts.
    // A null parent with attachToParent true throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order ivBack, llCapture, llChoose. When several views are absent, only the
   * first in that order is reported.
   */
  @NonNull
  public static DialogImageLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // findChildViewById searches the root's descendants but never the root itself, so each id
      // here must sit on a child view.
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llCapture;
      LinearLayout llCapture = ViewBindings.findChildViewById(rootView, id);
      if (llCapture == null) {
        break missingId;
      }

      id = R.id.llChoose;
      LinearLayout llChoose = ViewBindings.findChildViewById(rootView, id);
      if (llChoose == null) {
        break missingId;
      }

      // A root that is not a CardView throws a ClassCastException here.
      return new DialogImageLayoutBinding((CardView) rootView, ivBack, llCapture, llChoose);
    }
    // getResourceName gives the id in its package:type/name form, so the message names the layout
    // id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
