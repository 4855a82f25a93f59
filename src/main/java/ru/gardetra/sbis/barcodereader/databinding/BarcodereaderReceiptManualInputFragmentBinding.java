/*
 * Holds typed references to the views of the receipt manual-input layout, whose root is a
 * LinearLayout containing a top navigation view, a divider and five number inputs. The inflate
 * overloads inflate that layout and then call bind, which can also be used on a view inflated
 * elsewhere. bind checks each required child in a fixed order and creates the holder only when
 * every one is present. Otherwise it reports the first missing ID by its resource name in a
 * NullPointerException.
 */
package ru.gardetra.sbis.barcodereader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.barcodereader.R;
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;
import ru.gardetra.sbis.design.view.input.number.NumberInputView;

/**
 * The constructor is private, so instances exist only after bind has found every view.
 */
public final class BarcodereaderReceiptManualInputFragmentBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout receiptEditorContainer;

  @NonNull
  public final NumberInputView receiptManualInputDate;

  @NonNull
  public final NumberInputView receiptManualInputFd;

  @NonNull
  public final NumberInputView receiptManualInputFn;

  @NonNull
  public final NumberInputView receiptManualInputFp;

  /**
   * This refers to the same LinearLayout as rootView, taken by casting the root rather than by an
   * ID search.
   */
  @NonNull
  public final LinearLayout receiptManualInputRootLayout;

  @NonNull
  public final NumberInputView receiptManualInputSum;

  @NonNull
  public final View receiptManualInputToolbarDivider;

  @NonNull
  public final SbisTopNavigationView receiptManualTopNavigationView;

  private BarcodereaderReceiptManualInputFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout receiptEditorContainer,
      @NonNull NumberInputView receiptManualInputDate, @NonNull NumberInputView receiptManualInputFd,
      @NonNull NumberInputView receiptManualInputFn, @NonNull NumberInputView receiptManualInputFp,
      @NonNull LinearLayout receiptManualInputRootLayout,
      @NonNull NumberInputView receiptManualInputSum, @NonNull View receiptManualInputToolbarDivider,
      @NonNull SbisTopNavigationView receiptManualTopNavigationView) {
    this.rootView = rootView;
    this.receiptEditorContainer = receiptEditorContainer;
    this.receiptManualInputDate = receiptManualInputDate;
    this.receiptManualInputFd = receiptManualInputFd;
    this.receiptManualInputFn = receiptManualInputFn;
    this.receiptManualInputFp = receiptManualInputFp;
    this.receiptManualInputRootLayout = receiptManualInputRootLayout;
    this.receiptManualInputSum = receiptManualInputSum;
    this.receiptManualInputToolbarDivider = receiptManualInputToolbarDivider;
    this.receiptManualTopNavigationView = receiptManualTopNavigationView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarcodereaderReceiptManualInputFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarcodereaderReceiptManualInputFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here instead of by the inflater, so the value passed to bind is
    // always the layout's own root. A true flag with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.barcodereader_receipt_manual_input_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarcodereaderReceiptManualInputFragmentBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after any break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.receipt_editor_container;
      // Each lookup searches the views under the root; the first null result leaves the labeled
      // block, and no holder is built.
      LinearLayout receiptEditorContainer = ViewBindings.findChildViewById(rootView, id);
      if (receiptEditorContainer == null) {
        break missingId;
      }

      id = R.id.receipt_manual_input_date;
      NumberInputView receiptManualInputDate = ViewBindings.findChildViewById(rootView, id);
      if (receiptManualInputDate == null) {
        break missingId;
      }

      id = R.id.receipt_manual_input_fd;
      NumberInputView receiptManualInputFd = ViewBindings.findChildViewById(rootView, id);
      if (receiptManualInputFd == null) {
        break missingId;
      }

      id = R.id.receipt_manual_input_fn;
      NumberInputView receiptManualInputFn = ViewBindings.findChildViewById(rootView, id);
      if (receiptManualInputFn == null) {
        break missingId;
      }

      id = R.id.receipt_manual_input_fp;
      NumberInputView receiptManualInputFp = ViewBindings.findChildViewById(rootView, id);
      if (receiptManualInputFp == null) {
        break missingId;
      }

      // Casting the root means a layout whose root is not a LinearLayout fails with
      // ClassCastException instead of the missing-ID error.
      LinearLayout receiptManualInputRootLayout = (LinearLayout) rootView;

      id = R.id.receipt_manual_input_sum;
      NumberInputView receiptManualInputSum = ViewBindings.findChildViewById(rootView, id);
      if (receiptManualInputSum == null) {
        break missingId;
      }

      id = R.id.receipt_manual_input_toolbar_divider;
      View receiptManualInputToolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (receiptManualInputToolbarDivider == null) {
        break missingId;
      }

      id = R.id.receipt_manual_top_navigation_view;
      SbisTopNavigationView receiptManualTopNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (receiptManualTopNavigationView == null) {
        break missingId;
      }

      return new BarcodereaderReceiptManualInputFragmentBinding((LinearLayout) rootView,
          receiptEditorContainer, receiptManualInputDate, receiptManualInputFd,
          receiptManualInputFn, receiptManualInputFp, receiptManualInputRootLayout,
          receiptManualInputSum, receiptManualInputToolbarDivider, receiptManualTopNavigationView);
    }
    // getResourceName turns the numeric ID into its resource name, so the message shows, for
    // example, receipt_manual_input_sum when that input is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
