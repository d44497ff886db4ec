/*
 * Holds typed references to the five text views of the transport detail dialog layout, whose root
 * is a CardView. Both inflate overloads build the view tree and pass it to bind. bind looks up
 * each child by id in a fixed order. It either builds the holder or throws an exception naming the
 * first id it could not find. Every field is set once in the private constructor, so a holder
 * exists only when all five views were found.
 */
package com.app.conwax_new_application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.conwax_new_application.R;

public final class DialogTransportDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView txtDispatchedDate;

  @NonNull
  public final TextView txtDrivarName;

  @NonNull
  public final TextView txtDriverMobileNo;

  @NonNull
  public final TextView txtTranspotationID;

  @NonNull
  public final TextView txtVehicleNumber;

  /**
   * Private, so instances come only from bind, which has already rejected any null lookup before
   * calling here.
   */
  private DialogTransportDetailLayoutBinding(@NonNull CardView rootView,
      @NonNull TextView txtDispatchedDate, @NonNull TextView txtDrivarName,
      @NonNull TextView txtDriverMobileNo, @NonNull TextView txtTranspotationID,
      @NonNull TextView txtVehicleNumber) {
    this.rootView = rootView;
    this.txtDispatchedDate = txtDispatchedDate;
    this.txtDrivarName = txtDrivarName;
    this.txtDriverMobileNo = txtDriverMobileNo;
    this.txtTranspotationID = txtTranspotationID;
    this.txtVehicleNumber = txtVehicleNumber;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTransportDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTransportDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from that container, while
    // false keeps the root detached until the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_transport_detail_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTransportDetailLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is declared outside the labelled block so that it still holds the failing id after a
    // break.
    missingId: {
      id = R.id.txtDispatchedDate;
      TextView txtDispatchedDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDispatchedDate == null) {
        break missingId;
      }

      id = R.id.txtDrivarName;
      TextView txtDrivarName = ViewBindings.findChildViewById(rootView, id);
      if (txtDrivarName == null) {
        break missingId;
      }

      id = R.id.txtDriverMobileNo;
      TextView txtDriverMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (txtDriverMobileNo == null) {
        break missingId;
      }

      id = R.id.txtTranspotationID;
      TextView txtTranspotationID = ViewBindings.findChildViewById(rootView, id);
      if (txtTranspotationID == null) {
        break missingId;
      }

      id = R.id.txtVehicleNumber;
      TextView txtVehicleNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtVehicleNumber == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView; any other root type throws
      // ClassCastException here.
      return new DialogTransportDetailLayoutBinding((CardView) rootView, txtDispatchedDate,
          txtDrivarName, txtDriverMobileNo, txtTranspotationID, txtVehicleNumber);
    }
    // Example: if txtDriverMobileNo is absent, the first two lookups succeed and id is left at
    // R.id.txtDriverMobileNo. The message then ends with its full resource name, of the form
    // package:id/txtDriverMobileNo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
