/*
 * Binds the update alert dialog layout, exposing its Title, subMsg and txtUpdate text views and
 * two nested RelativeLayouts. A caller inflates the layout through inflate or passes an existing
 * view to bind. bind resolves the five ids in the order Title, rl, rl1, subMsg, txtUpdate, and
 * either builds the binding or throws naming the first id it could not find.
 */
package com.app.conwax_new_application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.conwax_new_application.R;

public final class UpdateAlertDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Named after the id R.id.Title; this is the text view looked up first in bind.
   */
  @NonNull
  public final TextView Title;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final TextView subMsg;

  @NonNull
  public final TextView txtUpdate;

  private UpdateAlertDialogLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView Title,
      @NonNull RelativeLayout rl, @NonNull RelativeLayout rl1, @NonNull TextView subMsg,
      @NonNull TextView txtUpdate) {
    this.rootView = rootView;
    this.Title = Title;
    this.rl = rl;
    this.rl1 = rl1;
    this.subMsg = subMsg;
    this.txtUpdate = txtUpdate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateAlertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateAlertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.update_alert_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateAlertDialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.Title;
      TextView Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }

      // rl and rl1 are both required. If rl is present but rl1 is not, the exception names rl1,
      // because id was reassigned just before its lookup.
      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.subMsg;
      TextView subMsg = ViewBindings.findChildViewById(rootView, id);
      if (subMsg == null) {
        break missingId;
      }

      id = R.id.txtUpdate;
      TextView txtUpdate = ViewBindings.findChildViewById(rootView, id);
      if (txtUpdate == null) {
        break missingId;
      }

      return new UpdateAlertDialogLayoutBinding((RelativeLayout) rootView, Title, rl, rl1, subMsg,
          txtUpdate);
    }
    // id still holds the last value assigned in the block, which is the id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
