/*
 * Binds the worker home screen, whose root is a `DrawerLayout`, to typed fields. `inflate` builds
 * the tree from `activity_worker_home` and passes the root to `bind`. `bind` finds each required
 * child by id in a fixed order, wraps the included content layout in a
 * `ContentWorkerHomeLayoutBinding`, and throws `NullPointerException` naming the first missing id.
 * `drawer` and `getRoot()` give the same root view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.conwax_new_application.R;

public final class ActivityWorkerHomeBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Holds the nested binding of an included layout, not a view. Its views are reached through it.
   */
  @NonNull
  public final ContentWorkerHomeLayoutBinding contentDealerHome;

  /**
   * The same object as `rootView`, taken by cast in `bind`.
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
  public final TextView txtMoNo;

  @NonNull
  public final TextView txtName;

  private ActivityWorkerHomeBinding(@NonNull DrawerLayout rootView,
      @NonNull ContentWorkerHomeLayoutBinding contentDealerHome, @NonNull DrawerLayout drawer,
      @NonNull LinearLayout llChangePassword, @NonNull LinearLayout llLogout,
      @NonNull LinearLayout llSupport, @NonNull LinearLayout profile, @NonNull TextView txtMoNo,
      @NonNull TextView txtName) {
    this.rootView = rootView;
    this.contentDealerHome = contentDealerHome;
    this.drawer = drawer;
    this.llChangePassword = llChangePassword;
    this.llLogout = llLogout;
    this.llSupport = llSupport;
    this.profile = profile;
    this.txtMoNo = txtMoNo;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkerHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's `layout_` attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that `bind` expects.
    // `parent` must be non-null when `attachToParent` is true.
    View root = inflater.inflate(R.layout.activity_worker_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkerHomeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.contentDealerHome;
      // The included layout is looked up first, as a plain `View`. Its own binding decides the
      // concrete type.
      View contentDealerHome = ViewBindings.findChildViewById(rootView, id);
      if (contentDealerHome == null) {
        break missingId;
      }
      // If the nested `bind` throws, none of the later views are checked.
      ContentWorkerHomeLayoutBinding binding_contentDealerHome = ContentWorkerHomeLayoutBinding.bind(contentDealerHome);

      // The drawer is the root itself. `findChildViewById` searches only descendants, so it is
      // cast, and a root that is not a `DrawerLayout` throws `ClassCastException`.
      DrawerLayout drawer = (DrawerLayout) rootView;

      id = R.id.llChangePassword;
      // The assignment casts the found view to `LinearLayout`. A view of another class under this
      // id throws `ClassCastException` rather than the missing-view error.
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

      // `rootView` is cast again for the root field, so it and `drawer` refer to the same
      // `DrawerLayout`.
      return new ActivityWorkerHomeBinding((DrawerLayout) rootView, binding_contentDealerHome,
          drawer, llChangePassword, llLogout, llSupport, profile, txtMoNo, txtName);
    }
    // `id` still holds the lookup that failed. With `txtMoNo` absent, the message names `txtMoNo`
    // and `txtName` is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
