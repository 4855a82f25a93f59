/*
 * Holds typed references to the views of the consent screen layout: a LinearLayout root with one
 * agree button and five text views. inflate builds the view tree and passes it to bind, which
 * looks up each child by id and fails at once if any is absent. Callers either inflate a new tree
 * or bind one they already have, then use the public fields instead of repeated lookups.
 */
package ru.gardetra.sbis.login.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.login.common.R;

public final class AuthCommonConsentFragmentBinding implements ViewBinding {
  /**
   * The layout root, exposed only through getRoot().
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SbisButton consentAgreeButton;

  @NonNull
  public final SbisTextView consentDesc;

  @NonNull
  public final SbisTextView consentFirstTerm;

  @NonNull
  public final SbisTextView consentSecondTerm;

  @NonNull
  public final SbisTextView consentThirdButton;

  @NonNull
  public final SbisTextView consentTitle;

  private AuthCommonConsentFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull SbisButton consentAgreeButton, @NonNull SbisTextView consentDesc,
      @NonNull SbisTextView consentFirstTerm, @NonNull SbisTextView consentSecondTerm,
      @NonNull SbisTextView consentThirdButton, @NonNull SbisTextView consentTitle) {
    this.rootView = rootView;
    this.consentAgreeButton = consentAgreeButton;
    this.consentDesc = consentDesc;
    this.consentFirstTerm = consentFirstTerm;
    this.consentSecondTerm = consentSecondTerm;
    this.consentThirdButton = consentThirdButton;
    this.consentTitle = consentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthCommonConsentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthCommonConsentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand, so the returned root is
    // the layout's own view, not the parent. If attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.auth_common_consent_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthCommonConsentFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup stores its id in id before searching, so a break leaves id naming
    // the first missing view for the error below.
    missingId: {
      id = R.id.consent_agree_button;
      // Lookups run in field order, and the first null skips all the rest.
      SbisButton consentAgreeButton = ViewBindings.findChildViewById(rootView, id);
      if (consentAgreeButton == null) {
        break missingId;
      }

      id = R.id.consent_desc;
      SbisTextView consentDesc = ViewBindings.findChildViewById(rootView, id);
      if (consentDesc == null) {
        break missingId;
      }

      id = R.id.consent_first_term;
      SbisTextView consentFirstTerm = ViewBindings.findChildViewById(rootView, id);
      if (consentFirstTerm == null) {
        break missingId;
      }

      id = R.id.consent_second_term;
      SbisTextView consentSecondTerm = ViewBindings.findChildViewById(rootView, id);
      if (consentSecondTerm == null) {
        break missingId;
      }

      id = R.id.consent_third_button;
      SbisTextView consentThirdButton = ViewBindings.findChildViewById(rootView, id);
      if (consentThirdButton == null) {
        break missingId;
      }

      id = R.id.consent_title;
      SbisTextView consentTitle = ViewBindings.findChildViewById(rootView, id);
      if (consentTitle == null) {
        break missingId;
      }

      // The cast assumes the bound root is a LinearLayout; any other root type throws
      // ClassCastException once all ids are found.
      return new AuthCommonConsentFragmentBinding((LinearLayout) rootView, consentAgreeButton,
          consentDesc, consentFirstTerm, consentSecondTerm, consentThirdButton, consentTitle);
    }
    // Reached only through a break. It turns the numeric id into its resource name in the form
    // package:id/consent_desc, so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
