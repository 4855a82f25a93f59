/*
 * Gives typed access to the six required child views of the pin-info layout. inflate turns the
 * layout resource into a view tree and hands its root to bind. bind then looks up each child by ID
 * in a fixed order. At the first ID that yields no view, bind leaves the labelled block and throws
 * a NullPointerException naming that ID's resource. On success, the root is cast to LinearLayout
 * and stored as rootView, which getRoot returns, and the six views become public final fields.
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
 * View binding for R.layout.saby_map_plugins_pin_info.
 */
public final class SabyMapPluginsPinInfoBinding implements ViewBinding {

  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView mapDemoPinIcon;

  @NonNull
  public final android.widget.ImageView mapDemoPinTextBg;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView mapDemoPinTextIcon;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView mapDemoPinText;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView mapDemoPinSubTextIcon;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView mapDemoPinSubText;

  /**
   * Private, so instances come only from bind after all six lookups succeed; every field is
   * therefore non-null.
   */
  private SabyMapPluginsPinInfoBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView mapDemoPinIcon, @NonNull android.widget.ImageView mapDemoPinTextBg, @NonNull ru.gardetra.sbis.design.sbis_text_view.SbisTextView mapDemoPinTextIcon, @NonNull ru.gardetra.sbis.design.sbis_text_view.SbisTextView mapDemoPinText, @NonNull ru.gardetra.sbis.design.sbis_text_view.SbisTextView mapDemoPinSubTextIcon, @NonNull ru.gardetra.sbis.design.sbis_text_view.SbisTextView mapDemoPinSubText) {
    this.rootView = rootView;
    this.mapDemoPinIcon = mapDemoPinIcon;
    this.mapDemoPinTextBg = mapDemoPinTextBg;
    this.mapDemoPinTextIcon = mapDemoPinTextIcon;
    this.mapDemoPinText = mapDemoPinText;
    this.mapDemoPinSubTextIcon = mapDemoPinSubTextIcon;
    this.mapDemoPinSubText = mapDemoPinSubText;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SabyMapPluginsPinInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the caller must add getRoot to a view hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SabyMapPluginsPinInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested, so parent only supplies
    // layout params here; the addView below does the attaching. With attachToParent true, parent
    // must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.saby_map_plugins_pin_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SabyMapPluginsPinInfoBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.map_demo_pin_icon;
      android.widget.ImageView mapDemoPinIcon = ViewBindings.findChildViewById(rootView, id);
      if (mapDemoPinIcon == null) {
        break missingId;
      }

      id = R.id.map_demo_pin_text_bg;
      android.widget.ImageView mapDemoPinTextBg = ViewBindings.findChildViewById(rootView, id);
      if (mapDemoPinTextBg == null) {
        break missingId;
      }

      id = R.id.map_demo_pin_text_icon;
      ru.gardetra.sbis.design.sbis_text_view.SbisTextView mapDemoPinTextIcon = ViewBindings.findChildViewById(rootView, id);
      if (mapDemoPinTextIcon == null) {
        break missingId;
      }

      id = R.id.map_demo_pin_text;
      ru.gardetra.sbis.design.sbis_text_view.SbisTextView mapDemoPinText = ViewBindings.findChildViewById(rootView, id);
      if (mapDemoPinText == null) {
        break missingId;
      }

      id = R.id.map_demo_pin_sub_text_icon;
      ru.gardetra.sbis.design.sbis_text_view.SbisTextView mapDemoPinSubTextIcon = ViewBindings.findChildViewById(rootView, id);
      if (mapDemoPinSubTextIcon == null) {
        break missingId;
      }

      id = R.id.map_demo_pin_sub_text;
      ru.gardetra.sbis.design.sbis_text_view.SbisTextView mapDemoPinSubText = ViewBindings.findChildViewById(rootView, id);
      if (mapDemoPinSubText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type raises
      // ClassCastException.
      return new SabyMapPluginsPinInfoBinding((android.widget.LinearLayout) rootView, mapDemoPinIcon, mapDemoPinTextBg, mapDemoPinTextIcon, mapDemoPinText, mapDemoPinSubTextIcon, mapDemoPinSubText);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
