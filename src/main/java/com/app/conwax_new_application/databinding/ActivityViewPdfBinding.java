/*
 * Binds the PDF viewer screen layout to typed fields. `inflate` builds the tree from
 * `activity_view_pdf` and passes the root to `bind`. `bind` checks each required child by id in
 * order, fails on the first one missing, and wraps an included loading layout in its own
 * `DialogLoadingLayoutBinding`. `main` is the root itself.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.conwax_new_application.R;
import com.rajat.pdfviewer.PdfRendererView;

public final class ActivityViewPdfBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RelativeLayout main;

  /**
   * Holds the binding of an included layout rather than a view. Its views are reached through that
   * binding.
   */
  @NonNull
  public final DialogLoadingLayoutBinding mainDialogLayout;

  @NonNull
  public final TextView navTitle;

  @NonNull
  public final PdfRendererView pdfView;

  @NonNull
  public final RelativeLayout toolbar;

  private ActivityViewPdfBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivLogo, @NonNull RelativeLayout main,
      @NonNull DialogLoadingLayoutBinding mainDialogLayout, @NonNull TextView navTitle,
      @NonNull PdfRendererView pdfView, @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
    this.main = main;
    this.mainDialogLayout = mainDialogLayout;
    this.navTitle = navTitle;
    this.pdfView = pdfView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so `bind` receives the layout root. `parent` must be non-null when
    // `attachToParent` is true.
    View root = inflater.inflate(R.layout.activity_view_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewPdfBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // The root carries the `main` id and is not searched by `findChildViewById`, so it is cast.
      // A non-`RelativeLayout` root throws here.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.mainDialogLayout;
      // The included layout's root is found as a plain `View`, because the nested binding decides
      // its type.
      View mainDialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainDialogLayout == null) {
        break missingId;
      }
      // Any exception from the nested `bind` leaves this method before `navTitle`, `pdfView` and
      // `toolbar` are checked.
      DialogLoadingLayoutBinding binding_mainDialogLayout = DialogLoadingLayoutBinding.bind(mainDialogLayout);

      id = R.id.navTitle;
      TextView navTitle = ViewBindings.findChildViewById(rootView, id);
      if (navTitle == null) {
        break missingId;
      }

      id = R.id.pdfView;
      // `PdfRendererView` comes from the `com.rajat.pdfviewer` library. The assignment casts to
      // it, so a different view class under this id throws `ClassCastException`.
      PdfRendererView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityViewPdfBinding((RelativeLayout) rootView, ivBack, ivLogo, main,
          binding_mainDialogLayout, navTitle, pdfView, toolbar);
    }
    // Only a lookup in this method reaches here, with `id` still set to the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
