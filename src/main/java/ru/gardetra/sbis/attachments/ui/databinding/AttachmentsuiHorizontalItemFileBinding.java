/*
 * Abstract data binding for the horizontal file item layout: it holds the gradient, preview and
 * title views and three bindable variables, a state provider, a click handler and a view model. A
 * concrete subclass supplies the setters. The getters read the protected fields, which stay null
 * until the matching setter is called. Every static inflate and bind overload passes the data
 * binding default component through to ViewDataBinding with this layout's id.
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
import ru.gardetra.sbis.attachments.ui.v2.handler.AttachmentClickHandler;
import ru.gardetra.sbis.attachments.ui.v2.pattern.horizontal.def.vm.AttachmentHorizontalFileVM;
import ru.gardetra.sbis.attachments.ui.v2.state.AttachmentStateProvider;
import ru.gardetra.sbis.attachments.ui.view.AttachmentPreviewView;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

/**
 * Base binding of attachmentsui_horizontal_item_file: its views with ids and its variables, set by the concrete binding.
 */
public abstract class AttachmentsuiHorizontalItemFileBinding extends ViewDataBinding {
  @NonNull
  public final View gradient;

  @NonNull
  public final AttachmentPreviewView preview;

  @NonNull
  public final SbisTextView title;

  /**
   * Bindable fields are returned by the getters below and are null until they are set.
   */
  @Bindable
  protected AttachmentStateProvider mStateProvider;

  @Bindable
  protected AttachmentClickHandler mClickHandler;

  @Bindable
  protected AttachmentHorizontalFileVM mViewModel;

  /**
   * The views are found before this constructor runs. _localFieldCount goes to ViewDataBinding
   * with the component and root.
   */
  protected AttachmentsuiHorizontalItemFileBinding(Object _bindingComponent, View _root, int _localFieldCount, View gradient, AttachmentPreviewView preview, SbisTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gradient = gradient;
    this.preview = preview;
    this.title = title;
  }

  /**
   * Abstract, so the concrete binding decides how the value is stored and applied to the views.
   */
  public abstract void setStateProvider(@Nullable AttachmentStateProvider stateProvider);

  @Nullable
  public AttachmentStateProvider getStateProvider() {
    return mStateProvider;
  }

  public abstract void setClickHandler(@Nullable AttachmentClickHandler clickHandler);

  @Nullable
  public AttachmentClickHandler getClickHandler() {
    return mClickHandler;
  }

  public abstract void setViewModel(@Nullable AttachmentHorizontalFileVM viewModel);

  @Nullable
  public AttachmentHorizontalFileVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AttachmentsuiHorizontalItemFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. If attachToRoot is false, the result is not
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttachmentsuiHorizontalItemFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding that data binding creates for
    // it.
    return ViewDataBinding.<AttachmentsuiHorizontalItemFileBinding>inflateInternal(inflater, R.layout.attachmentsui_horizontal_item_file, root, attachToRoot, component);
  }

  @NonNull
  public static AttachmentsuiHorizontalItemFileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no root, the layout_ attributes of the item's root view are not resolved against any
    // parent.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static AttachmentsuiHorizontalItemFileBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AttachmentsuiHorizontalItemFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells data binding which binding to create. The cast holds only for a view
    // inflated from this layout.
    return (AttachmentsuiHorizontalItemFileBinding) bind(component, view, R.layout.attachmentsui_horizontal_item_file);
  }
}
