/*
 * Holds typed references to the views of the QR-content layout, whose root is a ConstraintLayout.
 * Both inflate methods inflate that layout and pass the result to bind. bind can also be called on
 * its own for an existing view, as the capture screen binding does for its QR slot. bind looks up
 * each required child by ID and builds the holder only if all of them are found; at the first
 * missing child it throws an exception naming that child's resource.
 */
package ru.gardetra.sbis.barcodereader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.barcodereader.R;

/**
 * All fields are final and set once by the private constructor, so instances come only from bind.
 */
public final class BarcodereaderQrContentBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView barcodereaderQrBottomMessage;

  @NonNull
  public final Space barcodereaderQrBottomSpace;

  @NonNull
  public final TextView barcodereaderQrDescriptionText;

  /**
   * This is the same object as rootView, because bind casts the root itself rather than searching
   * for it.
   */
  @NonNull
  public final ConstraintLayout barcodereaderQrRoot;

  @NonNull
  public final TextView barcodereaderQrTopMessage;

  @NonNull
  public final View barcodereaderScannerBottomPadding;

  @NonNull
  public final View barcodereaderScannerEndPadding;

  @NonNull
  public final View barcodereaderScannerStartPadding;

  @NonNull
  public final View barcodereaderScannerTopPadding;

  @NonNull
  public final View barcodereaderScannerZone;

  private BarcodereaderQrContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView barcodereaderQrBottomMessage, @NonNull Space barcodereaderQrBottomSpace,
      @NonNull TextView barcodereaderQrDescriptionText,
      @NonNull ConstraintLayout barcodereaderQrRoot, @NonNull TextView barcodereaderQrTopMessage,
      @NonNull View barcodereaderScannerBottomPadding, @NonNull View barcodereaderScannerEndPadding,
      @NonNull View barcodereaderScannerStartPadding,
      @NonNull View barcodereaderScannerTopPadding, @NonNull View barcodereaderScannerZone) {
    this.rootView = rootView;
    this.barcodereaderQrBottomMessage = barcodereaderQrBottomMessage;
    this.barcodereaderQrBottomSpace = barcodereaderQrBottomSpace;
    this.barcodereaderQrDescriptionText = barcodereaderQrDescriptionText;
    this.barcodereaderQrRoot = barcodereaderQrRoot;
    this.barcodereaderQrTopMessage = barcodereaderQrTopMessage;
    this.barcodereaderScannerBottomPadding = barcodereaderScannerBottomPadding;
    this.barcodereaderScannerEndPadding = barcodereaderScannerEndPadding;
    this.barcodereaderScannerStartPadding = barcodereaderScannerStartPadding;
    this.barcodereaderScannerTopPadding = barcodereaderScannerTopPadding;
    this.barcodereaderScannerZone = barcodereaderScannerZone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarcodereaderQrContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarcodereaderQrContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching is done
    // separately, so bind always receives the inflated root itself. With attachToParent true and a
    // null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.barcodereader_qr_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarcodereaderQrContentBinding bind(@NonNull View rootView) {
    // id is declared outside the block so that after a break it still holds the ID that was not
    // found.
    int id;
    missingId: {
      id = R.id.barcodereader_qr_bottom_message;
      // findChildViewById searches below rootView for the ID; a null result breaks out of the
      // labeled block and skips the construction.
      TextView barcodereaderQrBottomMessage = ViewBindings.findChildViewById(rootView, id);
      if (barcodereaderQrBottomMessage == null) {
        break missingId;
      }

      id = R.id.barcodereader_qr_bottom_space;
      Space barcodereaderQrBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (barcodereaderQrBottomSpace == null) {
        break missingId;
      }

      id = R.id.barcodereader_qr_description_text;
      TextView barcodereaderQrDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (barcodereaderQrDescriptionText == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout fails
      // with ClassCastException.
      ConstraintLayout barcodereaderQrRoot = (ConstraintLayout) rootView;

      id = R.id.barcodereader_qr_top_message;
      TextView barcodereaderQrTopMessage = ViewBindings.findChildViewById(rootView, id);
      if (barcodereaderQrTopMessage == null) {
        break missingId;
      }

      id = R.id.barcodereader_scanner_bottom_padding;
      View barcodereaderScannerBottomPadding = ViewBindings.findChildViewById(rootView, id);
      if (barcodereaderScannerBottomPadding == null) {
        break missingId;
      }

      id = R.id.barcodereader_scanner_end_padding;
      View barcodereaderScannerEndPadding = ViewBindings.findChildViewById(rootView, id);
      if (barcodereaderScannerEndPadding == null) {
        break missingId;
      }

      id = R.id.barcodereader_scanner_start_padding;
      View barcodereaderScannerStartPadding = ViewBindings.findChildViewById(rootView, id);
      if (barcodereaderScannerStartPadding == null) {
        break missingId;
      }

      id = R.id.barcodereader_scanner_top_padding;
      View barcodereaderScannerTopPadding = ViewBindings.findChildViewById(rootView, id);
      if (barcodereaderScannerTopPadding == null) {
        break missingId;
      }

      id = R.id.barcodereader_scanner_zone;
      View barcodereaderScannerZone = ViewBindings.findChildViewById(rootView, id);
      if (barcodereaderScannerZone == null) {
        break missingId;
      }

      return new BarcodereaderQrContentBinding((ConstraintLayout) rootView,
          barcodereaderQrBottomMessage, barcodereaderQrBottomSpace, barcodereaderQrDescriptionText,
          barcodereaderQrRoot, barcodereaderQrTopMessage, barcodereaderScannerBottomPadding,
          barcodereaderScannerEndPadding, barcodereaderScannerStartPadding,
          barcodereaderScannerTopPadding, barcodereaderScannerZone);
    }
    // Turns the failing ID into its resource name for the message; for example, if the scanner
    // zone view is missing, the message names barcodereader_scanner_zone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
