/*
 * Holds non-null references to the views of the sell order details screen. These include the
 * toolbar with back, logo and ivTransport images, the cardInvoiceTotal card, two ConstraintLayouts
 * and four Guidelines, the order items RecyclerView and the included loading dialog. They also
 * include text views such as txtOrderNo, txtDate, txtFromName, txtToName, txtToMobileNo,
 * txtPointTotal and txtTotalQty. Both inflate overloads funnel into bind, which makes 22 id
 * lookups one at a time in alphabetical order of field name, with main taken from the root itself.
 * It throws at the first missing view and otherwise passes everything to the private constructor.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.conwax_new_application.R;

public final class ActivitySellOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardInvoiceTotal;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  /**
   * A Guideline only positions other children of a ConstraintLayout and is not drawn, yet bind
   * still requires it, so a layout without this id fails to bind.
   */
  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivTransport;

  /**
   * Same object as rootView; bind sets it by casting the root, not by searching for an id.
   */
  @NonNull
  public final RelativeLayout main;

  /**
   * Wraps the view found under the mainDialogLayout id, passed through
   * DialogLoadingLayoutBinding.bind during bind.
   */
  @NonNull
  public final DialogLoadingLayoutBinding mainDialogLayout;

  @NonNull
  public final RecyclerView rcvOrderItemsListContainer;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtFromName;

  @NonNull
  public final TextView txtOrderNo;

  @NonNull
  public final TextView txtPointTotal;

  @NonNull
  public final TextView txtToMobileNo;

  @NonNull
  public final TextView txtToName;

  @NonNull
  public final TextView txtTotalQty;

  /**
   * Private, so instances exist only through bind, which passes a checked non-null view for every
   * parameter. The argument order in bind must match this list, because many neighbouring
   * parameters share a type, such as the four Guidelines and most of the TextViews, and a swap
   * would still compile while wiring fields to the wrong views.
   */
  private ActivitySellOrderDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardInvoiceTotal, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout constraintLayout2, @NonNull Guideline guideline10,
      @NonNull Guideline guideline4, @NonNull Guideline guideline5, @NonNull Guideline guideline6,
      @NonNull ImageView ivBack, @NonNull ImageView ivLogo, @NonNull ImageView ivTransport,
      @NonNull RelativeLayout main, @NonNull DialogLoadingLayoutBinding mainDialogLayout,
      @NonNull RecyclerView rcvOrderItemsListContainer, @NonNull TextView textView2,
      @NonNull TextView textView4, @NonNull RelativeLayout toolbar, @NonNull TextView txtDate,
      @NonNull TextView txtFromName, @NonNull TextView txtOrderNo, @NonNull TextView txtPointTotal,
      @NonNull TextView txtToMobileNo, @NonNull TextView txtToName, @NonNull TextView txtTotalQty) {
    this.rootView = rootView;
    this.cardInvoiceTotal = cardInvoiceTotal;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.guideline10 = guideline10;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
    this.ivTransport = ivTransport;
    this.main = main;
    this.mainDialogLayout = mainDialogLayout;
    this.rcvOrderItemsListContainer = rcvOrderItemsListContainer;
    this.textView2 = textView2;
    this.textView4 = textView4;
    this.toolbar = toolbar;
    this.txtDate = txtDate;
    this.txtFromName = txtFromName;
    this.txtOrderNo = txtOrderNo;
    this.txtPointTotal = txtPointTotal;
    this.txtToMobileNo = txtToMobileNo;
    this.txtToName = txtToName;
    this.txtTotalQty = txtTotalQty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySellOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySellOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent is used only for layout params, and the view is added below
    // when attachToParent is true, which then requires a non-null parent or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_sell_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySellOrderDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so the break carries the id of the view that failed.
    // Example: if both txtDate and txtTotalQty are missing, the break after txtDate ends the
    // search and only txtDate is reported, since later lookups never run.
    missingId: {
      id = R.id.cardInvoiceTotal;
      CardView cardInvoiceTotal = ViewBindings.findChildViewById(rootView, id);
      if (cardInvoiceTotal == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.guideline10;
      Guideline guideline10 = ViewBindings.findChildViewById(rootView, id);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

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

      id = R.id.ivTransport;
      ImageView ivTransport = ViewBindings.findChildViewById(rootView, id);
      if (ivTransport == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws ClassCastException here,
      // after the first ten lookups have already succeeded.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.mainDialogLayout;
      View mainDialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainDialogLayout == null) {
        break missingId;
      }
      // The nested binding is built right after its view is found, so any exception it raises
      // comes before rcvOrderItemsListContainer and the text views are checked.
      DialogLoadingLayoutBinding binding_mainDialogLayout = DialogLoadingLayoutBinding.bind(mainDialogLayout);

      id = R.id.rcvOrderItemsListContainer;
      RecyclerView rcvOrderItemsListContainer = ViewBindings.findChildViewById(rootView, id);
      if (rcvOrderItemsListContainer == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtFromName;
      TextView txtFromName = ViewBindings.findChildViewById(rootView, id);
      if (txtFromName == null) {
        break missingId;
      }

      id = R.id.txtOrderNo;
      TextView txtOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderNo == null) {
        break missingId;
      }

      id = R.id.txtPointTotal;
      TextView txtPointTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtPointTotal == null) {
        break missingId;
      }

      id = R.id.txtToMobileNo;
      TextView txtToMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (txtToMobileNo == null) {
        break missingId;
      }

      id = R.id.txtToName;
      TextView txtToName = ViewBindings.findChildViewById(rootView, id);
      if (txtToName == null) {
        break missingId;
      }

      id = R.id.txtTotalQty;
      TextView txtTotalQty = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalQty == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded; the cast root fills both rootView and main.
      return new ActivitySellOrderDetailsBinding((RelativeLayout) rootView, cardInvoiceTotal,
          constraintLayout, constraintLayout2, guideline10, guideline4, guideline5, guideline6,
          ivBack, ivLogo, ivTransport, main, binding_mainDialogLayout, rcvOrderItemsListContainer,
          textView2, textView4, toolbar, txtDate, txtFromName, txtOrderNo, txtPointTotal,
          txtToMobileNo, txtToName, txtTotalQty);
    }
    // Only a break gets here; the id's resource name, ending in id/ and the view name, tells which
    // required view the inflated layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
