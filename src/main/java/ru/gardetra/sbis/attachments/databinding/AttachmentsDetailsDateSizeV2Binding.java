/*
 * Declares the data-binding surface for the attachments_details_date_size_v2 layout: three
 * SbisTextView fields for date, signature count and size, plus two bindable variables, a view
 * model and a "more signatures" click handler. The setters are abstract; the concrete subclass
 * marks what changed and schedules a rebind. Every static inflate and bind entry point funnels
 * into the component-taking overloads, passing DataBindingUtil's default component when the caller
 * gives none.
 */
package ru.gardetra.sbis.attachments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.attachments.R;
import ru.gardetra.sbis.attachments.details.presentation.clickHandler.AttachmentMoreSignaturesClickHandler;
import ru.gardetra.sbis.attachments.details.v2.ui.AttachmentDetailsAttachInfoVMV2;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public abstract class AttachmentsDetailsDateSizeV2Binding extends ViewDataBinding {
  @NonNull
  public final SbisTextView attachmentsDate;

  @NonNull
  public final SbisTextView attachmentsSigns;

  @NonNull
  public final SbisTextView attachmentsSize;

  /**
   * Read by getViewModel and by the subclass during binding; it changes only through setViewModel.
   */
  @Bindable
  protected AttachmentDetailsAttachInfoVMV2 mViewModel;

  @Bindable
  protected AttachmentMoreSignaturesClickHandler mSignatureClickHandler;

  /**
   * The three views come from the layout in positions chosen by the subclass; _localFieldCount is
   * the number of observable fields the binding tracks.
   */
  public AttachmentsDetailsDateSizeV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisTextView attachmentsDate, SbisTextView attachmentsSigns,
      SbisTextView attachmentsSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentsDate = attachmentsDate;
    this.attachmentsSigns = attachmentsSigns;
    this.attachmentsSize = attachmentsSize;
  }

  /**
   * Implementations store the value and request a rebind; a null view model is accepted.
   */
  public abstract void setViewModel(@Nullable AttachmentDetailsAttachInfoVMV2 viewModel);

  @Nullable
  public AttachmentDetailsAttachInfoVMV2 getViewModel() {
    return mViewModel;
  }

  public abstract void setSignatureClickHandler(
      @Nullable AttachmentMoreSignaturesClickHandler signatureClickHandler);

  @Nullable
  public AttachmentMoreSignaturesClickHandler getSignatureClickHandler() {
    return mSignatureClickHandler;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root.
   */
  @NonNull
  public static AttachmentsDetailsDateSizeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AttachmentsDetailsDateSizeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding's root is the inflated layout, not root, even when attachToRoot is
    // true.
    return ViewDataBinding.<AttachmentsDetailsDateSizeV2Binding>inflateInternal(inflater, R.layout.attachments_details_date_size_v2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout's root layout_ attributes are not applied until a
   * parent later lays it out.
   */
  @NonNull
  public static AttachmentsDetailsDateSizeV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AttachmentsDetailsDateSizeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, matching the parentless overload above.
    return ViewDataBinding.<AttachmentsDetailsDateSizeV2Binding>inflateInternal(inflater, R.layout.attachments_details_date_size_v2, null, false, component);
  }

  /**
   * Binds to an already inflated view of this layout instead of inflating a new one.
   */
  public static AttachmentsDetailsDateSizeV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AttachmentsDetailsDateSizeV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding found for the view and layout id is cast to this type.
    return (AttachmentsDetailsDateSizeV2Binding)bind(component, view, R.layout.attachments_details_date_size_v2);
  }
}
