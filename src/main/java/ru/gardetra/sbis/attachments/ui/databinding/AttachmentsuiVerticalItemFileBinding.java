/*
 * Declares the binding type for the vertical file item layout. It holds the preview, swipe layout
 * and title views plus the bindable view model, and leaves setViewModel to a subclass. Every
 * inflate and bind overload ends in inflateInternal or bind for the
 * attachmentsui_vertical_item_file layout. The overloads that take no component supply
 * DataBindingUtil's default component.
 */
package ru.gardetra.sbis.attachments.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.attachments.ui.R;
import ru.gardetra.sbis.attachments.ui.v2.pattern.vertical.def.vm.AttachmentVerticalFileVM;
import ru.gardetra.sbis.attachments.ui.view.AttachmentPreviewView;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout;

public abstract class AttachmentsuiVerticalItemFileBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final AttachmentPreviewView preview;
  @NonNull
  public final SwipeableLayout swipeView;
  @NonNull
  public final SbisTextView title;

  /**
   * Protected so a subclass can set it in setViewModel and read it when binding; getViewModel
   * returns it unchanged, and it is null until set.
   */
  @Bindable
  protected AttachmentVerticalFileVM mViewModel;

  public AttachmentsuiVerticalItemFileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AttachmentPreviewView preview, SwipeableLayout swipeView,
      SbisTextView title) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.preview = preview;
    this.swipeView = swipeView;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable AttachmentVerticalFileVM viewModel);

  @Nullable
  public AttachmentVerticalFileVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AttachmentsuiVerticalItemFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is not attached and no parent supplies layout
    // parameters.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AttachmentsuiVerticalItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is added to root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttachmentsuiVerticalItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AttachmentsuiVerticalItemFileBinding>inflateInternal(inflater, R.layout.attachmentsui_vertical_item_file, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AttachmentsuiVerticalItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AttachmentsuiVerticalItemFileBinding>inflateInternal(inflater, R.layout.attachmentsui_vertical_item_file, null, false, component);
  }

  public static AttachmentsuiVerticalItemFileBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AttachmentsuiVerticalItemFileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from this layout; bind receives the layout id
    // to pick the matching binding class.
    return (AttachmentsuiVerticalItemFileBinding)bind(component, view, R.layout.attachmentsui_vertical_item_file);
  }
}
