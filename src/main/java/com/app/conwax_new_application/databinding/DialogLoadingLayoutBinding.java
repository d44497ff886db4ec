package com.app.conwax_new_application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.conwax_new_application.R;

/**
 * Binds dialog_loading_layout, the loading overlay included as mainDialogLayout. loadingView is the
 * root itself: an include's android:id replaces the root's own id, so it is cast, not looked up.
 */
public final class DialogLoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout loadingView;

  /**
   * rootView and loadingView are the same object, so showing or hiding either one acts on the
   * whole overlay.
   */
  private DialogLoadingLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout loadingView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a detached overlay that the caller still has to add to a parent.
   */
  @NonNull
  public static DialogLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's own RelativeLayout.
    View root = inflater.inflate(R.layout.dialog_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * This never throws the missing-view NullPointerException, because nothing is looked up; the
   * cast is the only check.
   */
  @NonNull
  public static DialogLoadingLayoutBinding bind(@NonNull View rootView) {
    // No child lookups: loadingView is the root, so a root that is not a RelativeLayout throws a
    // ClassCastException here.
    RelativeLayout loadingView = (RelativeLayout) rootView;
    return new DialogLoadingLayoutBinding((RelativeLayout) rootView, loadingView);
  }
}
