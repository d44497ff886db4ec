/*
 * Gives typed access to the date-selection dialog's submit card, back icon and two date texts.
 * inflate always inflates detached, optionally adds the root to the parent itself, and then hands
 * it to bind. bind looks up the four children by id in a fixed order and builds the binding only
 * when every lookup has succeeded. A missing child ends in a NullPointerException naming that id,
 * and a root that is not a CardView ends in a ClassCastException.
 */
package com.app.conwax_new_application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.conwax_new_application.R;

/**
 * Binds dialog_select_date_layout, whose root is a CardView. crdSubmit is a nested CardView, not the
 * root.
 */
public final class DialogSelectDateLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView crdSubmit;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView txtEndDate;

  @NonNull
  public final TextView txtStartDate;

  /**
   * Private, so instances come only from bind, after every required child has been found.
   */
  private DialogSelectDateLayoutBinding(@NonNull CardView rootView, @NonNull CardView crdSubmit,
      @NonNull ImageView ivBack, @NonNull TextView txtEndDate, @NonNull TextView txtStartDate) {
    this.rootView = rootView;
    this.crdSubmit = crdSubmit;
    this.ivBack = ivBack;
    this.txtEndDate = txtEndDate;
    this.txtStartDate = txtStartDate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so the root's layout_
   * attributes are not applied until the caller attaches it.
   */
  @NonNull
  public static DialogSelectDateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectDateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's own CardView, which bind then casts.
    // A null parent with attachToParent true throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_select_date_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectDateLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of lookups decides the error: if both crdSubmit and ivBack are missing, the
      // message names crdSubmit, because the block is left at the first failure.
      id = R.id.crdSubmit;
      CardView crdSubmit = ViewBindings.findChildViewById(rootView, id);
      if (crdSubmit == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.txtEndDate;
      TextView txtEndDate = ViewBindings.findChildViewById(rootView, id);
      if (txtEndDate == null) {
        break missingId;
      }

      id = R.id.txtStartDate;
      TextView txtStartDate = ViewBindings.findChildViewById(rootView, id);
      if (txtStartDate == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a layout that is missing a child reports that id
      // before any type mismatch of the root shows.
      return new DialogSelectDateLayoutBinding((CardView) rootView, crdSubmit, ivBack, txtEndDate,
          txtStartDate);
    }
    // getResourceName returns the full package:id/entry form, for example ending in id/txtEndDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
