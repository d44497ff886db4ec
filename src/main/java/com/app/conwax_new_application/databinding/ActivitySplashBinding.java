/*
 * Binds the splash screen layout to typed fields. The `inflate` methods build the view tree from
 * `activity_splash` and pass its root to `bind`. `bind` looks up each required child by id and
 * stores the views as final fields, so callers read them without repeated lookups.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.conwax_new_application.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final ImageView text;

  @NonNull
  public final TextView txtAppVersion;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull ImageView logo, @NonNull RelativeLayout main, @NonNull ImageView text,
      @NonNull TextView txtAppVersion) {
    this.rootView = rootView;
    this.img = img;
    this.logo = logo;
    this.main = main;
    this.text = text;
    this.txtAppVersion = txtAppVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view by hand makes `bind` get the layout's
    // own root, not the parent. A true `attachToParent` with a null `parent` fails at `addView`.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.img;
      // `findChildViewById` searches only below `rootView`. Views are checked in this order, and
      // the first missing one is reported.
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // The root carries the `main` id but is not among its own children, so it is taken by cast
      // instead of a lookup. A root that is not a `RelativeLayout` throws `ClassCastException`
      // here.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.text;
      ImageView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.txtAppVersion;
      TextView txtAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtAppVersion == null) {
        break missingId;
      }

      return new ActivitySplashBinding((RelativeLayout) rootView, img, logo, main, text,
          txtAppVersion);
    }
    // `getResourceName` turns the numeric id into its full package, type and entry name, so the
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
