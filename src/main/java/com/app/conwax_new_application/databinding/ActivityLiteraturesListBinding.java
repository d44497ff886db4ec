package com.app.conwax_new_application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.conwax_new_application.R;

/**
 * Binds activity_literatures_list: back icon, brochure list and the loading overlay.
 */
public final class ActivityLiteraturesListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final DialogLoadingLayoutBinding mainDialogLayout;

  @NonNull
  public final RecyclerView rcvPdfListContainer;

  /**
   * Private so that a binding exists only once every view has been found.
   */
  private ActivityLiteraturesListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull DialogLoadingLayoutBinding mainDialogLayout,
      @NonNull RecyclerView rcvPdfListContainer) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.mainDialogLayout = mainDialogLayout;
    this.rcvPdfListContainer = rcvPdfListContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiteraturesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiteraturesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the layout root; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_literatures_list, parent, false);
    // addView puts the inflated root after the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiteraturesListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The checks run in this order, and only the first missing id is reported.
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.rcvPdfListContainer;
      // The lookup is typed. A view of another class under this id throws ClassCastException.
      RecyclerView rcvPdfListContainer = ViewBindings.findChildViewById(rootView, id);
      if (rcvPdfListContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityLiteraturesListBinding((RelativeLayout) rootView, ivBack,
          binding_mainDialogLayout, rcvPdfListContainer);
    }
    // The resource name has the form package:id/entry, for example ending in
    // id/rcvPdfListContainer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
