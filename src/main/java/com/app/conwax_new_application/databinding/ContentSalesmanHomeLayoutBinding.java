/*
 * Holds typed references to the views of the salesman home layout, so callers can reach them
 * without doing their own id lookups. A caller either inflates the layout with one of the inflate
 * overloads, which hand the new view tree to bind, or passes a tree that is already inflated
 * straight to bind. bind resolves each required view by id in a fixed order and wraps the included
 * loading dialog view in its own binding. Only when every view is present does it call the private
 * constructor, which stores each reference in a final field. getRoot returns the top
 * RelativeLayout, to be used as a content view or added as a child.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.conwax_new_application.R;
import com.codebyashish.autoimageslider.AutoImageSlider;

public final class ContentSalesmanHomeLayoutBinding implements ViewBinding {
  /**
   * This is the top of the view tree that getRoot returns. bind casts the View it is given to this
   * type, so the layout's root element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public fields are final, so callers read views directly and none of them can be reassigned
   * after bind returns.
   */
  @NonNull
  public final AutoImageSlider autoImageSlider;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final DialogLoadingLayoutBinding mainDialogLayout;

  @NonNull
  public final RelativeLayout rlAddKarigar;

  @NonNull
  public final RelativeLayout rlCreateDealer;

  @NonNull
  public final RelativeLayout rlCreateOrder;

  @NonNull
  public final RelativeLayout rlProducts;

  @NonNull
  public final RelativeLayout rlUploadVisit;

  @NonNull
  public final RelativeLayout rlViewOrder;

  @NonNull
  public final CardView sliders;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView txtAddKarigar;

  @NonNull
  public final TextView txtCreateDealer;

  @NonNull
  public final TextView txtCreateOrder;

  @NonNull
  public final TextView txtRole;

  @NonNull
  public final TextView txtViewOrder;

  @NonNull
  public final TextView txtViewProducts;

  @NonNull
  public final TextView txtVisit;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has come back
   * non-null. It does nothing but copy its arguments into the fields.
   */
  private ContentSalesmanHomeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoImageSlider autoImageSlider, @NonNull ImageView ivMenu,
      @NonNull ImageView ivNotification, @NonNull DialogLoadingLayoutBinding mainDialogLayout,
      @NonNull RelativeLayout rlAddKarigar, @NonNull RelativeLayout rlCreateDealer,
      @NonNull RelativeLayout rlCreateOrder, @NonNull RelativeLayout rlProducts,
      @NonNull RelativeLayout rlUploadVisit, @NonNull RelativeLayout rlViewOrder,
      @NonNull CardView sliders, @NonNull RelativeLayout toolbar, @NonNull TextView txtAddKarigar,
      @NonNull TextView txtCreateDealer, @NonNull TextView txtCreateOrder, @NonNull TextView txtRole,
      @NonNull TextView txtViewOrder, @NonNull TextView txtViewProducts, @NonNull TextView txtVisit) {
    this.rootView = rootView;
    this.autoImageSlider = autoImageSlider;
    this.ivMenu = ivMenu;
    this.ivNotification = ivNotification;
    this.mainDialogLayout = mainDialogLayout;
    this.rlAddKarigar = rlAddKarigar;
    this.rlCreateDealer = rlCreateDealer;
    this.rlCreateOrder = rlCreateOrder;
    this.rlProducts = rlProducts;
    this.rlUploadVisit = rlUploadVisit;
    this.rlViewOrder = rlViewOrder;
    this.sliders = sliders;
    this.toolbar = toolbar;
    this.txtAddKarigar = txtAddKarigar;
    this.txtCreateDealer = txtCreateDealer;
    this.txtCreateOrder = txtCreateOrder;
    this.txtRole = txtRole;
    this.txtViewOrder = txtViewOrder;
    this.txtViewProducts = txtViewProducts;
    this.txtVisit = txtVisit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSalesmanHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSalesmanHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToParent false lets the inflater build layout params that
    // suit that parent, and attaching is done separately just below. When attachToParent is true,
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.content_salesman_home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSalesmanHomeLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labeled block lets every failed lookup jump to the one throw after it, with id still
    // holding the id that was being resolved. Lookups run in the order written, so if several
    // views are missing, only the earliest one in this sequence is reported.
    missingId: {
      id = R.id.autoImageSlider;
      // findChildViewById searches the descendants of rootView for the id and returns null when
      // nothing matches, which is what each null check below tests.
      AutoImageSlider autoImageSlider = ViewBindings.findChildViewById(rootView, id);
      if (autoImageSlider == null) {
        break missingId;
      }

      id = R.id.ivMenu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.ivNotification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.mainDialogLayout;
      // The included layout is looked up as a plain View, because its typed access comes from the
      // nested binding built next.
      View mainDialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainDialogLayout == null) {
        break missingId;
      }
      // This runs only after the included view is found, so the nested bind gets a non-null root.
      DialogLoadingLayoutBinding binding_mainDialogLayout = DialogLoadingLayoutBinding.bind(mainDialogLayout);

      id = R.id.rlAddKarigar;
      RelativeLayout rlAddKarigar = ViewBindings.findChildViewById(rootView, id);
      if (rlAddKarigar == null) {
        break missingId;
      }

      id = R.id.rlCreateDealer;
      RelativeLayout rlCreateDealer = ViewBindings.findChildViewById(rootView, id);
      if (rlCreateDealer == null) {
        break missingId;
      }

      id = R.id.rlCreateOrder;
      RelativeLayout rlCreateOrder = ViewBindings.findChildViewById(rootView, id);
      if (rlCreateOrder == null) {
        break missingId;
      }

      id = R.id.rlProducts;
      RelativeLayout rlProducts = ViewBindings.findChildViewById(rootView, id);
      if (rlProducts == null) {
        break missingId;
      }

      id = R.id.rlUploadVisit;
      RelativeLayout rlUploadVisit = ViewBindings.findChildViewById(rootView, id);
      if (rlUploadVisit == null) {
        break missingId;
      }

      id = R.id.rlViewOrder;
      RelativeLayout rlViewOrder = ViewBindings.findChildViewById(rootView, id);
      if (rlViewOrder == null) {
        break missingId;
      }

      id = R.id.sliders;
      CardView sliders = ViewBindings.findChildViewById(rootView, id);
      if (sliders == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtAddKarigar;
      TextView txtAddKarigar = ViewBindings.findChildViewById(rootView, id);
      if (txtAddKarigar == null) {
        break missingId;
      }

      id = R.id.txtCreateDealer;
      TextView txtCreateDealer = ViewBindings.findChildViewById(rootView, id);
      if (txtCreateDealer == null) {
        break missingId;
      }

      id = R.id.txtCreateOrder;
      TextView txtCreateOrder = ViewBindings.findChildViewById(rootView, id);
      if (txtCreateOrder == null) {
        break missingId;
      }

      id = R.id.txtRole;
      TextView txtRole = ViewBindings.findChildViewById(rootView, id);
      if (txtRole == null) {
        break missingId;
      }

      id = R.id.txtViewOrder;
      TextView txtViewOrder = ViewBindings.findChildViewById(rootView, id);
      if (txtViewOrder == null) {
        break missingId;
      }

      id = R.id.txtViewProducts;
      TextView txtViewProducts = ViewBindings.findChildViewById(rootView, id);
      if (txtViewProducts == null) {
        break missingId;
      }

      id = R.id.txtVisit;
      TextView txtVisit = ViewBindings.findChildViewById(rootView, id);
      if (txtVisit == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups have succeeded. The cast assumes the root is a
      // RelativeLayout; any other root type throws ClassCastException here.
      return new ContentSalesmanHomeLayoutBinding((RelativeLayout) rootView, autoImageSlider,
          ivMenu, ivNotification, binding_mainDialogLayout, rlAddKarigar, rlCreateDealer,
          rlCreateOrder, rlProducts, rlUploadVisit, rlViewOrder, sliders, toolbar, txtAddKarigar,
          txtCreateDealer, txtCreateOrder, txtRole, txtViewOrder, txtViewProducts, txtVisit);
    }
    // Turns the numeric id into its full resource name. For example, if ivMenu is missing, id is
    // left at R.id.ivMenu and the message ends with a name of the form package:id/ivMenu.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get either a complete binding or this exception, never a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
