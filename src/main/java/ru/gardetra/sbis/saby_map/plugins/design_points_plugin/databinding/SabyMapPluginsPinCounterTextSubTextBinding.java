/*
 * Holds typed references to the saby_map_plugins_pin_counter_text_sub_text layout: an icon, a
 * counter text, a main text and a sub text under a LinearLayout root. The inflate overloads
 * inflate the layout and hand the root to bind, while bind can also wrap a root inflated
 * elsewhere. bind finds the four children by ID in a fixed order and creates the binding only if
 * every one exists. A returned instance therefore has all public fields non-null, and a missing
 * child ends in an exception instead.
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
 * View binding for R.layout.saby_map_plugins_pin_counter_text_sub_text.
 */
public final class SabyMapPluginsPinCounterTextSubTextBinding implements ViewBinding {

  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView mapDemoPinIcon;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView mapDemoPinCounterText;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView mapDemoPinText;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView mapDemoPinSubText;

  private SabyMapPluginsPinCounterTextSubTextBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView mapDemoPinIcon, @NonNull ru.gardetra.sbis.design.sbis_text_view.SbisTextView mapDemoPinCounterText, @NonNull ru.gardetra.sbis.design.sbis_text_view.SbisTextView mapDemoPinText, @NonNull ru.gardetra.sbis.design.sbis_text_view.SbisTextView mapDemoPinSubText) {
    this.rootView = rootView;
    this.mapDemoPinIcon = mapDemoPinIcon;
    this.mapDemoPinCounterText = mapDemoPinCounterText;
    this.mapDemoPinText = mapDemoPinText;
    this.mapDemoPinSubText = mapDemoPinSubText;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SabyMapPluginsPinCounterTextSubTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SabyMapPluginsPinCounterTextSubTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only shapes the root's LayoutParams, and attaching happens below. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.saby_map_plugins_pin_counter_text_sub_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SabyMapPluginsPinCounterTextSubTextBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order: icon, counter, text, sub text. The first null breaks out of the
    // block, leaving id equal to that view's ID; for example, a missing sub text means id is the
    // sub-text ID.
    missingId: {
      id = R.id.map_demo_pin_icon;
      android.widget.ImageView mapDemoPinIcon = ViewBindings.findChildViewById(rootView, id);
      if (mapDemoPinIcon == null) {
        break missingId;
      }

      id = R.id.map_demo_pin_counter_text;
      // If a view with this ID exists but is not an SbisTextView, the assignment throws
      // ClassCastException before the null check runs.
      ru.gardetra.sbis.design.sbis_text_view.SbisTextView mapDemoPinCounterText = ViewBindings.findChildViewById(rootView, id);
      if (mapDemoPinCounterText == null) {
        break missingId;
      }

      id = R.id.map_demo_pin_text;
      ru.gardetra.sbis.design.sbis_text_view.SbisTextView mapDemoPinText = ViewBindings.findChildViewById(rootView, id);
      if (mapDemoPinText == null) {
        break missingId;
      }

      id = R.id.map_demo_pin_sub_text;
      ru.gardetra.sbis.design.sbis_text_view.SbisTextView mapDemoPinSubText = ViewBindings.findChildViewById(rootView, id);
      if (mapDemoPinSubText == null) {
        break missingId;
      }

      // This is reached only when all four lookups succeeded. The cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new SabyMapPluginsPinCounterTextSubTextBinding((android.widget.LinearLayout) rootView, mapDemoPinIcon, mapDemoPinCounterText, mapDemoPinText, mapDemoPinSubText);
    }
    // The resource name of the failing ID is put into the message, so the error identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
