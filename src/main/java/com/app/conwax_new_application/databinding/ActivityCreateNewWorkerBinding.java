/*
 * Binds the activity_create_new_worker layout to typed fields, so callers use documentSpinner,
 * edName and the other fields without searching by id. inflate builds the view tree and passes its
 * root to bind. bind also works on a root that was inflated elsewhere. bind resolves each required
 * child in a fixed order, wraps the mainDialogLayout include in its own binding, and constructs
 * the object only if nothing is missing. The first absent id aborts with an exception that carries
 * its resource name.
 */
package com.app.conwax_new_application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.conwax_new_application.R;

/**
 * Instances exist only through bind, and all lookups must succeed first, so every final field
 * holds a non-null view for the binding's whole life.
 */
public final class ActivityCreateNewWorkerBinding implements ViewBinding {
  /**
   * This is the same view as main; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Spinner documentSpinner;

  @NonNull
  public final EditText edAddress;

  @NonNull
  public final EditText edDocumentNo;

  @NonNull
  public final EditText edEmail;

  @NonNull
  public final EditText edMobileNo;

  @NonNull
  public final EditText edName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llDealer;

  @NonNull
  public final RelativeLayout main;

  /**
   * This holds the included region as a DialogLoadingLayoutBinding, so the included region's inner
   * views are reached through this object.
   */
  @NonNull
  public final DialogLoadingLayoutBinding mainDialogLayout;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView selectDealer;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView txtCity;

  @NonNull
  public final TextView txtState;

  @NonNull
  public final TextView uploadDoc1;

  @NonNull
  public final TextView uploadDoc2;

  private ActivityCreateNewWorkerBinding(@NonNull RelativeLayout rootView,
      @NonNull Spinner documentSpinner, @NonNull EditText edAddress, @NonNull EditText edDocumentNo,
      @NonNull EditText edEmail, @NonNull EditText edMobileNo, @NonNull EditText edName,
      @NonNull ImageView ivBack, @NonNull LinearLayout llDealer, @NonNull RelativeLayout main,
      @NonNull DialogLoadingLayoutBinding mainDialogLayout, @NonNull TextView save,
      @NonNull TextView selectDealer, @NonNull RelativeLayout toolbar, @NonNull TextView txtCity,
      @NonNull TextView txtState, @NonNull TextView uploadDoc1, @NonNull TextView uploadDoc2) {
    this.rootView = rootView;
    this.documentSpinner = documentSpinner;
    this.edAddress = edAddress;
    this.edDocumentNo = edDocumentNo;
    this.edEmail = edEmail;
    this.edMobileNo = edMobileNo;
    this.edName = edName;
    this.ivBack = ivBack;
    this.llDealer = llDealer;
    this.main = main;
    this.mainDialogLayout = mainDialogLayout;
    this.save = save;
    this.selectDealer = selectDealer;
    this.toolbar = toolbar;
    this.txtCity = txtCity;
    this.txtState = txtState;
    this.uploadDoc1 = uploadDoc1;
    this.uploadDoc2 = uploadDoc2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateNewWorkerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateNewWorkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, so the inflated root, not parent, is what bind receives. A
    // non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_create_new_worker, parent, false);
    // Attaching is done manually, so attachToParent true with a null parent fails at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateNewWorkerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Views are checked in this order, and the first null one ends the block with id still holding
    // that view's id. For example, if documentSpinner and edAddress are found but edDocumentNo is
    // not, id is R.id.edDocumentNo.
    missingId: {
      id = R.id.documentSpinner;
      // Returns null when no view below rootView has this id. A view of another class under the
      // same id throws ClassCastException at this assignment.
      Spinner documentSpinner = ViewBindings.findChildViewById(rootView, id);
      if (documentSpinner == null) {
        break missingId;
      }

      id = R.id.edAddress;
      EditText edAddress = ViewBindings.findChildViewById(rootView, id);
      if (edAddress == null) {
        break missingId;
      }

      id = R.id.edDocumentNo;
      EditText edDocumentNo = ViewBindings.findChildViewById(rootView, id);
      if (edDocumentNo == null) {
        break missingId;
      }

      id = R.id.edEmail;
      EditText edEmail = ViewBindings.findChildViewById(rootView, id);
      if (edEmail == null) {
        break missingId;
      }

      id = R.id.edMobileNo;
      EditText edMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (edMobileNo == null) {
        break missingId;
      }

      id = R.id.edName;
      EditText edName = ViewBindings.findChildViewById(rootView, id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llDealer;
      LinearLayout llDealer = ViewBindings.findChildViewById(rootView, id);
      if (llDealer == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.mainDialogLayout;
      View mainDialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainDialogLayout == null) {
        break missingId;
      }
      // Children of the included layout are resolved by the nested binding, not by this method.
      DialogLoadingLayoutBinding binding_mainDialogLayout = DialogLoadingLayoutBinding.bind(mainDialogLayout);

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.selectDealer;
      TextView selectDealer = ViewBindings.findChildViewById(rootView, id);
      if (selectDealer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtCity;
      TextView txtCity = ViewBindings.findChildViewById(rootView, id);
      if (txtCity == null) {
        break missingId;
      }

      id = R.id.txtState;
      TextView txtState = ViewBindings.findChildViewById(rootView, id);
      if (txtState == null) {
        break missingId;
      }

      id = R.id.uploadDoc1;
      TextView uploadDoc1 = ViewBindings.findChildViewById(rootView, id);
      if (uploadDoc1 == null) {
        break missingId;
      }

      id = R.id.uploadDoc2;
      TextView uploadDoc2 = ViewBindings.findChildViewById(rootView, id);
      if (uploadDoc2 == null) {
        break missingId;
      }

      // All lookups have succeeded at this point. The same rootView object is passed as the root
      // and as main.
      return new ActivityCreateNewWorkerBinding((RelativeLayout) rootView, documentSpinner, edAddress,
          edDocumentNo, edEmail, edMobileNo, edName, ivBack, llDealer, main, binding_mainDialogLayout,
          save, selectDealer, toolbar, txtCity, txtState, uploadDoc1, uploadDoc2);
    }
    // Converts the failing numeric id into a readable resource name, such as
    // package:id/edDocumentNo, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
