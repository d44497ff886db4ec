/*
 * Binds the views of the activity_create_new_dealer layout, mostly EditText fields plus image,
 * text and container views, to typed final fields. Callers get an instance from an inflate
 * overload, which inflates the layout and passes the root to bind, or they call bind directly on a
 * root inflated elsewhere. bind checks each id in field order and stops at the first gap. The
 * private constructor runs only after the last check, so each public field is set once and stays
 * fixed.
 */
package com.app.conwax_new_application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.conwax_new_application.R;

/**
 * Holds the views of activity_create_new_dealer. All nineteen are required; a layout that lacks any
 * of them makes bind throw instead of building a partial binding.
 */
public final class ActivityCreateNewDealerBinding implements ViewBinding {
  /**
   * Returned by getRoot and, through the cast in bind, the same object as main.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edAddress;

  @NonNull
  public final EditText edEmail;

  @NonNull
  public final EditText edGstNo;

  @NonNull
  public final EditText edMobileNo;

  @NonNull
  public final EditText edName;

  @NonNull
  public final EditText edOwnerName;

  @NonNull
  public final EditText edPanNo;

  @NonNull
  public final EditText edPassword;

  @NonNull
  public final EditText edTaluka;

  @NonNull
  public final ImageView hideShowPass;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llDealer;

  @NonNull
  public final RelativeLayout main;

  /**
   * Holds the included layout as a DialogLoadingLayoutBinding, so its inner views are reached
   * through that object.
   */
  @NonNull
  public final DialogLoadingLayoutBinding mainDialogLayout;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView selectDistributor;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView txtCity;

  @NonNull
  public final TextView txtState;

  /**
   * Private, so every instance comes from bind and carries only views that passed a null check.
   */
  private ActivityCreateNewDealerBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edAddress, @NonNull EditText edEmail, @NonNull EditText edGstNo,
      @NonNull EditText edMobileNo, @NonNull EditText edName, @NonNull EditText edOwnerName,
      @NonNull EditText edPanNo, @NonNull EditText edPassword, @NonNull EditText edTaluka,
      @NonNull ImageView hideShowPass, @NonNull ImageView ivBack, @NonNull LinearLayout llDealer,
      @NonNull RelativeLayout main, @NonNull DialogLoadingLayoutBinding mainDialogLayout,
      @NonNull TextView save, @NonNull TextView selectDistributor,
      @NonNull RelativeLayout toolbar, @NonNull TextView txtCity, @NonNull TextView txtState) {
    this.rootView = rootView;
    this.edAddress = edAddress;
    this.edEmail = edEmail;
    this.edGstNo = edGstNo;
    this.edMobileNo = edMobileNo;
    this.edName = edName;
    this.edOwnerName = edOwnerName;
    this.edPanNo = edPanNo;
    this.edPassword = edPassword;
    this.edTaluka = edTaluka;
    this.hideShowPass = hideShowPass;
    this.ivBack = ivBack;
    this.llDealer = llDealer;
    this.main = main;
    this.mainDialogLayout = mainDialogLayout;
    this.save = save;
    this.selectDistributor = selectDistributor;
    this.toolbar = toolbar;
    this.txtCity = txtCity;
    this.txtState = txtState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateNewDealerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root comes back detached and the caller is responsible for
    // placing it in a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateNewDealerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent, if any, only supplies layout
    // params, and attachToParent true with a null parent throws at the addView call below.
    View root = inflater.inflate(R.layout.activity_create_new_dealer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateNewDealerBinding bind(@NonNull View rootView) {
    // Any missing required view leaves the block and reports the id of that view.
    int id;
    // id holds the id being checked, so a break carries it out of the block; if edName and
    // txtState were both missing, edName, checked first, is the one named.
    missingId: {
      id = R.id.edAddress;
      EditText edAddress = ViewBindings.findChildViewById(rootView, id);
      if (edAddress == null) {
        break missingId;
      }

      id = R.id.edEmail;
      EditText edEmail = ViewBindings.findChildViewById(rootView, id);
      if (edEmail == null) {
        break missingId;
      }

      id = R.id.edGstNo;
      EditText edGstNo = ViewBindings.findChildViewById(rootView, id);
      if (edGstNo == null) {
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

      id = R.id.edOwnerName;
      EditText edOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (edOwnerName == null) {
        break missingId;
      }

      id = R.id.edPanNo;
      EditText edPanNo = ViewBindings.findChildViewById(rootView, id);
      if (edPanNo == null) {
        break missingId;
      }

      id = R.id.edPassword;
      EditText edPassword = ViewBindings.findChildViewById(rootView, id);
      if (edPassword == null) {
        break missingId;
      }

      id = R.id.edTaluka;
      EditText edTaluka = ViewBindings.findChildViewById(rootView, id);
      if (edTaluka == null) {
        break missingId;
      }

      id = R.id.hideShowPass;
      ImageView hideShowPass = ViewBindings.findChildViewById(rootView, id);
      if (hideShowPass == null) {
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

      // main is the root itself rather than a child, so it needs no null check; a root of another
      // type fails this cast with a ClassCastException.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.mainDialogLayout;
      View mainDialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainDialogLayout == null) {
        break missingId;
      }
      // The included layout's root is passed to DialogLoadingLayoutBinding.bind, which builds the
      // nested binding stored in mainDialogLayout.
      DialogLoadingLayoutBinding binding_mainDialogLayout = DialogLoadingLayoutBinding.bind(mainDialogLayout);

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.selectDistributor;
      TextView selectDistributor = ViewBindings.findChildViewById(rootView, id);
      if (selectDistributor == null) {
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

      // Last of the checks; txtState is the final id that can be reported missing.
      id = R.id.txtState;
      TextView txtState = ViewBindings.findChildViewById(rootView, id);
      if (txtState == null) {
        break missingId;
      }

      // Reached only when every earlier check passed; the root is cast again for rootView, so
      // rootView and main share one object.
      return new ActivityCreateNewDealerBinding((RelativeLayout) rootView, edAddress, edEmail,
          edGstNo, edMobileNo, edName, edOwnerName, edPanNo, edPassword, edTaluka, hideShowPass,
          ivBack, llDealer, main, binding_mainDialogLayout, save, selectDistributor, toolbar,
          txtCity, txtState);
    }
    // Maps the failing id to a resource name such as com.app.conwax_new_application:id/edPanNo, so
    // the exception text names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
