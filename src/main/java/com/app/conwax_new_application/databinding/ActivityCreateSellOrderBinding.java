/*
 * Turns the sell-order creation layout into a holder of typed view references, so callers reach
 * each widget through a final field instead of repeated id lookups. Both inflate overloads build
 * the view tree and pass its root to bind. bind looks up twenty-one child ids in a fixed order,
 * wraps the included loading layout in its own binding, and only then calls the private
 * constructor. Every field points into the one tree that getRoot returns. If the layout lacks any
 * required id, bind throws rather than returning a partly filled holder.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.conwax_new_application.R;

public final class ActivityCreateSellOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardAdd;

  @NonNull
  public final CardView crdSave;

  @NonNull
  public final CardView crdSubmit;

  @NonNull
  public final CardView crdTotal;

  @NonNull
  public final EditText edMobileNo;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llDetails;

  /**
   * Same object as rootView. bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout main;

  /**
   * Binding for the included loading layout; the views inside it are reached through this object,
   * not through fields of this class.
   */
  @NonNull
  public final DialogLoadingLayoutBinding mainDialogLayout;

  @NonNull
  public final TextView navTitle;

  /**
   * Found under the layout id named parent; it has no link to the ViewGroup passed to inflate.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final CardView parentCard;

  @NonNull
  public final RecyclerView rcvCreateOrderItemsListContainer;

  @NonNull
  public final RelativeLayout rlKarigarDetails;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtKarigarName;

  @NonNull
  public final TextView txtTotalItems;

  @NonNull
  public final TextView txtTotalPoints;

  @NonNull
  public final TextView txtTotalQty;

  /**
   * Private, so instances come only from bind, which has already found every argument. Several
   * neighbouring parameters share a type, so swapping two of them in the call would still compile
   * but bind the wrong view.
   */
  private ActivityCreateSellOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardAdd, @NonNull CardView crdSave, @NonNull CardView crdSubmit,
      @NonNull CardView crdTotal, @NonNull EditText edMobileNo, @NonNull Guideline guideline6,
      @NonNull ImageView ivBack, @NonNull ImageView ivLogo, @NonNull LinearLayout llDetails,
      @NonNull RelativeLayout main, @NonNull DialogLoadingLayoutBinding mainDialogLayout,
      @NonNull TextView navTitle, @NonNull RelativeLayout parent, @NonNull CardView parentCard,
      @NonNull RecyclerView rcvCreateOrderItemsListContainer,
      @NonNull RelativeLayout rlKarigarDetails, @NonNull RelativeLayout toolbar,
      @NonNull TextView txtDate, @NonNull TextView txtKarigarName, @NonNull TextView txtTotalItems,
      @NonNull TextView txtTotalPoints, @NonNull TextView txtTotalQty) {
    this.rootView = rootView;
    this.cardAdd = cardAdd;
    this.crdSave = crdSave;
    this.crdSubmit = crdSubmit;
    this.crdTotal = crdTotal;
    this.edMobileNo = edMobileNo;
    this.guideline6 = guideline6;
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
    this.llDetails = llDetails;
    this.main = main;
    this.mainDialogLayout = mainDialogLayout;
    this.navTitle = navTitle;
    this.parent = parent;
    this.parentCard = parentCard;
    this.rcvCreateOrderItemsListContainer = rcvCreateOrderItemsListContainer;
    this.rlKarigarDetails = rlKarigarDetails;
    this.toolbar = toolbar;
    this.txtDate = txtDate;
    this.txtKarigarName = txtKarigarName;
    this.txtTotalItems = txtTotalItems;
    this.txtTotalPoints = txtTotalPoints;
    this.txtTotalQty = txtTotalQty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateSellOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes get no container to produce layout params
    // from, and the caller must attach getRoot itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateSellOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so that inflate returns the layout's own
    // root. With true, inflate would return the parent instead, and bind's lookups and
    // RelativeLayout cast would run against the wrong view. The parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_create_sell_order, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateSellOrderBinding bind(@NonNull View rootView) {
    // Each lookup that fails leaves the labeled block with the missing view's id.
    int id;
    // Lookups run top to bottom, so only the first missing id is reported. If both crdSave and
    // txtDate were absent, the message would name crdSave and the later checks would never run.
    missingId: {
      id = R.id.cardAdd;
      CardView cardAdd = ViewBindings.findChildViewById(rootView, id);
      if (cardAdd == null) {
        break missingId;
      }

      id = R.id.crdSave;
      CardView crdSave = ViewBindings.findChildViewById(rootView, id);
      if (crdSave == null) {
        break missingId;
      }

      id = R.id.crdSubmit;
      CardView crdSubmit = ViewBindings.findChildViewById(rootView, id);
      if (crdSubmit == null) {
        break missingId;
      }

      id = R.id.crdTotal;
      CardView crdTotal = ViewBindings.findChildViewById(rootView, id);
      if (crdTotal == null) {
        break missingId;
      }

      id = R.id.edMobileNo;
      EditText edMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (edMobileNo == null) {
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

      id = R.id.llDetails;
      LinearLayout llDetails = ViewBindings.findChildViewById(rootView, id);
      if (llDetails == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, but only after the
      // nine lookups above have passed.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.mainDialogLayout;
      View mainDialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainDialogLayout == null) {
        break missingId;
      }
      // The include is found as a plain View first, so a missing include is reported under
      // mainDialogLayout before any wrapping happens.
      DialogLoadingLayoutBinding binding_mainDialogLayout = DialogLoadingLayoutBinding.bind(mainDialogLayout);

      id = R.id.navTitle;
      TextView navTitle = ViewBindings.findChildViewById(rootView, id);
      if (navTitle == null) {
        break missingId;
      }

      id = R.id.parent;
      RelativeLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.parentCard;
      CardView parentCard = ViewBindings.findChildViewById(rootView, id);
      if (parentCard == null) {
        break missingId;
      }

      id = R.id.rcvCreateOrderItemsListContainer;
      RecyclerView rcvCreateOrderItemsListContainer = ViewBindings.findChildViewById(rootView, id);
      if (rcvCreateOrderItemsListContainer == null) {
        break missingId;
      }

      id = R.id.rlKarigarDetails;
      RelativeLayout rlKarigarDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlKarigarDetails == null) {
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

      id = R.id.txtKarigarName;
      TextView txtKarigarName = ViewBindings.findChildViewById(rootView, id);
      if (txtKarigarName == null) {
        break missingId;
      }

      id = R.id.txtTotalItems;
      TextView txtTotalItems = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalItems == null) {
        break missingId;
      }

      id = R.id.txtTotalPoints;
      TextView txtTotalPoints = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPoints == null) {
        break missingId;
      }

      id = R.id.txtTotalQty;
      TextView txtTotalQty = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalQty == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned a view, which keeps every NonNull field
      // non-null.
      return new ActivityCreateSellOrderBinding((RelativeLayout) rootView, cardAdd, crdSave,
          crdSubmit, crdTotal, edMobileNo, guideline6, ivBack, ivLogo, llDetails, main,
          binding_mainDialogLayout, navTitle, parent, parentCard, rcvCreateOrderItemsListContainer,
          rlKarigarDetails, toolbar, txtDate, txtKarigarName, txtTotalItems, txtTotalPoints,
          txtTotalQty);
    }
    // id still holds the value set just before the failed lookup, since each assignment sits right
    // before its check. getResourceName gives the package:type/entry form, for example
    // com.app.conwax_new_application:id/crdSave.
    String missingId = rootView.getResources().getResourceName(id);
    // Propagates out of bind and out of either inflate, so no half-built binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
