/*
 * Abstract binding for the news button panel item layout. It exposes the web-view button and holds
 * the click handler and the panel view model as bindable fields, while a concrete subclass
 * supplies the setters. Static inflate and bind factories create the binding for
 * R.layout.news_button_panel_item or attach it to an existing view. The overloads without a
 * component delegate using DataBindingUtil's default component.
 */
package ru.gardetra.sbis.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.news.R;
import ru.gardetra.sbis.news.ui.newscard.adapter.ButtonPanelClickHandler;
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsButtonPanelVM;

public abstract class NewsButtonPanelItemBinding extends ViewDataBinding {
  @NonNull
  public final SbisButton newsWebviewButton;

  @Bindable
  protected ButtonPanelClickHandler mButtonPanelClickHandler;

  @Bindable
  protected NewsButtonPanelVM mNewsButtonPanelVM;

  public NewsButtonPanelItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SbisButton newsWebviewButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsWebviewButton = newsWebviewButton;
  }

  /**
   * Left abstract because the shown implementation also marks a dirty bit and requests a rebind
   * when this value is set.
   */
  public abstract void setButtonPanelClickHandler(@Nullable ButtonPanelClickHandler buttonPanelClickHandler);

  @Nullable
  public ButtonPanelClickHandler getButtonPanelClickHandler() {
    return mButtonPanelClickHandler;
  }

  public abstract void setNewsButtonPanelVM(@Nullable NewsButtonPanelVM newsButtonPanelVM);

  @Nullable
  public NewsButtonPanelVM getNewsButtonPanelVM() {
    return mNewsButtonPanelVM;
  }

  @NonNull
  public static NewsButtonPanelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. The parent and attachToRoot are passed through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsButtonPanelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsButtonPanelItemBinding>inflateInternal(inflater, R.layout.news_button_panel_item, root, attachToRoot, component);
  }

  @NonNull
  public static NewsButtonPanelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsButtonPanelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with a null parent and attachToRoot false, so the view is not attached to anything
    // and gets no layout params from a parent.
    return ViewDataBinding.<NewsButtonPanelItemBinding>inflateInternal(inflater, R.layout.news_button_panel_item, null, false, component);
  }

  public static NewsButtonPanelItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsButtonPanelItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view belongs to news_button_panel_item, so the binding returned
    // for that layout id is this type.
    return (NewsButtonPanelItemBinding)bind(component, view, R.layout.news_button_panel_item);
  }
}
