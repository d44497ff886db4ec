/*
 * Binds the views of the activity_create_dealer_sent_order layout to typed final fields, including
 * a RecyclerView, a Guideline, several CardViews and a nested DialogLoadingLayoutBinding for an
 * included layout. The inflate overloads produce a root and hand it to bind, and bind can also
 * take a root that was inflated elsewhere. bind walks twenty-two id lookups in a fixed order and
 * throws at the first missing view. Only when each lookup has succeeded does it call the private
 * constructor, so a built binding holds no null view.
 */
package com.app.conwax_new_application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityCreateDealerSentOrderBinding implements ViewBinding {
  /**
   * Private so that the root is only reached through getRoot, which returns the same object that
   * bind also stores in main.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardAdd;

  @NonNull
  public final CardView crdSave;

  @NonNull
  public final CardView crdTotal;

  /**
   * A Guideline only positions siblings within a ConstraintLayout, yet bind still requires it, so
   * removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final RelativeLayout main;

  /**
   * Wraps the included layout in its own binding, so its child views come from that object rather
   * than from fields here.
   */
  @NonNull
  public final DialogLoadingLayoutBinding mainDialogLayout;

  @NonNull
  public final TextView navTitle;

  /**
   * Holds the view whose id is parent; it is unrelated to the ViewGroup parameter of the same name
   * in inflate.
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
  public final TextView txtAddress;

  @NonNull
  public final TextView txtDealerName;

  @NonNull
  public final TextView txtDistributorDealer;

  @NonNull
  public final TextView txtSelectDealer;

  @NonNull
  public final TextView txtTotalAmount;

  @NonNull
  public final TextView txtTotalItems;

  @NonNull
  public final TextView txtTotalPoints;

  @NonNull
  public final TextView txtTotalQty;

  /**
   * Private, so bind is the only way to get an instance and every view passed here has already
   * passed its null check.
   */
  private ActivityCreateDealerSentOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardAdd, @NonNull CardView crdSave, @NonNull CardView crdTotal,
      @NonNull Guideline guideline6, @NonNull ImageView ivBack, @NonNull ImageView ivLogo,
      @NonNull LinearLayout llDetails, @NonNull RelativeLayout main,
      @NonNull DialogLoadingLayoutBinding mainDialogLayout, @NonNull TextView navTitle,
      @NonNull RelativeLayout parent, @NonNull CardView parentCard,
      @NonNull RecyclerView rcvCreateOrderItemsListContainer,
      @NonNull RelativeLayout rlKarigarDetails, @NonNull RelativeLayout toolbar,
      @NonNull TextView txtAddress, @NonNull TextView txtDealerName,
      @NonNull TextView txtDistributorDealer, @NonNull TextView txtSelectDealer,
      @NonNull TextView txtTotalAmount, @NonNull TextView txtTotalItems,
      @NonNull TextView txtTotalPoints, @NonNull TextView txtTotalQty) {
    this.rootView = rootView;
    this.cardAdd = cardAdd;
    this.crdSave = crdSave;
    this.crdTotal = crdTotal;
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
    this.txtAddress = txtAddress;
    this.txtDealerName = txtDealerName;
    this.txtDistributorDealer = txtDistributorDealer;
    this.txtSelectDealer = txtSelectDealer;
    this.txtTotalAmount = txtTotalAmount;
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
  public static ActivityCreateDealerSentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must add the returned root to a view
    // tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateDealerSentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach; the parent, when given, only shapes layout params, and
    // attaching is done by the branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_create_dealer_sent_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateDealerSentOrderBinding bind(@NonNull View rootView) {
    // Any missing required view leaves the block and reports the id of that view.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id of the first
    // missing view; if cardAdd is present but crdSave and txtTotalQty are absent, the report names
    // crdSave.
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

      id = R.id.crdTotal;
      CardView crdTotal = ViewBindings.findChildViewById(rootView, id);
      if (crdTotal == null) {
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

      // main needs no lookup because it is the root itself; a root of any type other than
      // RelativeLayout throws a ClassCastException at this cast.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.mainDialogLayout;
      View mainDialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainDialogLayout == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found; if a later lookup fails, it is
      // simply dropped with the rest of the locals.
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

      // The RecyclerView is only located here; this binding sets no adapter or layout manager on
      // it.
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

      id = R.id.txtAddress;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtDealerName;
      TextView txtDealerName = ViewBindings.findChildViewById(rootView, id);
      if (txtDealerName == null) {
        break missingId;
      }

      id = R.id.txtDistributorDealer;
      TextView txtDistributorDealer = ViewBindings.findChildViewById(rootView, id);
      if (txtDistributorDealer == null) {
        break missingId;
      }

      id = R.id.txtSelectDealer;
      TextView txtSelectDealer = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectDealer == null) {
        break missingId;
      }

      id = R.id.txtTotalAmount;
      TextView txtTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalAmount == null) {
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

      // Last lookup in the chain; reaching the return below means all twenty-two ids resolved.
      id = R.id.txtTotalQty;
      TextView txtTotalQty = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalQty == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, so rootView and main refer to the same
      // RelativeLayout.
      return new ActivityCreateDealerSentOrderBinding((RelativeLayout) rootView, cardAdd, crdSave,
          crdTotal, guideline6, ivBack, ivLogo, llDetails, main, binding_mainDialogLayout, navTitle,
          parent, parentCard, rcvCreateOrderItemsListContainer, rlKarigarDetails, toolbar,
          txtAddress, txtDealerName, txtDistributorDealer, txtSelectDealer, txtTotalAmount,
          txtTotalItems, txtTotalPoints, txtTotalQty);
    }
    // getResourceName converts the saved id into a name like
    // com.app.conwax_new_application:id/crdSave, making the exception text point at the layout
    // entry instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
