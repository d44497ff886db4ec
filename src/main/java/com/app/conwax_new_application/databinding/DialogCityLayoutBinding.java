/*
 * Binds the city selection dialog layout, whose root is a CardView. inflate creates the view tree
 * and passes it to bind, which looks up the back icon, the loading card, the city list, the search
 * field and the toolbar in order. Only when all five are found does it build the instance, whose
 * fields give callers direct, typed access.
 */
package com.app.conwax_new_application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.conwax_new_application.R;

public final class DialogCityLayoutBinding implements ViewBinding {
  /**
   * bind casts the view it receives to CardView, so the dialog layout must have a CardView at its
   * root.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * This is a second CardView, distinct from the root, found as a child under R.id.loadingView.
   */
  @NonNull
  public final CardView loadingView;

  @NonNull
  public final RecyclerView rcvCitySelectionListContainer;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final RelativeLayout toolbar;

  private DialogCityLayoutBinding(@NonNull CardView rootView, @NonNull ImageView ivBack,
      @NonNull CardView loadingView, @NonNull RecyclerView rcvCitySelectionListContainer,
      @NonNull SearchView searchView, @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.loadingView = loadingView;
    this.rcvCitySelectionListContainer = rcvCitySelectionListContainer;
    this.searchView = searchView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params while attaching is left to the check
    // below. That check needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_city_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCityLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The first null lookup jumps out of this block with id still naming that view, and the code
    // after the block throws with it. With the searchView missing, for example, the list lookup
    // before it has already succeeded, and the message names searchView.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.loadingView;
      CardView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rcvCitySelectionListContainer;
      RecyclerView rcvCitySelectionListContainer = ViewBindings.findChildViewById(rootView, id);
      if (rcvCitySelectionListContainer == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all five children are present. The cast fails if the root is not a
      // CardView.
      return new DialogCityLayoutBinding((CardView) rootView, ivBack, loadingView,
          rcvCitySelectionListContainer, searchView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
