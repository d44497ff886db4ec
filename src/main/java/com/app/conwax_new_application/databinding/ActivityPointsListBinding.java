/*
 * Holds typed references to the views of the points statement screen, so callers use fields
 * instead of searching by id. inflate creates the layout and hands its root to bind. bind looks up
 * each required view in the order the fields are declared, then builds the binding through the
 * private constructor. If any view is absent, bind throws a NullPointerException naming the first
 * missing id, and no binding is created.
 */
package com.app.conwax_new_application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.conwax_new_application.R;

/**
 * Binds activity_points_list: the statement list inside a pull-to-refresh layout, the total in
 * txtPoints, and ivFilter, which opens the date dialog.
 */
public final class ActivityPointsListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as RelativeLayout rather than
   * plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFilter;

  /**
   * Holds the binding of the included loading layout, so that layout's views are reached through
   * it rather than through fields here.
   */
  @NonNull
  public final DialogLoadingLayoutBinding mainDialogLayout;

  @NonNull
  public final RecyclerView rcvPointStatementListContainer;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView txtPoints;

  /**
   * Private, so instances come only from bind, which has checked every lookup first; no field of a
   * built binding is null.
   */
  private ActivityPointsListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivFilter, @NonNull DialogLoadingLayoutBinding mainDialogLayout,
      @NonNull RecyclerView rcvPointStatementListContainer,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView txtPoints) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivFilter = ivFilter;
    this.mainDialogLayout = mainDialogLayout;
    this.rcvPointStatementListContainer = rcvPointStatementListContainer;
    this.refreshLayout = refreshLayout;
    this.txtPoints = txtPoints;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout params from the XML are not applied by a parent, and the
   * caller must attach the root itself, e.g. with setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityPointsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the layout root; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_points_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointsListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivBack;
      // Each result is cast to the field's type on assignment, so a view with the right id but the
      // wrong class fails with a ClassCastException, not the missing-view error.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivFilter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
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

      id = R.id.rcvPointStatementListContainer;
      RecyclerView rcvPointStatementListContainer = ViewBindings.findChildViewById(rootView, id);
      if (rcvPointStatementListContainer == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.txtPoints;
      TextView txtPoints = ViewBindings.findChildViewById(rootView, id);
      if (txtPoints == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityPointsListBinding((RelativeLayout) rootView, ivBack, ivFilter,
          binding_mainDialogLayout, rcvPointStatementListContainer, refreshLayout, txtPoints);
    }
    // getResourceName turns the int id into its resource name for the message, so the error names
    // the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
