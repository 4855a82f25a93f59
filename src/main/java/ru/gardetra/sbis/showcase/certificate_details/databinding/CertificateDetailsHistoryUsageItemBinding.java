/*
 * Binds the root and two text views of a small item layout, reached through inflate or bind. bind
 * looks up the subtitle before the title and returns the object only when both exist; otherwise it
 * throws, naming the first missing id.
 */
package ru.gardetra.sbis.showcase.certificate_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.showcase.certificate_details.R;

/**
 * A view Binding object for views in the `certificate_details_history_usage_item.xml` layout file.
 */
public final class CertificateDetailsHistoryUsageItemBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout after both lookups succeed, so a layout with a different
   * root class fails with ClassCastException before any binding exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SbisTextView certificateDetailsHistoryUsageItemSubtitle;

  @NonNull
  public final SbisTextView certificateDetailsHistoryUsageItemTitle;

  private CertificateDetailsHistoryUsageItemBinding(@NonNull final RelativeLayout rootView,
      @NonNull final SbisTextView certificateDetailsHistoryUsageItemSubtitle,
      @NonNull final SbisTextView certificateDetailsHistoryUsageItemTitle) {
    this.rootView = rootView;
    this.certificateDetailsHistoryUsageItemSubtitle = certificateDetailsHistoryUsageItemSubtitle;
    this.certificateDetailsHistoryUsageItemTitle = certificateDetailsHistoryUsageItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CertificateDetailsHistoryUsageItemBinding inflate(
      @NonNull final LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CertificateDetailsHistoryUsageItemBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // Always inflates with attachToRoot false so that the layout root, not parent, is returned for
    // bind; attachToParent true then requires a non-null parent for addView.
    final View root = inflater.inflate(R.layout.certificate_details_history_usage_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CertificateDetailsHistoryUsageItemBinding bind(@NonNull final View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // The subtitle is checked first, so if both views are missing the message names the
      // subtitle, ending in ":id/certificate_details_history_usage_item_subtitle".
      id = R.id.certificate_details_history_usage_item_subtitle;
      final SbisTextView certificateDetailsHistoryUsageItemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (certificateDetailsHistoryUsageItemSubtitle == null) {
        break missingId;
      }

      id = R.id.certificate_details_history_usage_item_title;
      final SbisTextView certificateDetailsHistoryUsageItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (certificateDetailsHistoryUsageItemTitle == null) {
        break missingId;
      }

      return new CertificateDetailsHistoryUsageItemBinding((RelativeLayout) rootView,
          certificateDetailsHistoryUsageItemSubtitle, certificateDetailsHistoryUsageItemTitle);
    }
    // getResourceName turns the int id into its full package:id/name form, and the
    // NullPointerException means no binding with a null field is ever returned.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
