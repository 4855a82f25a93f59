/*
 * Holds typed references to the saby_map_plugins_pin_counter_text layout: an icon, a counter text
 * and a label text under a LinearLayout root. Either inflate overload inflates the layout and
 * passes the root to bind, while bind can also take a root inflated elsewhere. bind looks the
 * three children up by ID in a fixed order and constructs the binding only when all are present,
 * so each public field is non-null on a returned instance.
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
 * View binding for R.layout.saby_map_plugins_pin_counter_text.
 */
public final class SabyMapPluginsPinCounterTextBinding implements ViewBinding {

  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView mapDemoPinIcon;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView mapDemoPinCounterText;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView mapDemoPinText;

  private SabyMapPluginsPinCounterTextBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView mapDemoPinIcon, @NonNull ru.gardetra.sbis.design.sbis_text_view.SbisTextView mapDemoPinCounterText, @NonNull ru.gardetra.sbis.design.sbis_text_view.SbisTextView mapDemoPinText) {
    this.rootView = rootView;
    this.mapDemoPinIcon = mapDemoPinIcon;
    this.mapDemoPinCounterText = mapDemoPinCounterText;
    this.mapDemoPinText = mapDemoPinText;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SabyMapPluginsPinCounterTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SabyMapPluginsPinCounterTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for LayoutParams. Attachment is left to the addView call
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.saby_map_plugins_pin_counter_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SabyMapPluginsPinCounterTextBinding bind(@NonNull View rootView) {
    int id;
    // A null result at any step breaks out with id set to the ID just tried. For example, if only
    // the label text is missing, the error names the label's ID.
    missingId: {
      id = R.id.map_demo_pin_icon;
      android.widget.ImageView mapDemoPinIcon = ViewBindings.findChildViewById(rootView, id);
      if (mapDemoPinIcon == null) {
        break missingId;
      }

      id = R.id.map_demo_pin_counter_text;
      // A view with this ID that is not an SbisTextView causes a ClassCastException on assignment.
      ru.gardetra.sbis.design.sbis_text_view.SbisTextView mapDemoPinCounterText = ViewBindings.findChildViewById(rootView, id);
      if (mapDemoPinCounterText == null) {
        break missingId;
      }

      id = R.id.map_demo_pin_text;
      ru.gardetra.sbis.design.sbis_text_view.SbisTextView mapDemoPinText = ViewBindings.findChildViewById(rootView, id);
      if (mapDemoPinText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and a root of any other type throws ClassCastException.
      return new SabyMapPluginsPinCounterTextBinding((android.widget.LinearLayout) rootView, mapDemoPinIcon, mapDemoPinCounterText, mapDemoPinText);
    }
    // The missing ID is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
