/*
 * Holds typed references to the views of the content_dealer_home_layout resource, so callers can
 * use fields instead of looking each view up by id. Both inflate overloads inflate that layout and
 * pass the resulting root to bind. bind searches the tree for every required id in a fixed order
 * and calls the private constructor only once all of them are found. The first absent id ends the
 * search and becomes an exception naming that id, so no instance ever holds a null field. The view
 * with id mainDialogLayout is wrapped in its own DialogLoadingLayoutBinding, and the root itself
 * must be a RelativeLayout because bind casts it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.conwax_new_application.R;
import com.codebyashish.autoimageslider.AutoImageSlider;

/**
 * Every field is final and set once by the private constructor, so an instance stays tied to the
 * one view tree it was built from. Working with another tree means calling bind or inflate again.
 */
public final class ContentDealerHomeLayoutBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to RelativeLayout. It is not looked up by id and is exposed only
   * through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout approvedOrder;

  /**
   * A third-party slider widget type. The layout must declare this class, or a subclass of it,
   * under this id, or the typed assignment in bind fails.
   */
  @NonNull
  public final AutoImageSlider autoImageSlider;

  @NonNull
  public final CardView cardOrder;

  /**
   * The three stock cards are separate fields rather than an array, so code that treats them alike
   * must name each one in turn.
   */
  @NonNull
  public final CardView crdStock1;

  @NonNull
  public final CardView crdStock2;

  @NonNull
  public final CardView crdStock3;

  @NonNull
  public final ConstraintLayout dispatchedOrder;

  /**
   * Guidelines are constraint helpers that draw nothing, yet bind still treats them as required,
   * so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final LinearLayout llCreateOrders;

  @NonNull
  public final LinearLayout llPointStatement;

  @NonNull
  public final LinearLayout llSellOrders;

  /**
   * Holds a nested binding object rather than a View. Its child views are reached through that
   * object's own fields, and its root was found by the id mainDialogLayout.
   */
  @NonNull
  public final DialogLoadingLayoutBinding mainDialogLayout;

  @NonNull
  public final ConstraintLayout queuedOrders;

  @NonNull
  public final RelativeLayout rlAddKarigar;

  @NonNull
  public final RelativeLayout rlAvailableStock;

  @NonNull
  public final RelativeLayout rlOrders;

  @NonNull
  public final RelativeLayout rlPoints;

  @NonNull
  public final RelativeLayout rlProducts;

  @NonNull
  public final CardView sliders;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView txtAddKarigar;

  @NonNull
  public final TextView txtApproved;

  @NonNull
  public final TextView txtCountApproved;

  @NonNull
  public final TextView txtCountDispatched;

  @NonNull
  public final TextView txtCountQueue;

  @NonNull
  public final TextView txtDispatched;

  @NonNull
  public final TextView txtPoints;

  /**
   * The name, pack and quantity text views come in triples numbered 1 to 3. Each number forms its
   * own group of three separate fields.
   */
  @NonNull
  public final TextView txtPrdName1;

  @NonNull
  public final TextView txtPrdName2;

  @NonNull
  public final TextView txtPrdName3;

  @NonNull
  public final TextView txtPrdPack1;

  @NonNull
  public final TextView txtPrdPack2;

  @NonNull
  public final TextView txtPrdPack3;

  @NonNull
  public final TextView txtPrdQty1;

  @NonNull
  public final TextView txtPrdQty2;

  @NonNull
  public final TextView txtPrdQty3;

  @NonNull
  public final TextView txtQueue;

  @NonNull
  public final TextView txtRole;

  /**
   * Despite the txt prefix, this is a RelativeLayout container, so TextView methods are not
   * available on it.
   */
  @NonNull
  public final RelativeLayout txtSample;

  @NonNull
  public final TextView txtSpl;

  @NonNull
  public final TextView txtViewAll;

  @NonNull
  public final TextView txtViewPoints;

  @NonNull
  public final TextView txtViewProducts;

  /**
   * Only bind calls this, after every lookup has succeeded. It copies its arguments with no checks
   * of its own, so the non-null guarantee depends entirely on bind.
   */
  private ContentDealerHomeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout approvedOrder, @NonNull AutoImageSlider autoImageSlider,
      @NonNull CardView cardOrder, @NonNull CardView crdStock1, @NonNull CardView crdStock2,
      @NonNull CardView crdStock3, @NonNull ConstraintLayout dispatchedOrder,
      @NonNull Guideline guideline7, @NonNull Guideline guideline8, @NonNull ImageView imageView2,
      @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull ImageView ivMenu,
      @NonNull ImageView ivNotification, @NonNull LinearLayout llCreateOrders,
      @NonNull LinearLayout llPointStatement, @NonNull LinearLayout llSellOrders,
      @NonNull DialogLoadingLayoutBinding mainDialogLayout,
      @NonNull ConstraintLayout queuedOrders, @NonNull RelativeLayout rlAddKarigar,
      @NonNull RelativeLayout rlAvailableStock, @NonNull RelativeLayout rlOrders,
      @NonNull RelativeLayout rlPoints, @NonNull RelativeLayout rlProducts,
      @NonNull CardView sliders, @NonNull RelativeLayout toolbar, @NonNull TextView txtAddKarigar,
      @NonNull TextView txtApproved, @NonNull TextView txtCountApproved,
      @NonNull TextView txtCountDispatched, @NonNull TextView txtCountQueue,
      @NonNull TextView txtDispatched, @NonNull TextView txtPoints, @NonNull TextView txtPrdName1,
      @NonNull TextView txtPrdName2, @NonNull TextView txtPrdName3, @NonNull TextView txtPrdPack1,
      @NonNull TextView txtPrdPack2, @NonNull TextView txtPrdPack3, @NonNull TextView txtPrdQty1,
      @NonNull TextView txtPrdQty2, @NonNull TextView txtPrdQty3, @NonNull TextView txtQueue,
      @NonNull TextView txtRole, @NonNull RelativeLayout txtSample, @NonNull TextView txtSpl,
      @NonNull TextView txtViewAll, @NonNull TextView txtViewPoints,
      @NonNull TextView txtViewProducts) {
    this.rootView = rootView;
    this.approvedOrder = approvedOrder;
    this.autoImageSlider = autoImageSlider;
    this.cardOrder = cardOrder;
    this.crdStock1 = crdStock1;
    this.crdStock2 = crdStock2;
    this.crdStock3 = crdStock3;
    this.dispatchedOrder = dispatchedOrder;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.ivMenu = ivMenu;
    this.ivNotification = ivNotification;
    this.llCreateOrders = llCreateOrders;
    this.llPointStatement = llPointStatement;
    this.llSellOrders = llSellOrders;
    this.mainDialogLayout = mainDialogLayout;
    this.queuedOrders = queuedOrders;
    this.rlAddKarigar = rlAddKarigar;
    this.rlAvailableStock = rlAvailableStock;
    this.rlOrders = rlOrders;
    this.rlPoints = rlPoints;
    this.rlProducts = rlProducts;
    this.sliders = sliders;
    this.toolbar = toolbar;
    this.txtAddKarigar = txtAddKarigar;
    this.txtApproved = txtApproved;
    this.txtCountApproved = txtCountApproved;
    this.txtCountDispatched = txtCountDispatched;
    this.txtCountQueue = txtCountQueue;
    this.txtDispatched = txtDispatched;
    this.txtPoints = txtPoints;
    this.txtPrdName1 = txtPrdName1;
    this.txtPrdName2 = txtPrdName2;
    this.txtPrdName3 = txtPrdName3;
    this.txtPrdPack1 = txtPrdPack1;
    this.txtPrdPack2 = txtPrdPack2;
    this.txtPrdPack3 = txtPrdPack3;
    this.txtPrdQty1 = txtPrdQty1;
    this.txtPrdQty2 = txtPrdQty2;
    this.txtPrdQty3 = txtPrdQty3;
    this.txtQueue = txtQueue;
    this.txtRole = txtRole;
    this.txtSample = txtSample;
    this.txtSpl = txtSpl;
    this.txtViewAll = txtViewAll;
    this.txtViewPoints = txtViewPoints;
    this.txtViewProducts = txtViewProducts;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that was passed to bind. The covariant return type narrows
    // ViewBinding's View, so callers get RelativeLayout methods without a cast.
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is neither attached to anything nor given layout
   * params derived from a parent.
   */
  @NonNull
  public static ContentDealerHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent, the addView
   * call below throws a NullPointerException.
   */
  @NonNull
  public static ContentDealerHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a non-null parent but attachToRoot false lets LayoutInflater build layout
    // params suited to the parent's type, while still returning the layout's own root. Passing
    // true here would return the parent instead, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.content_dealer_home_layout, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps root, not parent, as the view that is bound and
      // returned by getRoot.
      parent.addView(root);
    }
    // Lookups run against root's own subtree, so they behave the same whether or not root was just
    // added to a parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree matches this layout, including one inflated elsewhere.
   * Preconditions: the root must be a RelativeLayout, and every listed id must be present with a
   * compatible widget type.
   */
  @NonNull
  public static ContentDealerHomeLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // A break jumps just past this labeled block, where id still holds the id that failed. The
    // success path returns from inside the block, so the code after it runs only on a failed
    // lookup.
    missingId: {
      // id is assigned before each lookup rather than after. That order is what lets the exception
      // name the exact view that was absent.
      id = R.id.approvedOrder;
      // findChildViewById returns null when nothing under rootView has this id. Its generic result
      // is cast on assignment, so a view of the wrong type throws ClassCastException instead of
      // taking the missingId break.
      ConstraintLayout approvedOrder = ViewBindings.findChildViewById(rootView, id);
      if (approvedOrder == null) {
        break missingId;
      }

      id = R.id.autoImageSlider;
      AutoImageSlider autoImageSlider = ViewBindings.findChildViewById(rootView, id);
      if (autoImageSlider == null) {
        break missingId;
      }

      id = R.id.cardOrder;
      CardView cardOrder = ViewBindings.findChildViewById(rootView, id);
      if (cardOrder == null) {
        break missingId;
      }

      id = R.id.crdStock1;
      CardView crdStock1 = ViewBindings.findChildViewById(rootView, id);
      if (crdStock1 == null) {
        break missingId;
      }

      id = R.id.crdStock2;
      CardView crdStock2 = ViewBindings.findChildViewById(rootView, id);
      if (crdStock2 == null) {
        break missingId;
      }

      id = R.id.crdStock3;
      CardView crdStock3 = ViewBindings.findChildViewById(rootView, id);
      if (crdStock3 == null) {
        break missingId;
      }

      id = R.id.dispatchedOrder;
      ConstraintLayout dispatchedOrder = ViewBindings.findChildViewById(rootView, id);
      if (dispatchedOrder == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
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

      id = R.id.llCreateOrders;
      LinearLayout llCreateOrders = ViewBindings.findChildViewById(rootView, id);
      if (llCreateOrders == null) {
        break missingId;
      }

      id = R.id.llPointStatement;
      LinearLayout llPointStatement = ViewBindings.findChildViewById(rootView, id);
      if (llPointStatement == null) {
        break missingId;
      }

      id = R.id.llSellOrders;
      LinearLayout llSellOrders = ViewBindings.findChildViewById(rootView, id);
      if (llSellOrders == null) {
        break missingId;
      }

      id = R.id.mainDialogLayout;
      // Fetched as a plain View, because the included layout's root type is handled by
      // DialogLoadingLayoutBinding rather than checked here.
      View mainDialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainDialogLayout == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. Any exception it throws propagates
      // straight out of this method and never reaches the missing-id message below.
      DialogLoadingLayoutBinding binding_mainDialogLayout = DialogLoadingLayoutBinding.bind(mainDialogLayout);

      // The lookups continue in the same order as the constructor parameters. When several ids are
      // absent, only the first one in this sequence is reported.
      id = R.id.queuedOrders;
      ConstraintLayout queuedOrders = ViewBindings.findChildViewById(rootView, id);
      if (queuedOrders == null) {
        break missingId;
      }

      id = R.id.rlAddKarigar;
      RelativeLayout rlAddKarigar = ViewBindings.findChildViewById(rootView, id);
      if (rlAddKarigar == null) {
        break missingId;
      }

      id = R.id.rlAvailableStock;
      RelativeLayout rlAvailableStock = ViewBindings.findChildViewById(rootView, id);
      if (rlAvailableStock == null) {
        break missingId;
      }

      id = R.id.rlOrders;
      RelativeLayout rlOrders = ViewBindings.findChildViewById(rootView, id);
      if (rlOrders == null) {
        break missingId;
      }

      id = R.id.rlPoints;
      RelativeLayout rlPoints = ViewBindings.findChildViewById(rootView, id);
      if (rlPoints == null) {
        break missingId;
      }

      id = R.id.rlProducts;
      RelativeLayout rlProducts = ViewBindings.findChildViewById(rootView, id);
      if (rlProducts == null) {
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

      id = R.id.txtApproved;
      TextView txtApproved = ViewBindings.findChildViewById(rootView, id);
      if (txtApproved == null) {
        break missingId;
      }

      id = R.id.txtCountApproved;
      TextView txtCountApproved = ViewBindings.findChildViewById(rootView, id);
      if (txtCountApproved == null) {
        break missingId;
      }

      id = R.id.txtCountDispatched;
      TextView txtCountDispatched = ViewBindings.findChildViewById(rootView, id);
      if (txtCountDispatched == null) {
        break missingId;
      }

      id = R.id.txtCountQueue;
      TextView txtCountQueue = ViewBindings.findChildViewById(rootView, id);
      if (txtCountQueue == null) {
        break missingId;
      }

      id = R.id.txtDispatched;
      TextView txtDispatched = ViewBindings.findChildViewById(rootView, id);
      if (txtDispatched == null) {
        break missingId;
      }

      id = R.id.txtPoints;
      TextView txtPoints = ViewBindings.findChildViewById(rootView, id);
      if (txtPoints == null) {
        break missingId;
      }

      id = R.id.txtPrdName1;
      TextView txtPrdName1 = ViewBindings.findChildViewById(rootView, id);
      if (txtPrdName1 == null) {
        break missingId;
      }

      id = R.id.txtPrdName2;
      TextView txtPrdName2 = ViewBindings.findChildViewById(rootView, id);
      if (txtPrdName2 == null) {
        break missingId;
      }

      id = R.id.txtPrdName3;
      TextView txtPrdName3 = ViewBindings.findChildViewById(rootView, id);
      if (txtPrdName3 == null) {
        break missingId;
      }

      id = R.id.txtPrdPack1;
      TextView txtPrdPack1 = ViewBindings.findChildViewById(rootView, id);
      if (txtPrdPack1 == null) {
        break missingId;
      }

      id = R.id.txtPrdPack2;
      TextView txtPrdPack2 = ViewBindings.findChildViewById(rootView, id);
      if (txtPrdPack2 == null) {
        break missingId;
      }

      id = R.id.txtPrdPack3;
      TextView txtPrdPack3 = ViewBindings.findChildViewById(rootView, id);
      if (txtPrdPack3 == null) {
        break missingId;
      }

      id = R.id.txtPrdQty1;
      TextView txtPrdQty1 = ViewBindings.findChildViewById(rootView, id);
      if (txtPrdQty1 == null) {
        break missingId;
      }

      id = R.id.txtPrdQty2;
      TextView txtPrdQty2 = ViewBindings.findChildViewById(rootView, id);
      if (txtPrdQty2 == null) {
        break missingId;
      }

      id = R.id.txtPrdQty3;
      TextView txtPrdQty3 = ViewBindings.findChildViewById(rootView, id);
      if (txtPrdQty3 == null) {
        break missingId;
      }

      id = R.id.txtQueue;
      TextView txtQueue = ViewBindings.findChildViewById(rootView, id);
      if (txtQueue == null) {
        break missingId;
      }

      id = R.id.txtRole;
      TextView txtRole = ViewBindings.findChildViewById(rootView, id);
      if (txtRole == null) {
        break missingId;
      }

      // Looked up as a RelativeLayout to match its field type. If the layout puts a TextView under
      // this id, the cast fails here.
      id = R.id.txtSample;
      RelativeLayout txtSample = ViewBindings.findChildViewById(rootView, id);
      if (txtSample == null) {
        break missingId;
      }

      id = R.id.txtSpl;
      TextView txtSpl = ViewBindings.findChildViewById(rootView, id);
      if (txtSpl == null) {
        break missingId;
      }

      id = R.id.txtViewAll;
      TextView txtViewAll = ViewBindings.findChildViewById(rootView, id);
      if (txtViewAll == null) {
        break missingId;
      }

      id = R.id.txtViewPoints;
      TextView txtViewPoints = ViewBindings.findChildViewById(rootView, id);
      if (txtViewPoints == null) {
        break missingId;
      }

      // Last required lookup. Reaching the return below means every id resolved to a view of the
      // expected type.
      id = R.id.txtViewProducts;
      TextView txtViewProducts = ViewBindings.findChildViewById(rootView, id);
      if (txtViewProducts == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly. Many arguments
      // share a type, so swapping two TextViews would still compile but bind the wrong widgets.
      // The RelativeLayout cast is checked only here, after every child lookup has passed.
      return new ContentDealerHomeLayoutBinding((RelativeLayout) rootView, approvedOrder,
          autoImageSlider, cardOrder, crdStock1, crdStock2, crdStock3, dispatchedOrder, guideline7,
          guideline8, imageView2, imageView3, imageView4, ivMenu, ivNotification, llCreateOrders,
          llPointStatement, llSellOrders, binding_mainDialogLayout, queuedOrders, rlAddKarigar,
          rlAvailableStock, rlOrders, rlPoints, rlProducts, sliders, toolbar, txtAddKarigar,
          txtApproved, txtCountApproved, txtCountDispatched, txtCountQueue, txtDispatched,
          txtPoints, txtPrdName1, txtPrdName2, txtPrdName3, txtPrdPack1, txtPrdPack2, txtPrdPack3,
          txtPrdQty1, txtPrdQty2, txtPrdQty3, txtQueue, txtRole, txtSample, txtSpl, txtViewAll,
          txtViewPoints, txtViewProducts);
    }
    // getResourceName returns the full package:type/entry form. For example, if txtRole were
    // absent, id would hold R.id.txtRole and the message would end with ":id/txtRole".
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as a NullPointerException, so callers that want to recover from a
    // mismatched layout must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
