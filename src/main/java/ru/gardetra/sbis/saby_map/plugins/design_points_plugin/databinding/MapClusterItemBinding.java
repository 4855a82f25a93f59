/*
 * Holds typed references to the views of the map_cluster_item layout: a counter text and two image
 * layers under a FrameLayout root. Either inflate overload ends in bind, or a caller can pass an
 * already inflated root straight to bind. bind looks up the children by ID in a fixed order and
 * builds the instance only when all of them are found, so each public field is non-null once
 * construction succeeds.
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
 * View binding for R.layout.map_cluster_item.
 */
public final class MapClusterItemBinding implements ViewBinding {

  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final android.widget.TextView mapDemoPinCounterText;

  @NonNull
  public final android.widget.ImageView mapDemoPinIconBack;

  @NonNull
  public final android.widget.ImageView mapDemoPinIconBorder;

  private MapClusterItemBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.TextView mapDemoPinCounterText, @NonNull android.widget.ImageView mapDemoPinIconBack, @NonNull android.widget.ImageView mapDemoPinIconBorder) {
    this.rootView = rootView;
    this.mapDemoPinCounterText = mapDemoPinCounterText;
    this.mapDemoPinIconBack = mapDemoPinIconBack;
    this.mapDemoPinIconBorder = mapDemoPinIconBorder;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapClusterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapClusterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's LayoutParams fit its type. Attaching is done below,
    // and that step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.map_cluster_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapClusterItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block while id still holds the missing ID. For
    // example, if the counter and back image are found but the border is not, id holds the border
    // ID.
    missingId: {
      id = R.id.map_demo_pin_counter_text;
      android.widget.TextView mapDemoPinCounterText = ViewBindings.findChildViewById(rootView, id);
      if (mapDemoPinCounterText == null) {
        break missingId;
      }

      id = R.id.map_demo_pin_icon_back;
      android.widget.ImageView mapDemoPinIconBack = ViewBindings.findChildViewById(rootView, id);
      if (mapDemoPinIconBack == null) {
        break missingId;
      }

      id = R.id.map_demo_pin_icon_border;
      android.widget.ImageView mapDemoPinIconBorder = ViewBindings.findChildViewById(rootView, id);
      if (mapDemoPinIconBorder == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a FrameLayout.
      return new MapClusterItemBinding((android.widget.FrameLayout) rootView, mapDemoPinCounterText, mapDemoPinIconBack, mapDemoPinIconBorder);
    }
    // The resource name of the failing ID goes into the exception message, so the message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
