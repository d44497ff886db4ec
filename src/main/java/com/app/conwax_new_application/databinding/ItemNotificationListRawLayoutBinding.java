/*
 * Holds typed references to the six views of a notification row layout whose root is a
 * RelativeLayout: a details container, an inner layout, a card and three text views. Both inflate
 * overloads create the tree and pass it to bind. bind checks each child id in declaration order
 * and returns the holder only when all six exist. Otherwise it throws an exception naming the
 * first id missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.conwax_new_application.R;

public final class ItemNotificationListRawLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llDetails;

  /**
   * The inner RelativeLayout with id parent, distinct from the root and from the ViewGroup
   * argument of inflate.
   */
  @NonNull
  public final RelativeLayout parent;

  /**
   * The card is looked up by id under the root, so it is a descendant and not the root itself.
   */
  @NonNull
  public final CardView parentCard;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtNotificationMsg;

  @NonNull
  public final TextView txtNotificationTitle;

  /**
   * Private, so instances come only from bind after every lookup has returned non-null.
   */
  private ItemNotificationListRawLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llDetails, @NonNull RelativeLayout parent,
      @NonNull CardView parentCard, @NonNull TextView txtDate,
      @NonNull TextView txtNotificationMsg, @NonNull TextView txtNotificationTitle) {
    this.rootView = rootView;
    this.llDetails = llDetails;
    this.parent = parent;
    this.parentCard = parentCard;
    this.txtDate = txtDate;
    this.txtNotificationMsg = txtNotificationMsg;
    this.txtNotificationTitle = txtNotificationTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationListRawLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the row detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationListRawLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params for the root, while false defers
    // attaching to the explicit addView below.
    View root = inflater.inflate(R.layout.item_notification_list_raw_layout, parent, false);
    // When true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationListRawLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The first lookup that returns null breaks out with id still set. Example: if txtDate and
    // txtNotificationTitle are both missing, the break happens at txtDate, so only txtDate is
    // reported.
    missingId: {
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

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtNotificationMsg;
      TextView txtNotificationMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtNotificationMsg == null) {
        break missingId;
      }

      id = R.id.txtNotificationTitle;
      TextView txtNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNotificationTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ItemNotificationListRawLayoutBinding((RelativeLayout) rootView, llDetails, parent,
          parentCard, txtDate, txtNotificationMsg, txtNotificationTitle);
    }
    // The resource name has the package:id/entry form, which shows exactly which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
