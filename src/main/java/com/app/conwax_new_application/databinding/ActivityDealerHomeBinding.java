/*
 * Binds the dealer home layout, whose root is a DrawerLayout, to a holder of typed views. inflate
 * builds the tree and passes it to bind. bind first wraps the included home content in its own
 * binding, then finds seven more views by searching from the root, and finally stores them through
 * the private constructor. The drawer field and getRoot are the same object, and every field is
 * final.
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

public final class ActivityDealerHomeBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Binding for the included content layout; its own views are reached through this object.
   */
  @NonNull
  public final ContentDealerHomeLayoutBinding contentDealerHome;

  /**
   * The root itself, set by a cast in bind rather than by an id lookup.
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

  /**
   * Called only from bind, after every argument has been found, and with arguments in this exact
   * order; the five LinearLayout and TextView parameters could be swapped without a compile error.
   */
  private ActivityDealerHomeBinding(@NonNull DrawerLayout rootView,
      @NonNull ContentDealerHomeLayoutBinding contentDealerHome, @NonNull DrawerLayout drawer,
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
  public static ActivityDealerHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDealerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the drawer root as the returned view, which the later cast needs; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_dealer_home, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails on the first of eight missing ids, and throws ClassCastException if the root is not a
   * DrawerLayout.
   */
  @NonNull
  public static ActivityDealerHomeBinding bind(@NonNull View rootView) {
    // Each lookup that fails leaves the labeled block with the missing view's id.
    int id;
    // Worked case: if llSupport were missing, contentDealerHome, llChangePassword and llLogout are
    // found, id becomes R.id.llSupport, and the break skips the last four lookups.
    missingId: {
      id = R.id.contentDealerHome;
      View contentDealerHome = ViewBindings.findChildViewById(rootView, id);
      if (contentDealerHome == null) {
        break missingId;
      }
      // Wrapping the include here means a missing include is reported under contentDealerHome
      // before its own binding is built.
      ContentDealerHomeLayoutBinding binding_contentDealerHome = ContentDealerHomeLayoutBinding.bind(contentDealerHome);

      // The cast runs only after contentDealerHome is found, so a layout missing that include
      // reports the missing id rather than a wrong root type.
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

      // rootView is cast a second time here; it is the same object as drawer.
      return new ActivityDealerHomeBinding((DrawerLayout) rootView, binding_contentDealerHome,
          drawer, llChangePassword, llLogout, llSupport, profile, rcvPdfListContainer, txtMoNo,
          txtName);
    }
    // getResourceName turns the failed id into package:type/entry form for the message; the
    // exception then leaves both bind and inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
