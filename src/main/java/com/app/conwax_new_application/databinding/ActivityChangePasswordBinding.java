/*
 * Binds the views of the activity_change_password layout to typed final fields so callers reach
 * them without their own id lookups. Callers either inflate through one of the two inflate
 * overloads, which hand the new root to bind, or pass an already inflated root straight to bind.
 * bind resolves each required child by id in a fixed order and wraps the included layout in a
 * DialogLoadingLayoutBinding. It calls the private constructor only after every lookup has
 * succeeded, so an instance never carries a null view.
 */
package com.app.conwax_new_application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.conwax_new_application.R;

public final class ActivityChangePasswordBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot; bind passes in the same root object that it also
   * stores in the public main field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edConfirmPassword;

  @NonNull
  public final EditText edNewPassword;

  @NonNull
  public final EditText edOldPassword;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RelativeLayout main;

  /**
   * Holds a nested binding for an included layout, not a plain view, so the included layout's
   * views are reached through that object's own fields.
   */
  @NonNull
  public final DialogLoadingLayoutBinding mainDialogLayout;

  @NonNull
  public final TextView save;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView txtRole;

  private ActivityChangePasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edConfirmPassword, @NonNull EditText edNewPassword,
      @NonNull EditText edOldPassword, @NonNull ImageView ivBack, @NonNull ImageView ivSearch,
      @NonNull RelativeLayout main, @NonNull DialogLoadingLayoutBinding mainDialogLayout,
      @NonNull TextView save, @NonNull RelativeLayout toolbar, @NonNull TextView txtRole) {
    this.rootView = rootView;
    this.edConfirmPassword = edConfirmPassword;
    this.edNewPassword = edNewPassword;
    this.edOldPassword = edOldPassword;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.main = main;
    this.mainDialogLayout = mainDialogLayout;
    this.save = save;
    this.toolbar = toolbar;
    this.txtRole = txtRole;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false and attaching happens by hand below, so a non-null parent
    // only supplies layout params here; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Any missing required view leaves the block and reports the id of that view.
    int id;
    // Because id is reassigned before every lookup, a break leaves it holding the id that failed;
    // lookups follow field order, so with both edNewPassword and txtRole absent the message names
    // edNewPassword.
    missingId: {
      id = R.id.edConfirmPassword;
      EditText edConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (edConfirmPassword == null) {
        break missingId;
      }

      id = R.id.edNewPassword;
      EditText edNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (edNewPassword == null) {
        break missingId;
      }

      id = R.id.edOldPassword;
      EditText edOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (edOldPassword == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      // The root itself serves as main, so main and getRoot return one object; a root that is not
      // a RelativeLayout fails here with a ClassCastException.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.mainDialogLayout;
      View mainDialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainDialogLayout == null) {
        break missingId;
      }
      DialogLoadingLayoutBinding binding_mainDialogLayout = DialogLoadingLayoutBinding.bind(mainDialogLayout);

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtRole;
      TextView txtRole = ViewBindings.findChildViewById(rootView, id);
      if (txtRole == null) {
        break missingId;
      }

      return new ActivityChangePasswordBinding((RelativeLayout) rootView, edConfirmPassword,
          edNewPassword, edOldPassword, ivBack, ivSearch, main, binding_mainDialogLayout, save,
          toolbar, txtRole);
    }
    // Turns the numeric id into a resource name of the form package:id/entry, such as
    // com.app.conwax_new_application:id/save, so the message names the view instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
