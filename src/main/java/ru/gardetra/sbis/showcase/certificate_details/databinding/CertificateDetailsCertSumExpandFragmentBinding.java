/*
 * Wraps one inflated layout's root and three of its child views in an object that exposes them as
 * typed fields. Both inflate overloads end in bind, which is the only place instances are built:
 * it looks the views up by id in a fixed order and either returns a complete binding or throws,
 * naming the first id it could not find.
 */
package ru.gardetra.sbis.showcase.certificate_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obnera.design.view.sum_selector.SumSelectorView;
import ru.gardetra.sbis.design.buttons.SbisRoundButton;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.showcase.certificate_details.R;

/**
 * A view Binding object for views in the `certificate_details_cert_sum_expand_fragment.xml` layout file.
 */
public final class CertificateDetailsCertSumExpandFragmentBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so a layout whose root has another class fails there
   * with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SbisRoundButton certificateDetailsCertSumExpandDoneBtn;

  @NonNull
  public final SumSelectorView certificateDetailsCertSumExpandSum;

  @NonNull
  public final SbisTextView certificateDetailsCertSumExpandTitle;

  private CertificateDetailsCertSumExpandFragmentBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final SbisRoundButton certificateDetailsCertSumExpandDoneBtn,
      @NonNull final SumSelectorView certificateDetailsCertSumExpandSum,
      @NonNull final SbisTextView certificateDetailsCertSumExpandTitle) {
    this.rootView = rootView;
    this.certificateDetailsCertSumExpandDoneBtn = certificateDetailsCertSumExpandDoneBtn;
    this.certificateDetailsCertSumExpandSum = certificateDetailsCertSumExpandSum;
    this.certificateDetailsCertSumExpandTitle = certificateDetailsCertSumExpandTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CertificateDetailsCertSumExpandFragmentBinding inflate(
      @NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CertificateDetailsCertSumExpandFragmentBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root rather than parent,
    // which bind needs; attaching is done by hand below, so attachToParent true requires a
    // non-null parent.
    final View root = inflater.inflate(R.layout.certificate_details_cert_sum_expand_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CertificateDetailsCertSumExpandFragmentBinding bind(@NonNull final View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // Order matters here: the done button is checked first, so if both it and the title are
      // missing, only the button's id is reported.
      id = R.id.certificate_details_cert_sum_expand_done_btn;
      final SbisRoundButton certificateDetailsCertSumExpandDoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (certificateDetailsCertSumExpandDoneBtn == null) {
        break missingId;
      }

      id = R.id.certificate_details_cert_sum_expand_sum;
      final SumSelectorView certificateDetailsCertSumExpandSum = ViewBindings.findChildViewById(rootView, id);
      if (certificateDetailsCertSumExpandSum == null) {
        break missingId;
      }

      id = R.id.certificate_details_cert_sum_expand_title;
      final SbisTextView certificateDetailsCertSumExpandTitle = ViewBindings.findChildViewById(rootView, id);
      if (certificateDetailsCertSumExpandTitle == null) {
        break missingId;
      }

      return new CertificateDetailsCertSumExpandFragmentBinding((ConstraintLayout) rootView,
          certificateDetailsCertSumExpandDoneBtn, certificateDetailsCertSumExpandSum,
          certificateDetailsCertSumExpandTitle);
    }
    // id still holds the failed lookup, e.g. a missing title gives a message ending in
    // ":id/certificate_details_cert_sum_expand_title".
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
