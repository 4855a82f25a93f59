/*
 * Binds the views of one table_booking_hall_list_item row to typed fields, with a FrameLayout root
 * exposed by getRoot. inflate builds the layout and hands its root to bind. bind requires five
 * children, checks them in a fixed order and throws on the first one absent.
 */
package ru.gardetra.showcase.tablebooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.gardetra.showcase.tablebooking.R;

/**
 * Класс, инкапсулирующий все {@link android.view.View}, лежащие в разметке
 * table_booking_hall_list_item.xml
 */
@SuppressWarnings("unused")
public final class TableBookingHallListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout tableBookingHallPreviewContainer;

  @NonNull
  public final LinearLayout tableBookingListItemClickableContainer;

  @NonNull
  public final TextView tableBookingListItemDescription;

  @NonNull
  public final TextView tableBookingListItemStub;

  @NonNull
  public final TextView tableBookingListItemTitle;

  private TableBookingHallListItemBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout tableBookingHallPreviewContainer, @NonNull LinearLayout tableBookingListItemClickableContainer, @NonNull TextView tableBookingListItemDescription, @NonNull TextView tableBookingListItemStub, @NonNull TextView tableBookingListItemTitle) {
    this.rootView = rootView;
    this.tableBookingHallPreviewContainer = tableBookingHallPreviewContainer;
    this.tableBookingListItemClickableContainer = tableBookingListItemClickableContainer;
    this.tableBookingListItemDescription = tableBookingListItemDescription;
    this.tableBookingListItemStub = tableBookingListItemStub;
    this.tableBookingListItemTitle = tableBookingListItemTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableBookingHallListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableBookingHallListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. With attachToParent true the view is added by
    // addView afterwards, so a null parent then fails with a NullPointerException.
    View root = inflater.inflate(R.layout.table_booking_hall_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableBookingHallListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to that lookup's id, which the
    // code after the block turns into the error message.
    missingId: {
      id = R.id.table_booking_hall_preview_container;
      // Looks only among the root's children and yields null for an absent id, so a view with that
      // id on the root itself does not count.
      ConstraintLayout tableBookingHallPreviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (tableBookingHallPreviewContainer == null) {
        break missingId;
      }

      id = R.id.table_booking_list_item_clickable_container;
      LinearLayout tableBookingListItemClickableContainer = ViewBindings.findChildViewById(rootView, id);
      if (tableBookingListItemClickableContainer == null) {
        break missingId;
      }

      id = R.id.table_booking_list_item_description;
      TextView tableBookingListItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (tableBookingListItemDescription == null) {
        break missingId;
      }

      id = R.id.table_booking_list_item_stub;
      TextView tableBookingListItemStub = ViewBindings.findChildViewById(rootView, id);
      if (tableBookingListItemStub == null) {
        break missingId;
      }

      id = R.id.table_booking_list_item_title;
      TextView tableBookingListItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tableBookingListItemTitle == null) {
        break missingId;
      }

      // All five views exist here. Casting the root throws ClassCastException if the layout root
      // is not a FrameLayout.
      return new TableBookingHallListItemBinding((FrameLayout) rootView, tableBookingHallPreviewContainer, tableBookingListItemClickableContainer, tableBookingListItemDescription, tableBookingListItemStub, tableBookingListItemTitle);
    }
    // getResourceName turns the numeric id into its resource name. For example, if only the stub
    // text view is missing, the message contains table_booking_list_item_stub.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
