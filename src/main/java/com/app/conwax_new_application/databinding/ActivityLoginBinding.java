package com.app.conwax_new_application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.conwax_new_application.R;

/**
 * Binds activity_login. The hideShowPass eye icon is not bound here: LoginActivity finds it by id
 * and the layout wires its click to hideShowPassword.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView crdBtnLogin;

  @NonNull
  public final EditText edPassword;

  @NonNull
  public final EditText edPhoneNo;

  @NonNull
  public final DialogLoadingLayoutBinding mainDialogLayout;

  @NonNull
  public final TextView txtCreateNewKarigar;

  /**
   * Private, so only bind builds a binding, after all five views and the included layout are
   * found.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull CardView crdBtnLogin,
      @NonNull EditText edPassword, @NonNull EditText edPhoneNo,
      @NonNull DialogLoadingLayoutBinding mainDialogLayout, @NonNull TextView txtCreateNewKarigar) {
    this.rootView = rootView;
    this.crdBtnLogin = crdBtnLogin;
    this.edPassword = edPassword;
    this.edPhoneNo = edPhoneNo;
    this.mainDialogLayout = mainDialogLayout;
    this.txtCreateNewKarigar = txtCreateNewKarigar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the layout root; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // The root is added after any existing children of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run in field order. If several views are missing, the message names only the first.
      id = R.id.crdBtnLogin;
      CardView crdBtnLogin = ViewBindings.findChildViewById(rootView, id);
      if (crdBtnLogin == null) {
        break missingId;
      }

      id = R.id.edPassword;
      // Both input fields must be EditText. A plain TextView under either id throws
      // ClassCastException at this assignment.
      EditText edPassword = ViewBindings.findChildViewById(rootView, id);
      if (edPassword == null) {
        break missingId;
      }

      id = R.id.edPhoneNo;
      EditText edPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (edPhoneNo == null) {
        break missingId;
      }

      id = R.id.mainDialogLayout;
      View mainDialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainDialogLayout == null) {
        break missingId;
      }
      // The included loading layout is bound through its own binding, which throws if its own
      // views are missing.
      DialogLoadingLayoutBinding binding_mainDialogLayout = DialogLoadingLayoutBinding.bind(mainDialogLayout);

      // Checked last, so its absence is reported only when the other four views exist.
      id = R.id.txtCreateNewKarigar;
      TextView txtCreateNewKarigar = ViewBindings.findChildViewById(rootView, id);
      if (txtCreateNewKarigar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityLoginBinding((RelativeLayout) rootView, crdBtnLogin, edPassword, edPhoneNo,
          binding_mainDialogLayout, txtCreateNewKarigar);
    }
    // The full resource name is used, such as package:id/edPhoneNo.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, not a resource error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
