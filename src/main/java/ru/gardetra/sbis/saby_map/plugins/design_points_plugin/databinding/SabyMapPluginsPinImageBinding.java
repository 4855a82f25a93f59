/*
 * Holds typed references to the saby_map_plugins_pin_image layout: an icon and a counter image,
 * both ImageViews under a LinearLayout root. Both inflate overloads end in bind, and bind can also
 * take a root that was inflated elsewhere. bind requires both children and throws on the first one
 * it cannot find.
 */
package ru.gardetra.sbis.saby_map.plugins.design_points_plugin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.saby_map.plugins.design_points_plugin.R;

/**
 * View binding for R.layout.saby_map_plugins_pin_image.
 */
public final class SabyMapPluginsPinImageBinding implements ViewBinding {

  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView mapDemoPinIcon;

  @NonNull
  public final android.widget.ImageView mapDemoPinCounterImage;

  private SabyMapPluginsPinImageBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView mapDemoPinIcon, @NonNull android.widget.ImageView mapDemoPinCounterImage) {
    this.rootView = rootView;
    this.mapDemoPinIcon = mapDemoPinIcon;
    this.mapDemoPinCounterImage = mapDemoPinCounterImage;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SabyMapPluginsPinImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SabyMapPluginsPinImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams to the inflater. The root is attached afterwards, and
    // this requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.saby_map_plugins_pin_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SabyMapPluginsPinImageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go icon first, then counter image. A null result breaks out of the block with id
    // naming that view.
    missingId: {
      id = R.id.map_demo_pin_icon;
      android.widget.ImageView mapDemoPinIcon = ViewBindings.findChildViewById(rootView, id);
      if (mapDemoPinIcon == null) {
        break missingId;
      }

      id = R.id.map_demo_pin_counter_image;
      android.widget.ImageView mapDemoPinCounterImage = ViewBindings.findChildViewById(rootView, id);
      if (mapDemoPinCounterImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new SabyMapPluginsPinImageBinding((android.widget.LinearLayout) rootView, mapDemoPinIcon, mapDemoPinCounterImage);
    }
    // The failing ID is converted to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
