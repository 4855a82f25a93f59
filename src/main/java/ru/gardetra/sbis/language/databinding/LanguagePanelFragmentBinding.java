/*
 * Typed holder for the language_panel_fragment layout. It exposes the panel, its frame container
 * and the title as fields and has no binding variables. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.language_panel_fragment, either into a given
 * parent or detached. The bind overloads wrap a view already inflated from that layout, and
 * overloads without a component use DataBindingUtil's default component.
 */
package ru.gardetra.sbis.language.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ru.gardetra.sbis.language.R;

public abstract class LanguagePanelFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout languageMovablePanel;

  @NonNull
  public final FrameLayout languageMovablePanelContainerId;

  @NonNull
  public final TextView languageTitle;

  /**
   * Stores the views found by the concrete binding. That binding passes 0 as the local field
   * count, since nothing here is observed.
   */
  protected LanguagePanelFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout languageMovablePanel, FrameLayout languageMovablePanelContainerId, TextView languageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.languageMovablePanel = languageMovablePanel;
    this.languageMovablePanelContainerId = languageMovablePanelContainerId;
    this.languageTitle = languageTitle;
  }

  @NonNull
  public static LanguagePanelFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LanguagePanelFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<LanguagePanelFragmentBinding>inflateInternal(inflater, R.layout.language_panel_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LanguagePanelFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LanguagePanelFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LanguagePanelFragmentBinding>inflateInternal(inflater, R.layout.language_panel_fragment, null, false, component);
  }

  public static LanguagePanelFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LanguagePanelFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from language_panel_fragment.
    return (LanguagePanelFragmentBinding)bind(component, view, R.layout.language_panel_fragment);
  }
}
