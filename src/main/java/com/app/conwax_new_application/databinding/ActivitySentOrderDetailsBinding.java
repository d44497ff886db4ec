/*
 * Gives typed access to the views of the layout R.layout.activity_sent_order_details, whose root
 * must be a RelativeLayout. The inflate overloads create that tree and hand its root to bind. bind
 * searches for each required child by id in a fixed sequence, binds the included sub-layout
 * through DialogLoadingLayoutBinding, and builds the holder only when no child is absent. The
 * result pairs the root with references to its cards, constraint containers, guidelines, images,
 * list, toolbar and text views, and each reference is non-null once construction returns.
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

/**
 * Immutable holder: instances come only from bind, and no field is reassigned after the
 * constructor sets it.
 */
public final class ActivitySentOrderDetailsBinding implements ViewBinding {
  /**
   * The inflated root. main refers to the same object, and getRoot returns this one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardInvoiceTotal;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  /**
   * Guidelines are ConstraintLayout helper views. They are looked up like any other child, so
   * their ids must exist in the layout or bind fails.
   */
  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline3;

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

  @NonNull
  public final RelativeLayout main;

  /**
   * A nested binding built from the included sub-layout, not a view, so callers reach that
   * sub-layout's views through this object.
   */
  @NonNull
  public final DialogLoadingLayoutBinding mainDialogLayout;

  @NonNull
  public final RecyclerView rcvOrderItemsListContainer;

  /**
   * The textView fields are kept under their layout ids as they stand. bind requires each of them,
   * just like the named views.
   */
  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtFromAddress;

  @NonNull
  public final TextView txtFromName;

  @NonNull
  public final TextView txtOrderNo;

  @NonNull
  public final TextView txtPointTotal;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtToAddress;

  @NonNull
  public final TextView txtToName;

  @NonNull
  public final TextView txtTotalAmount;

  @NonNull
  public final TextView txtTotalQty;

  private ActivitySentOrderDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardInvoiceTotal, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout constraintLayout2, @NonNull Guideline guideline10,
      @NonNull Guideline guideline3, @NonNull Guideline guideline4, @NonNull Guideline guideline5,
      @NonNull Guideline guideline6, @NonNull ImageView ivBack, @NonNull ImageView ivLogo,
      @NonNull ImageView ivTransport, @NonNull RelativeLayout main,
      @NonNull DialogLoadingLayoutBinding mainDialogLayout,
      @NonNull RecyclerView rcvOrderItemsListContainer, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull RelativeLayout toolbar,
      @NonNull TextView txtDate, @NonNull TextView txtFromAddress, @NonNull TextView txtFromName,
      @NonNull TextView txtOrderNo, @NonNull TextView txtPointTotal, @NonNull TextView txtStatus,
      @NonNull TextView txtToAddress, @NonNull TextView txtToName,
      @NonNull TextView txtTotalAmount, @NonNull TextView txtTotalQty) {
    this.rootView = rootView;
    this.cardInvoiceTotal = cardInvoiceTotal;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.guideline10 = guideline10;
    this.guideline3 = guideline3;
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
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.toolbar = toolbar;
    this.txtDate = txtDate;
    this.txtFromAddress = txtFromAddress;
    this.txtFromName = txtFromName;
    this.txtOrderNo = txtOrderNo;
    this.txtPointTotal = txtPointTotal;
    this.txtStatus = txtStatus;
    this.txtToAddress = txtToAddress;
    this.txtToName = txtToName;
    this.txtTotalAmount = txtTotalAmount;
    this.txtTotalQty = txtTotalQty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root's own layout_ attributes are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ActivitySentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root instead of parent. Attachment is then
    // done explicitly so that bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_sent_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so if a view is missing the exception is thrown with the
    // root already attached to parent.
    return bind(root);
  }

  /**
   * Looks up each required child in the listed order and returns only if all are found. The first
   * absent child ends the search, and its id is reported.
   */
  @NonNull
  public static ActivitySentOrderDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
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

      // The guidelines are checked in the order 10, 3, 4, 5, 6. So if both guideline10 and
      // guideline3 were absent, the message would name guideline10.
      id = R.id.guideline10;
      Guideline guideline10 = ViewBindings.findChildViewById(rootView, id);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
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

      // Taken from the root rather than searched for, so there is no null check. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.mainDialogLayout;
      View mainDialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainDialogLayout == null) {
        break missingId;
      }
      // The included layout's root is found as a View and passed to its own binding's bind. Errors
      // raised there leave this method directly.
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

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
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

      id = R.id.txtFromAddress;
      TextView txtFromAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtFromAddress == null) {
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

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtToAddress;
      TextView txtToAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtToAddress == null) {
        break missingId;
      }

      id = R.id.txtToName;
      TextView txtToName = ViewBindings.findChildViewById(rootView, id);
      if (txtToName == null) {
        break missingId;
      }

      id = R.id.txtTotalAmount;
      TextView txtTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalAmount == null) {
        break missingId;
      }

      id = R.id.txtTotalQty;
      TextView txtTotalQty = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalQty == null) {
        break missingId;
      }

      // Only reached after every check above passed. The same root object fills both rootView and
      // main.
      return new ActivitySentOrderDetailsBinding((RelativeLayout) rootView, cardInvoiceTotal,
          constraintLayout, constraintLayout2, guideline10, guideline3, guideline4, guideline5,
          guideline6, ivBack, ivLogo, ivTransport, main, binding_mainDialogLayout,
          rcvOrderItemsListContainer, textView2, textView3, textView4, toolbar, txtDate,
          txtFromAddress, txtFromName, txtOrderNo, txtPointTotal, txtStatus, txtToAddress,
          txtToName, txtTotalAmount, txtTotalQty);
    }
    // getResourceName expands the numeric id kept by the last assignment into a readable
    // package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown on the first absent view. The views already found are discarded and no binding is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
