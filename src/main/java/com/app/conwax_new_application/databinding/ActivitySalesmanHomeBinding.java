/*
 * Holds non-null references to the views of the salesman home screen, whose root is a
 * DrawerLayout. These include the included content layout, the rows llChangePassword, llLogout,
 * llSupport and profile, the RecyclerView rcvPdfListContainer, and the txtName and txtMoNo texts.
 * inflate creates the layout and hands its root to bind. bind resolves every required view in
 * order, throws on the first one that is absent, and otherwise stores them all through the private
 * constructor. drawer and getRoot return the same DrawerLayout.
 */
package com.app.conwax_new_application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.conwax_new_application.R;

public final class ActivitySalesmanHomeBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Binding for the included content view, made by ContentSalesmanHomeLayoutBinding.bind from the
   * child with id contentDealerHome.
   */
  @NonNull
  public final ContentSalesmanHomeLayoutBinding contentDealerHome;

  /**
   * Same object as rootView, obtained by casting the root rather than by an id lookup.
   */
  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final LinearLayout llChangePassword;

  @NonNull
  public final LinearLayout llLogout;

  @NonNull
  public final LinearLayout llSupport;

  @NonNull
  public final LinearLayout profile;

  @NonNull
  public final RecyclerView rcvPdfListContainer;

  @NonNull
  public final TextView txtMoNo;

  @NonNull
  public final TextView txtName;

  private ActivitySalesmanHomeBinding(@NonNull DrawerLayout rootView,
      @NonNull ContentSalesmanHomeLayoutBinding contentDealerHome, @NonNull DrawerLayout drawer,
      @NonNull LinearLayout llChangePassword, @NonNull LinearLayout llLogout,
      @NonNull LinearLayout llSupport, @NonNull LinearLayout profile,
      @NonNull RecyclerView rcvPdfListContainer, @NonNull TextView txtMoNo,
      @NonNull TextView txtName) {
    this.rootView = rootView;
    this.contentDealerHome = contentDealerHome;
    this.drawer = drawer;
    this.llChangePassword = llChangePassword;
    this.llLogout = llLogout;
    this.llSupport = llSupport;
    this.profile = profile;
    this.rcvPdfListContainer = rcvPdfListContainer;
    this.txtMoNo = txtMoNo;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySalesmanHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySalesmanHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so layout params come from parent while the add happens below;
    // attachToParent true needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_salesman_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySalesmanHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The included content is resolved first; if it is missing, id still holds contentDealerHome
    // and nothing after it is looked up. Each later step overwrites id before its search, so the
    // thrown message names the first view found absent.
    missingId: {
      id = R.id.contentDealerHome;
      View contentDealerHome = ViewBindings.findChildViewById(rootView, id);
      if (contentDealerHome == null) {
        break missingId;
      }
      // The nested binding is created before the remaining lookups, so any exception from
      // ContentSalesmanHomeLayoutBinding.bind surfaces before the drawer rows are checked.
      ContentSalesmanHomeLayoutBinding binding_contentDealerHome = ContentSalesmanHomeLayoutBinding.bind(contentDealerHome);

      // The root must be a DrawerLayout; any other root type throws ClassCastException here.
      DrawerLayout drawer = (DrawerLayout) rootView;

      id = R.id.llChangePassword;
      LinearLayout llChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (llChangePassword == null) {
        break missingId;
      }

      id = R.id.llLogout;
      LinearLayout llLogout = ViewBindings.findChildViewById(rootView, id);
      if (llLogout == null) {
        break missingId;
      }

      id = R.id.llSupport;
      LinearLayout llSupport = ViewBindings.findChildViewById(rootView, id);
      if (llSupport == null) {
        break missingId;
      }

      id = R.id.profile;
      LinearLayout profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.rcvPdfListContainer;
      RecyclerView rcvPdfListContainer = ViewBindings.findChildViewById(rootView, id);
      if (rcvPdfListContainer == null) {
        break missingId;
      }

      id = R.id.txtMoNo;
      TextView txtMoNo = ViewBindings.findChildViewById(rootView, id);
      if (txtMoNo == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      return new ActivitySalesmanHomeBinding((DrawerLayout) rootView, binding_contentDealerHome,
          drawer, llChangePassword, llLogout, llSupport, profile, rcvPdfListContainer, txtMoNo,
          txtName);
    }
    // Reached only by a break; getResourceName turns id into a name ending in id/ and the view
    // name, e.g. id/txtName when that text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
