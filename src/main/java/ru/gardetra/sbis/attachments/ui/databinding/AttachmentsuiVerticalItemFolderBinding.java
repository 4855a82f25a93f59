/*
 * Declares the typed base for the folder row binding. It holds the preview, the swipe root and the
 * title views together with the bindable folder view model, and it offers static factories. Each
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with the folder row
 * layout id, and uses the default binding component when none is given. A concrete subclass must
 * supply setViewModel and do the binding itself.
 */
package ru.gardetra.sbis.attachments.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.attachments.ui.R;
import ru.gardetra.sbis.attachments.ui.v2.pattern.vertical.def.vm.AttachmentVerticalFolderVM;
import ru.gardetra.sbis.attachments.ui.view.AttachmentPreviewView;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout;

/** ViewDataBinding для вертикального элемента папки */
public abstract class AttachmentsuiVerticalItemFolderBinding extends ViewDataBinding {
  @NonNull
  public final AttachmentPreviewView preview;

  @NonNull
  public final SwipeableLayout swipeView;

  @NonNull
  public final SbisTextView title;

  /**
   * Protected so the implementing setViewModel can assign it. It stays null until a view model is
   * set.
   */
  @Bindable
  protected AttachmentVerticalFolderVM mViewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and tells it how many observable fields
   * the subclass tracks.
   */
  public AttachmentsuiVerticalItemFolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AttachmentPreviewView preview, SwipeableLayout swipeView,
      SbisTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.preview = preview;
    this.swipeView = swipeView;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable AttachmentVerticalFolderVM viewModel);

  @Nullable
  public AttachmentVerticalFolderVM getViewModel() {
    // Returns the last view model set, or null if none has been set.
    return mViewModel;
  }

  @NonNull
  public static AttachmentsuiVerticalItemFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the deprecated overload below does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AttachmentsuiVerticalItemFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed and the view is not attached, so the caller must add the root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static AttachmentsuiVerticalItemFolderBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AttachmentsuiVerticalItemFolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the folder row layout and returns its binding cast to this base type.
    return ViewDataBinding.<AttachmentsuiVerticalItemFolderBinding>inflateInternal(inflater, R.layout.attachmentsui_vertical_item_folder, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AttachmentsuiVerticalItemFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AttachmentsuiVerticalItemFolderBinding>inflateInternal(inflater, R.layout.attachmentsui_vertical_item_folder, null, false, component);
  }

  @Deprecated
  public static AttachmentsuiVerticalItemFolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view to the folder row layout id and casts the result to this base type.
    return (AttachmentsuiVerticalItemFolderBinding)bind(component, view, R.layout.attachmentsui_vertical_item_folder);
  }
}
