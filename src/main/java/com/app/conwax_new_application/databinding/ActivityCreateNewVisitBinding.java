/*
 * Gives typed access to the views of the activity_create_new_visit layout, so callers read fields
 * instead of looking up ids. An instance comes from inflate, which inflates the layout and passes
 * its root to bind, or from bind called directly on a root that was inflated elsewhere. bind
 * resolves every required child in a fixed order and builds the binding only when all of them are
 * present. Otherwise it throws, naming the first absent id. The mainDialogLayout region is held as
 * its own nested binding rather than as a plain view.
 */
package com.app.conwax_new_application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.conwax_new_application.R;

/**
 * Every field is final and is set once by the private constructor. Only bind calls that
 * constructor, and only after all lookups succeed, so no field of a built instance is null.
 */
public final class ActivityCreateNewVisitBinding implements ViewBinding {
  /**
   * This is the same object as the public main field; getRoot exposes it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView crdCapture;

  @NonNull
  public final CardView crdRefresh;

  @NonNull
  public final EditText edNote;

  @NonNull
  public final EditText edOwnerName;

  @NonNull
  public final EditText edPerson;

  @NonNull
  public final EditText edReason;

  @NonNull
  public final EditText edRemarks;

  @NonNull
  public final EditText edShopName;

  @NonNull
  public final EditText edVisitorMoNo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClickedImage;

  @NonNull
  public final ImageView ivLogo;

  /**
   * This is the root itself cast to RelativeLayout, not a child found by id, so main and getRoot()
   * return the same view.
   */
  @NonNull
  public final RelativeLayout main;

  /**
   * This is a nested binding over the included region, not a plain view; the included region's own
   * children are reached through it.
   */
  @NonNull
  public final DialogLoadingLayoutBinding mainDialogLayout;

  @NonNull
  public final TextView navTitle;

  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final TextView save;

  @NonNull
  public final ImageView selectUser;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtDistributor;

  private ActivityCreateNewVisitBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView crdCapture, @NonNull CardView crdRefresh, @NonNull EditText edNote,
      @NonNull EditText edOwnerName, @NonNull EditText edPerson, @NonNull EditText edReason,
      @NonNull EditText edRemarks, @NonNull EditText edShopName, @NonNull EditText edVisitorMoNo,
      @NonNull ImageView ivBack, @NonNull ImageView ivClickedImage, @NonNull ImageView ivLogo,
      @NonNull RelativeLayout main, @NonNull DialogLoadingLayoutBinding mainDialogLayout,
      @NonNull TextView navTitle, @NonNull RelativeLayout parent, @NonNull RelativeLayout rlAddress,
      @NonNull RelativeLayout rlImage, @NonNull RelativeLayout rlInfo, @NonNull TextView save,
      @NonNull ImageView selectUser, @NonNull RelativeLayout toolbar, @NonNull TextView txtAddress,
      @NonNull TextView txtDistributor) {
    this.rootView = rootView;
    this.crdCapture = crdCapture;
    this.crdRefresh = crdRefresh;
    this.edNote = edNote;
    this.edOwnerName = edOwnerName;
    this.edPerson = edPerson;
    this.edReason = edReason;
    this.edRemarks = edRemarks;
    this.edShopName = edShopName;
    this.edVisitorMoNo = edVisitorMoNo;
    this.ivBack = ivBack;
    this.ivClickedImage = ivClickedImage;
    this.ivLogo = ivLogo;
    this.main = main;
    this.mainDialogLayout = mainDialogLayout;
    this.navTitle = navTitle;
    this.parent = parent;
    this.rlAddress = rlAddress;
    this.rlImage = rlImage;
    this.rlInfo = rlInfo;
    this.save = save;
    this.selectUser = selectUser;
    this.toolbar = toolbar;
    this.txtAddress = txtAddress;
    this.txtDistributor = txtDistributor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateNewVisitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no layout params from a parent and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateNewVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, even when attachToParent is true. parent only supplies the
    // root's layout params. Attaching is done by addView below, so the root passed to bind is
    // always the inflated layout and never the parent, which LayoutInflater returns when it
    // attaches.
    View root = inflater.inflate(R.layout.activity_create_new_visit, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateNewVisitBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups stop at the first absent view, so only one missing id is reported even if several
    // are absent. Each id is assigned before its lookup. For example, if crdCapture and crdRefresh
    // are found and edNote is not, the block exits with id equal to R.id.edNote.
    missingId: {
      id = R.id.crdCapture;
      // findChildViewById searches the views below rootView and returns null when none has this
      // id. The result is cast to the declared type, so a view of a different class under this id
      // throws ClassCastException here.
      CardView crdCapture = ViewBindings.findChildViewById(rootView, id);
      if (crdCapture == null) {
        break missingId;
      }

      id = R.id.crdRefresh;
      CardView crdRefresh = ViewBindings.findChildViewById(rootView, id);
      if (crdRefresh == null) {
        break missingId;
      }

      id = R.id.edNote;
      EditText edNote = ViewBindings.findChildViewById(rootView, id);
      if (edNote == null) {
        break missingId;
      }

      id = R.id.edOwnerName;
      EditText edOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (edOwnerName == null) {
        break missingId;
      }

      id = R.id.edPerson;
      EditText edPerson = ViewBindings.findChildViewById(rootView, id);
      if (edPerson == null) {
        break missingId;
      }

      id = R.id.edReason;
      EditText edReason = ViewBindings.findChildViewById(rootView, id);
      if (edReason == null) {
        break missingId;
      }

      id = R.id.edRemarks;
      EditText edRemarks = ViewBindings.findChildViewById(rootView, id);
      if (edRemarks == null) {
        break missingId;
      }

      id = R.id.edShopName;
      EditText edShopName = ViewBindings.findChildViewById(rootView, id);
      if (edShopName == null) {
        break missingId;
      }

      id = R.id.edVisitorMoNo;
      EditText edVisitorMoNo = ViewBindings.findChildViewById(rootView, id);
      if (edVisitorMoNo == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivClickedImage;
      ImageView ivClickedImage = ViewBindings.findChildViewById(rootView, id);
      if (ivClickedImage == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // No lookup happens here. rootView must itself be a RelativeLayout, or this cast throws
      // ClassCastException before the remaining lookups run.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.mainDialogLayout;
      View mainDialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainDialogLayout == null) {
        break missingId;
      }
      // The included layout's root is handed to its own binding, so that binding resolves the
      // included layout's children and this method does not.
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

      id = R.id.rlAddress;
      RelativeLayout rlAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.rlImage;
      RelativeLayout rlImage = ViewBindings.findChildViewById(rootView, id);
      if (rlImage == null) {
        break missingId;
      }

      id = R.id.rlInfo;
      RelativeLayout rlInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.selectUser;
      ImageView selectUser = ViewBindings.findChildViewById(rootView, id);
      if (selectUser == null) {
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

      id = R.id.txtDistributor;
      TextView txtDistributor = ViewBindings.findChildViewById(rootView, id);
      if (txtDistributor == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. rootView goes in twice: as the private
      // root and, already cast, as main.
      return new ActivityCreateNewVisitBinding((RelativeLayout) rootView, crdCapture, crdRefresh,
          edNote, edOwnerName, edPerson, edReason, edRemarks, edShopName, edVisitorMoNo, ivBack,
          ivClickedImage, ivLogo, main, binding_mainDialogLayout, navTitle, parent, rlAddress,
          rlImage, rlInfo, save, selectUser, toolbar, txtAddress, txtDistributor);
    }
    // Converts the numeric id into its full resource name, such as package:id/edNote, so the
    // message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure always ends in this exception; bind never returns a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
