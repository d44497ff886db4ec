package com.app.conwax_new_application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.conwax_new_application.R;

/**
 * Binds dialog_distributor_layout, whose root is a CardView. loadingView is a second, nested CardView,
 * not the root. The list shows the distributors to pick from, filtered by searchView.
 */
public final class DialogDistributorLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CardView loadingView;

  @NonNull
  public final RecyclerView rcvDistributorSelectionListContainer;

  @NonNull
  public final SearchView searchView;

  /**
   * Private, so only bind builds a binding, after all four views are found.
   */
  private DialogDistributorLayoutBinding(@NonNull CardView rootView, @NonNull ImageView ivBack,
      @NonNull CardView loadingView, @NonNull RecyclerView rcvDistributorSelectionListContainer,
      @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.loadingView = loadingView;
    this.rcvDistributorSelectionListContainer = rcvDistributorSelectionListContainer;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDistributorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDistributorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's own CardView, which bind then casts.
    // A null parent with attachToParent true throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_distributor_layout, parent, false);
    // The card is appended after the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDistributorLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // searchView is the AppCompat SearchView; a framework android.widget.SearchView in the layout
    // fails with a ClassCastException.
    missingId: {
      // Checks run in this order, and only the first missing id is reported.
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.loadingView;
      // Must be a CardView. Another class under loadingView throws ClassCastException at this
      // assignment.
      CardView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rcvDistributorSelectionListContainer;
      // The typed lookup requires a RecyclerView under this id, or a ClassCastException follows.
      RecyclerView rcvDistributorSelectionListContainer = ViewBindings.findChildViewById(rootView, id);
      if (rcvDistributorSelectionListContainer == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // A root that is not a CardView throws a ClassCastException here.
      return new DialogDistributorLayoutBinding((CardView) rootView, ivBack, loadingView,
          rcvDistributorSelectionListContainer, searchView);
    }
    // getResourceName returns package:id/entry, such as one ending in id/searchView.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException naming the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
