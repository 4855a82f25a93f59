/*
 * Declares the binding for an upload-file row in a vertical attachment list: it holds the row's
 * views as final fields plus a view model slot, while a concrete subclass implements setViewModel
 * and the binding work. The inflate overloads create the layout and its binding together, and bind
 * attaches to a view already inflated from the same layout. Overloads without a component argument
 * pass the default component from DataBindingUtil.
 */
package ru.gardetra.sbis.attachments.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.attachments.ui.R;
import ru.gardetra.sbis.attachments.ui.v2.pattern.vertical.def.vm.AttachmentVerticalUploadFileVM;
import ru.gardetra.sbis.attachments.ui.view.AttachmentPreviewView;
import ru.gardetra.sbis.design.progress.SbisLoadingIndicator;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.design.view_ext.AutoScrollSingleLineTextView;

/**
 * Each view field is set once in the constructor from views the subclass locates, and is never
 * reassigned.
 */
public abstract class AttachmentsuiVerticalItemUploadFileBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final SbisTextView btnCancel;

  @NonNull
  public final SbisTextView btnRestart;

  @NonNull
  public final AutoScrollSingleLineTextView errorMessage;

  @NonNull
  public final SbisLoadingIndicator percentageCompletion;

  @NonNull
  public final SbisTextView percentageCompletionLabel;

  @NonNull
  public final AttachmentPreviewView preview;

  @NonNull
  public final SbisTextView title;

  @NonNull
  public final ConstraintLayout topContainer;

  @Bindable
  protected AttachmentVerticalUploadFileVM mViewModel;

  /**
   * _localFieldCount is the number of observable values the subclass tracks, passed unchanged to
   * ViewDataBinding.
   */
  public AttachmentsuiVerticalItemUploadFileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bottomContainer, SbisTextView btnCancel,
      SbisTextView btnRestart, AutoScrollSingleLineTextView errorMessage,
      SbisLoadingIndicator percentageCompletion, SbisTextView percentageCompletionLabel,
      AttachmentPreviewView preview, SbisTextView title, ConstraintLayout topContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainer = bottomContainer;
    this.btnCancel = btnCancel;
    this.btnRestart = btnRestart;
    this.errorMessage = errorMessage;
    this.percentageCompletion = percentageCompletion;
    this.percentageCompletionLabel = percentageCompletionLabel;
    this.preview = preview;
    this.title = title;
    this.topContainer = topContainer;
  }

  public abstract void setViewModel(@Nullable AttachmentVerticalUploadFileVM viewModel);

  /**
   * Returns whatever setViewModel last stored, or null before any call.
   */
  @Nullable
  public AttachmentVerticalUploadFileVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AttachmentsuiVerticalItemUploadFileBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttachmentsuiVerticalItemUploadFileBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false inflate the row detached; the caller adds it to a
    // parent.
    return ViewDataBinding.<AttachmentsuiVerticalItemUploadFileBinding>inflateInternal(inflater, R.layout.attachmentsui_vertical_item_upload_file, null, false, component);
  }

  @NonNull
  public static AttachmentsuiVerticalItemUploadFileBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttachmentsuiVerticalItemUploadFileBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; either way the binding
    // returned is for the inflated layout.
    return ViewDataBinding.<AttachmentsuiVerticalItemUploadFileBinding>inflateInternal(inflater, R.layout.attachmentsui_vertical_item_upload_file, root, attachToRoot, component);
  }

  public static AttachmentsuiVerticalItemUploadFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AttachmentsuiVerticalItemUploadFileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from this layout; the base bind looks up or creates the
    // binding for it.
    return (AttachmentsuiVerticalItemUploadFileBinding)bind(component, view, R.layout.attachmentsui_vertical_item_upload_file);
  }
}
