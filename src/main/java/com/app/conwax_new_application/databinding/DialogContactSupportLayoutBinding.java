/*
 * Binds the contact support dialog, whose root is a CardView with one required child card. inflate
 * creates the tree and passes it to bind. bind looks up that single card and throws with its
 * resource name if it is absent; otherwise it returns an instance holding both views.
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

public final class DialogContactSupportLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardOkay;

  private DialogContactSupportLayoutBinding(@NonNull CardView rootView,
      @NonNull CardView cardOkay) {
    this.rootView = rootView;
    this.cardOkay = cardOkay;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContactSupportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContactSupportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; the root is attached
    // separately, and only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_contact_support_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContactSupportLayoutBinding bind(@NonNull View rootView) {
    // With just one required child, a plain if replaces the labeled block that the larger bindings
    // use.
    int id = R.id.cardOkay;
    CardView cardOkay = ViewBindings.findChildViewById(rootView, id);
    if (cardOkay == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout's root to be a CardView.
    return new DialogContactSupportLayoutBinding((CardView) rootView, cardOkay);
  }
}
