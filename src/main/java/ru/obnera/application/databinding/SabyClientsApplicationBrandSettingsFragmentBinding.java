/*
 * Binds the views of the brand settings fragment layout to typed, non-null fields so callers reach
 * each widget without their own lookups. Callers either inflate the layout, optionally adding it
 * to a parent, or pass an already inflated root to bind, and both inflate paths end in bind. That
 * method resolves seventeen views by id in a fixed order. The first one absent from the hierarchy
 * aborts the whole binding with a NullPointerException naming its resource. An instance exists
 * only after every lookup succeeded, so its fields are set once and never hold null.
 */
package ru.obnera.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obnera.application.R;
import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.design.buttons.SbisFloatingButtonPanel;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.sbis_switch.SbisSwitchView;

/**
 * Instances come only from bind, because the constructor is private. Holding one means the layout
 * matched both the expected ids and the expected widget types.
 */
public final class SabyClientsApplicationBrandSettingsFragmentBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, kept private and exposed through getRoot. bind casts the root
   * it is given to ConstraintLayout, so a layout whose top element has another type fails at that
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public final view field gives callers direct access to one widget. It is assigned exactly
   * once in the constructor, from a lookup that bind has already checked for null.
   */
  @NonNull
  public final SbisFloatingButtonPanel sabyClientsApplicationBrandSettingsFragmentButtonFloatingPanel;

  @NonNull
  public final SbisSwitchView sabyClientsApplicationBrandSettingsFragmentCatalogSettingsToggle;

  @NonNull
  public final SbisTextView sabyClientsApplicationBrandSettingsFragmentCatalogSettingsToggleText;

  /**
   * Declared as Spinner, so the view under this id must be a Spinner or a subclass. Otherwise the
   * typed lookup in bind throws ClassCastException instead of reporting a missing view.
   */
  @NonNull
  public final Spinner sabyClientsApplicationBrandSettingsFragmentCompanyName;

  @NonNull
  public final SbisSwitchView sabyClientsApplicationBrandSettingsFragmentCompanyNameToggle;

  @NonNull
  public final Spinner sabyClientsApplicationBrandSettingsFragmentCompanyTypeSpinner;

  @NonNull
  public final EditText sabyClientsApplicationBrandSettingsFragmentCustomIdSpp;

  @NonNull
  public final SbisSwitchView sabyClientsApplicationBrandSettingsFragmentDisplayConfigToggle;

  @NonNull
  public final SbisTextView sabyClientsApplicationBrandSettingsFragmentDisplayConfigToggleText;

  @NonNull
  public final Spinner sabyClientsApplicationBrandSettingsFragmentHostSpinner;

  /**
   * The container and the host spinner are separate lookups, and bind requires both. A layout that
   * drops either one fails to bind even if the other remains.
   */
  @NonNull
  public final LinearLayout sabyClientsApplicationBrandSettingsFragmentHostSpinnerContainer;

  @NonNull
  public final SbisButton sabyClientsApplicationBrandSettingsFragmentProceedButton;

  @NonNull
  public final SbisSwitchView sabyClientsApplicationBrandSettingsFragmentRemaindersToggle;

  @NonNull
  public final SbisTextView sabyClientsApplicationBrandSettingsFragmentRemaindersToggleText;

  @NonNull
  public final SbisButton sabyClientsApplicationBrandSettingsFragmentResetButton;

  @NonNull
  public final SbisFloatingButtonPanel sabyClientsApplicationBrandSettingsFragmentResetButtonFloatingPanel;

  @NonNull
  public final SbisTextView sabyClientsApplicationBrandSettingsFragmentResetButtonText;

  /**
   * Private, so only bind can build an instance, and only after every lookup succeeded. The
   * parameter order must match the argument order in bind's call, because several neighbouring
   * parameters share a type and a swap would still compile.
   */
  private SabyClientsApplicationBrandSettingsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull SbisFloatingButtonPanel sabyClientsApplicationBrandSettingsFragmentButtonFloatingPanel,
      @NonNull SbisSwitchView sabyClientsApplicationBrandSettingsFragmentCatalogSettingsToggle,
      @NonNull SbisTextView sabyClientsApplicationBrandSettingsFragmentCatalogSettingsToggleText,
      @NonNull Spinner sabyClientsApplicationBrandSettingsFragmentCompanyName,
      @NonNull SbisSwitchView sabyClientsApplicationBrandSettingsFragmentCompanyNameToggle,
      @NonNull Spinner sabyClientsApplicationBrandSettingsFragmentCompanyTypeSpinner,
      @NonNull EditText sabyClientsApplicationBrandSettingsFragmentCustomIdSpp,
      @NonNull SbisSwitchView sabyClientsApplicationBrandSettingsFragmentDisplayConfigToggle,
      @NonNull SbisTextView sabyClientsApplicationBrandSettingsFragmentDisplayConfigToggleText,
      @NonNull Spinner sabyClientsApplicationBrandSettingsFragmentHostSpinner,
      @NonNull LinearLayout sabyClientsApplicationBrandSettingsFragmentHostSpinnerContainer,
      @NonNull SbisButton sabyClientsApplicationBrandSettingsFragmentProceedButton,
      @NonNull SbisSwitchView sabyClientsApplicationBrandSettingsFragmentRemaindersToggle,
      @NonNull SbisTextView sabyClientsApplicationBrandSettingsFragmentRemaindersToggleText,
      @NonNull SbisButton sabyClientsApplicationBrandSettingsFragmentResetButton,
      @NonNull SbisFloatingButtonPanel sabyClientsApplicationBrandSettingsFragmentResetButtonFloatingPanel,
      @NonNull SbisTextView sabyClientsApplicationBrandSettingsFragmentResetButtonText) {
    this.rootView = rootView;
    this.sabyClientsApplicationBrandSettingsFragmentButtonFloatingPanel = sabyClientsApplicationBrandSettingsFragmentButtonFloatingPanel;
    this.sabyClientsApplicationBrandSettingsFragmentCatalogSettingsToggle = sabyClientsApplicationBrandSettingsFragmentCatalogSettingsToggle;
    this.sabyClientsApplicationBrandSettingsFragmentCatalogSettingsToggleText = sabyClientsApplicationBrandSettingsFragmentCatalogSettingsToggleText;
    this.sabyClientsApplicationBrandSettingsFragmentCompanyName = sabyClientsApplicationBrandSettingsFragmentCompanyName;
    this.sabyClientsApplicationBrandSettingsFragmentCompanyNameToggle = sabyClientsApplicationBrandSettingsFragmentCompanyNameToggle;
    this.sabyClientsApplicationBrandSettingsFragmentCompanyTypeSpinner = sabyClientsApplicationBrandSettingsFragmentCompanyTypeSpinner;
    this.sabyClientsApplicationBrandSettingsFragmentCustomIdSpp = sabyClientsApplicationBrandSettingsFragmentCustomIdSpp;
    this.sabyClientsApplicationBrandSettingsFragmentDisplayConfigToggle = sabyClientsApplicationBrandSettingsFragmentDisplayConfigToggle;
    this.sabyClientsApplicationBrandSettingsFragmentDisplayConfigToggleText = sabyClientsApplicationBrandSettingsFragmentDisplayConfigToggleText;
    this.sabyClientsApplicationBrandSettingsFragmentHostSpinner = sabyClientsApplicationBrandSettingsFragmentHostSpinner;
    this.sabyClientsApplicationBrandSettingsFragmentHostSpinnerContainer = sabyClientsApplicationBrandSettingsFragmentHostSpinnerContainer;
    this.sabyClientsApplicationBrandSettingsFragmentProceedButton = sabyClientsApplicationBrandSettingsFragmentProceedButton;
    this.sabyClientsApplicationBrandSettingsFragmentRemaindersToggle = sabyClientsApplicationBrandSettingsFragmentRemaindersToggle;
    this.sabyClientsApplicationBrandSettingsFragmentRemaindersToggleText = sabyClientsApplicationBrandSettingsFragmentRemaindersToggleText;
    this.sabyClientsApplicationBrandSettingsFragmentResetButton = sabyClientsApplicationBrandSettingsFragmentResetButton;
    this.sabyClientsApplicationBrandSettingsFragmentResetButtonFloatingPanel = sabyClientsApplicationBrandSettingsFragmentResetButtonFloatingPanel;
    this.sabyClientsApplicationBrandSettingsFragmentResetButtonText = sabyClientsApplicationBrandSettingsFragmentResetButtonText;
  }

  /**
   * Returns the root stored by bind, narrowed to ConstraintLayout rather than the plain View that
   * the ViewBinding interface declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SabyClientsApplicationBrandSettingsFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params for the root, so the root's
    // layout attributes from the XML take effect only once some container assigns params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SabyClientsApplicationBrandSettingsFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asked to attach. With true the
    // inflater would return the parent instead of the layout's own root, and bind would then
    // search and cast the wrong view. Passing parent still lets the inflater build matching layout
    // params for the root.
    View root = inflater.inflate(R.layout.obnera_application_brand_settings_fragment, parent, false);
    // Attaching is done by hand afterwards. parent must be non-null whenever attachToParent is
    // true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so a layout lacking any required id fails at inflation time
    // rather than when a field is first used.
    return bind(root);
  }

  /**
   * rootView must be the layout's top view: the lookups search under it, and the final cast
   * requires it to be a ConstraintLayout.
   */
  @NonNull
  public static SabyClientsApplicationBrandSettingsFragmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the error.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call straight to the
    // error code after the block. The only normal exit from the block is the return at its end.
    missingId: {
      id = R.id.obnera_application_brand_settings_fragment_button_floating_panel;
      // findChildViewById returns a generic type, so the assignment casts to the declared widget
      // type. An id present with the wrong widget class throws ClassCastException here, while an
      // absent id yields null and takes the break below.
      SbisFloatingButtonPanel sabyClientsApplicationBrandSettingsFragmentButtonFloatingPanel = ViewBindings.findChildViewById(rootView, id);
      if (sabyClientsApplicationBrandSettingsFragmentButtonFloatingPanel == null) {
        break missingId;
      }

      id = R.id.obnera_application_brand_settings_fragment_catalog_settings_toggle;
      SbisSwitchView sabyClientsApplicationBrandSettingsFragmentCatalogSettingsToggle = ViewBindings.findChildViewById(rootView, id);
      if (sabyClientsApplicationBrandSettingsFragmentCatalogSettingsToggle == null) {
        break missingId;
      }

      id = R.id.obnera_application_brand_settings_fragment_catalog_settings_toggle_text;
      SbisTextView sabyClientsApplicationBrandSettingsFragmentCatalogSettingsToggleText = ViewBindings.findChildViewById(rootView, id);
      if (sabyClientsApplicationBrandSettingsFragmentCatalogSettingsToggleText == null) {
        break missingId;
      }

      id = R.id.obnera_application_brand_settings_fragment_company_name;
      Spinner sabyClientsApplicationBrandSettingsFragmentCompanyName = ViewBindings.findChildViewById(rootView, id);
      // Suppose the company name spinner is absent. Then id holds its id when this break fires,
      // and the remaining thirteen lookups are skipped. The error names this id even if later
      // views are missing too.
      if (sabyClientsApplicationBrandSettingsFragmentCompanyName == null) {
        break missingId;
      }

      id = R.id.obnera_application_brand_settings_fragment_company_name_toggle;
      SbisSwitchView sabyClientsApplicationBrandSettingsFragmentCompanyNameToggle = ViewBindings.findChildViewById(rootView, id);
      if (sabyClientsApplicationBrandSettingsFragmentCompanyNameToggle == null) {
        break missingId;
      }

      id = R.id.obnera_application_brand_settings_fragment_company_type_spinner;
      Spinner sabyClientsApplicationBrandSettingsFragmentCompanyTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (sabyClientsApplicationBrandSettingsFragmentCompanyTypeSpinner == null) {
        break missingId;
      }

      id = R.id.obnera_application_brand_settings_fragment_custom_id_spp;
      EditText sabyClientsApplicationBrandSettingsFragmentCustomIdSpp = ViewBindings.findChildViewById(rootView, id);
      if (sabyClientsApplicationBrandSettingsFragmentCustomIdSpp == null) {
        break missingId;
      }

      id = R.id.obnera_application_brand_settings_fragment_display_config_toggle;
      SbisSwitchView sabyClientsApplicationBrandSettingsFragmentDisplayConfigToggle = ViewBindings.findChildViewById(rootView, id);
      if (sabyClientsApplicationBrandSettingsFragmentDisplayConfigToggle == null) {
        break missingId;
      }

      id = R.id.obnera_application_brand_settings_fragment_display_config_toggle_text;
      SbisTextView sabyClientsApplicationBrandSettingsFragmentDisplayConfigToggleText = ViewBindings.findChildViewById(rootView, id);
      if (sabyClientsApplicationBrandSettingsFragmentDisplayConfigToggleText == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of the field names. That order alone decides which id
      // gets reported when several views are missing at once.
      id = R.id.obnera_application_brand_settings_fragment_host_spinner;
      Spinner sabyClientsApplicationBrandSettingsFragmentHostSpinner = ViewBindings.findChildViewById(rootView, id);
      if (sabyClientsApplicationBrandSettingsFragmentHostSpinner == null) {
        break missingId;
      }

      id = R.id.obnera_application_brand_settings_fragment_host_spinner_container;
      LinearLayout sabyClientsApplicationBrandSettingsFragmentHostSpinnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (sabyClientsApplicationBrandSettingsFragmentHostSpinnerContainer == null) {
        break missingId;
      }

      id = R.id.obnera_application_brand_settings_fragment_proceed_button;
      SbisButton sabyClientsApplicationBrandSettingsFragmentProceedButton = ViewBindings.findChildViewById(rootView, id);
      if (sabyClientsApplicationBrandSettingsFragmentProceedButton == null) {
        break missingId;
      }

      id = R.id.obnera_application_brand_settings_fragment_remainders_toggle;
      SbisSwitchView sabyClientsApplicationBrandSettingsFragmentRemaindersToggle = ViewBindings.findChildViewById(rootView, id);
      if (sabyClientsApplicationBrandSettingsFragmentRemaindersToggle == null) {
        break missingId;
      }

      id = R.id.obnera_application_brand_settings_fragment_remainders_toggle_text;
      SbisTextView sabyClientsApplicationBrandSettingsFragmentRemaindersToggleText = ViewBindings.findChildViewById(rootView, id);
      if (sabyClientsApplicationBrandSettingsFragmentRemaindersToggleText == null) {
        break missingId;
      }

      id = R.id.obnera_application_brand_settings_fragment_reset_button;
      SbisButton sabyClientsApplicationBrandSettingsFragmentResetButton = ViewBindings.findChildViewById(rootView, id);
      if (sabyClientsApplicationBrandSettingsFragmentResetButton == null) {
        break missingId;
      }

      id = R.id.obnera_application_brand_settings_fragment_reset_button_floating_panel;
      SbisFloatingButtonPanel sabyClientsApplicationBrandSettingsFragmentResetButtonFloatingPanel = ViewBindings.findChildViewById(rootView, id);
      if (sabyClientsApplicationBrandSettingsFragmentResetButtonFloatingPanel == null) {
        break missingId;
      }

      // This is the last of the seventeen lookups. Only when it also succeeds does control reach
      // the constructor call.
      id = R.id.obnera_application_brand_settings_fragment_reset_button_text;
      SbisTextView sabyClientsApplicationBrandSettingsFragmentResetButtonText = ViewBindings.findChildViewById(rootView, id);
      if (sabyClientsApplicationBrandSettingsFragmentResetButtonText == null) {
        break missingId;
      }

      // The cast of rootView runs only after all lookups passed, so a root of the wrong type
      // surfaces as ClassCastException rather than as the missing-view error. Arguments are passed
      // in the constructor's parameter order.
      return new SabyClientsApplicationBrandSettingsFragmentBinding((ConstraintLayout) rootView,
          sabyClientsApplicationBrandSettingsFragmentButtonFloatingPanel,
          sabyClientsApplicationBrandSettingsFragmentCatalogSettingsToggle,
          sabyClientsApplicationBrandSettingsFragmentCatalogSettingsToggleText,
          sabyClientsApplicationBrandSettingsFragmentCompanyName,
          sabyClientsApplicationBrandSettingsFragmentCompanyNameToggle,
          sabyClientsApplicationBrandSettingsFragmentCompanyTypeSpinner,
          sabyClientsApplicationBrandSettingsFragmentCustomIdSpp,
          sabyClientsApplicationBrandSettingsFragmentDisplayConfigToggle,
          sabyClientsApplicationBrandSettingsFragmentDisplayConfigToggleText,
          sabyClientsApplicationBrandSettingsFragmentHostSpinner,
          sabyClientsApplicationBrandSettingsFragmentHostSpinnerContainer,
          sabyClientsApplicationBrandSettingsFragmentProceedButton,
          sabyClientsApplicationBrandSettingsFragmentRemaindersToggle,
          sabyClientsApplicationBrandSettingsFragmentRemaindersToggleText,
          sabyClientsApplicationBrandSettingsFragmentResetButton,
          sabyClientsApplicationBrandSettingsFragmentResetButtonFloatingPanel,
          sabyClientsApplicationBrandSettingsFragmentResetButtonText);
    }
    // Reached only through a break, with id still holding the failed lookup's id. getResourceName
    // turns it into the full name in package:type/entry form, which is easier to trace in the
    // layout than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound instance. concat
    // joins the fixed prefix and the resource name into the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
