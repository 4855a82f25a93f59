/*
 * Holds typed references to the views of the delivery address editor layout so a fragment can
 * reach them without repeated lookups. The inflate overloads turn the layout resource into a view
 * tree and pass it to bind. bind finds each required child by id, wraps the company card in its
 * own nested binding, and hands everything to the private constructor. Any missing child stops
 * binding with an exception naming that id, so a bound instance always has every field set. The
 * root view must be a ConstraintLayout, and it is exposed both through getRoot and as
 * fragmentDeliveryAddressEditor.
 */
package ru.gardetra.sbis.showcase.deliveryaddresseditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obnera.design.databinding.SabyClientsDesignCompanyCardViewBinding;
import ru.gardetra.sbis.address_chooser.api.view.AddressChooserView;
import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.design.buttons.SbisRoundButton;
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;
import ru.gardetra.sbis.design.view.input.text.TextInputView;
import ru.gardetra.sbis.segmented_control.SbisSegmentedControl;
import ru.gardetra.sbis.showcase.deliveryaddresseditor.R;

/**
 * Instances come only from bind, since the constructor is private. All fields are final, so a
 * binding keeps pointing at one view tree for its whole lifetime.
 */
public final class DeliveryAddressEditorFragmentBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the same object as fragmentDeliveryAddressEditor; getRoot returns
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deliveryAddressCityChooser;

  /**
   * Not a view but a nested binding built from the company card child, so the card's inner views
   * are reached through that object's own fields.
   */
  @NonNull
  public final SabyClientsDesignCompanyCardViewBinding deliveryAddressEditorCompanyCard;

  @NonNull
  public final ConstraintLayout deliveryAddressEditorContainer;

  /**
   * A ConstraintLayout Group, so changing its visibility affects every view it references in the
   * layout rather than a single view.
   */
  @NonNull
  public final Group deliveryAddressEditorCourierGroup;

  @NonNull
  public final SbisSegmentedControl deliveryAddressEditorDeliverySegment;

  @NonNull
  public final TextInputView deliveryAddressEditorEntranceEditText;

  @NonNull
  public final TextInputView deliveryAddressEditorFloorEditText;

  /**
   * Hosts a child fragment; only the container is bound here, and its content has to be placed
   * through a fragment manager.
   */
  @NonNull
  public final FragmentContainerView deliveryAddressEditorMap;

  @NonNull
  public final SbisButton deliveryAddressEditorProceedButton;

  @NonNull
  public final FrameLayout deliveryAddressEditorProceedButtonContainer;

  @NonNull
  public final SbisRoundButton deliveryAddressEditorProceedButtonOk;

  @NonNull
  public final TextInputView deliveryAddressEditorRoomEditText;

  @NonNull
  public final TextView deliveryAddressEditorSelfPickedPickupTerms;

  @NonNull
  public final AddressChooserView deliveryAddressEditorStreetComponent;

  @NonNull
  public final SbisTopNavigationView deliveryAddressEditorToolbar;

  /**
   * Refers to the same object as rootView, since bind fills both from one cast of the root.
   */
  @NonNull
  public final ConstraintLayout fragmentDeliveryAddressEditor;

  /**
   * Only bind calls this. Parameters are matched by position, so reordering them must be mirrored
   * in bind's call.
   */
  private DeliveryAddressEditorFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView deliveryAddressCityChooser,
      @NonNull SabyClientsDesignCompanyCardViewBinding deliveryAddressEditorCompanyCard,
      @NonNull ConstraintLayout deliveryAddressEditorContainer,
      @NonNull Group deliveryAddressEditorCourierGroup,
      @NonNull SbisSegmentedControl deliveryAddressEditorDeliverySegment,
      @NonNull TextInputView deliveryAddressEditorEntranceEditText,
      @NonNull TextInputView deliveryAddressEditorFloorEditText,
      @NonNull FragmentContainerView deliveryAddressEditorMap,
      @NonNull SbisButton deliveryAddressEditorProceedButton,
      @NonNull FrameLayout deliveryAddressEditorProceedButtonContainer,
      @NonNull SbisRoundButton deliveryAddressEditorProceedButtonOk,
      @NonNull TextInputView deliveryAddressEditorRoomEditText,
      @NonNull TextView deliveryAddressEditorSelfPickedPickupTerms,
      @NonNull AddressChooserView deliveryAddressEditorStreetComponent,
      @NonNull SbisTopNavigationView deliveryAddressEditorToolbar,
      @NonNull ConstraintLayout fragmentDeliveryAddressEditor) {
    // These are plain assignments because the null checks already happened in bind, so @NonNull
    // holds for every field once construction finishes.
    this.rootView = rootView;
    this.deliveryAddressCityChooser = deliveryAddressCityChooser;
    this.deliveryAddressEditorCompanyCard = deliveryAddressEditorCompanyCard;
    this.deliveryAddressEditorContainer = deliveryAddressEditorContainer;
    this.deliveryAddressEditorCourierGroup = deliveryAddressEditorCourierGroup;
    this.deliveryAddressEditorDeliverySegment = deliveryAddressEditorDeliverySegment;
    this.deliveryAddressEditorEntranceEditText = deliveryAddressEditorEntranceEditText;
    this.deliveryAddressEditorFloorEditText = deliveryAddressEditorFloorEditText;
    this.deliveryAddressEditorMap = deliveryAddressEditorMap;
    this.deliveryAddressEditorProceedButton = deliveryAddressEditorProceedButton;
    this.deliveryAddressEditorProceedButtonContainer = deliveryAddressEditorProceedButtonContainer;
    this.deliveryAddressEditorProceedButtonOk = deliveryAddressEditorProceedButtonOk;
    this.deliveryAddressEditorRoomEditText = deliveryAddressEditorRoomEditText;
    this.deliveryAddressEditorSelfPickedPickupTerms = deliveryAddressEditorSelfPickedPickupTerms;
    this.deliveryAddressEditorStreetComponent = deliveryAddressEditorStreetComponent;
    this.deliveryAddressEditorToolbar = deliveryAddressEditorToolbar;
    this.fragmentDeliveryAddressEditor = fragmentDeliveryAddressEditor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryAddressEditorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the returned root to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryAddressEditorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is wanted. With true, inflate would
    // return the parent, and bind would then receive the parent instead of the layout's own root.
    View root = inflater.inflate(R.layout.delivery_address_editor_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryAddressEditorFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in "id".
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing, only the first one in
      // this sequence is reported.
      id = R.id.delivery_address_city_chooser;
      // findChildViewById returns a generic type. A view that is found under this id but has
      // another type therefore fails with ClassCastException at this assignment, not at the null
      // check.
      TextView deliveryAddressCityChooser = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressCityChooser == null) {
        break missingId;
      }

      id = R.id.delivery_address_editor_company_card;
      View deliveryAddressEditorCompanyCard = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressEditorCompanyCard == null) {
        break missingId;
      }
      // The found card view is passed to its own binding's bind, and that result, not the raw
      // view, is what gets stored.
      SabyClientsDesignCompanyCardViewBinding binding_deliveryAddressEditorCompanyCard = SabyClientsDesignCompanyCardViewBinding.bind(deliveryAddressEditorCompanyCard);

      id = R.id.delivery_address_editor_container;
      ConstraintLayout deliveryAddressEditorContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressEditorContainer == null) {
        break missingId;
      }

      id = R.id.delivery_address_editor_courier_group;
      Group deliveryAddressEditorCourierGroup = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressEditorCourierGroup == null) {
        break missingId;
      }

      id = R.id.delivery_address_editor_delivery_segment;
      SbisSegmentedControl deliveryAddressEditorDeliverySegment = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressEditorDeliverySegment == null) {
        break missingId;
      }

      id = R.id.delivery_address_editor_entrance_edit_text;
      TextInputView deliveryAddressEditorEntranceEditText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressEditorEntranceEditText == null) {
        break missingId;
      }

      id = R.id.delivery_address_editor_floor_edit_text;
      TextInputView deliveryAddressEditorFloorEditText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressEditorFloorEditText == null) {
        break missingId;
      }

      id = R.id.delivery_address_editor_map;
      FragmentContainerView deliveryAddressEditorMap = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressEditorMap == null) {
        break missingId;
      }

      id = R.id.delivery_address_editor_proceed_button;
      SbisButton deliveryAddressEditorProceedButton = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressEditorProceedButton == null) {
        break missingId;
      }

      id = R.id.delivery_address_editor_proceed_button_container;
      FrameLayout deliveryAddressEditorProceedButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressEditorProceedButtonContainer == null) {
        break missingId;
      }

      id = R.id.delivery_address_editor_proceed_button_ok;
      SbisRoundButton deliveryAddressEditorProceedButtonOk = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressEditorProceedButtonOk == null) {
        break missingId;
      }

      id = R.id.delivery_address_editor_room_edit_text;
      TextInputView deliveryAddressEditorRoomEditText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressEditorRoomEditText == null) {
        break missingId;
      }

      id = R.id.delivery_address_editor_self_picked_pickup_terms;
      TextView deliveryAddressEditorSelfPickedPickupTerms = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressEditorSelfPickedPickupTerms == null) {
        break missingId;
      }

      id = R.id.delivery_address_editor_street_component;
      AddressChooserView deliveryAddressEditorStreetComponent = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressEditorStreetComponent == null) {
        break missingId;
      }

      id = R.id.delivery_address_editor_toolbar;
      SbisTopNavigationView deliveryAddressEditorToolbar = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressEditorToolbar == null) {
        break missingId;
      }

      // There is no lookup for the root itself, because findChildViewById searches only below
      // rootView, so the root is taken by casting. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout fragmentDeliveryAddressEditor = (ConstraintLayout) rootView;

      return new DeliveryAddressEditorFragmentBinding((ConstraintLayout) rootView,
          deliveryAddressCityChooser, binding_deliveryAddressEditorCompanyCard,
          deliveryAddressEditorContainer, deliveryAddressEditorCourierGroup,
          deliveryAddressEditorDeliverySegment, deliveryAddressEditorEntranceEditText,
          deliveryAddressEditorFloorEditText, deliveryAddressEditorMap,
          deliveryAddressEditorProceedButton, deliveryAddressEditorProceedButtonContainer,
          deliveryAddressEditorProceedButtonOk, deliveryAddressEditorRoomEditText,
          deliveryAddressEditorSelfPickedPickupTerms, deliveryAddressEditorStreetComponent,
          deliveryAddressEditorToolbar, fragmentDeliveryAddressEditor);
    }
    // Reached only through a break. The numeric id is turned into its resource name in
    // package:id/entry form, such as one ending in id/delivery_address_editor_map, so the message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
