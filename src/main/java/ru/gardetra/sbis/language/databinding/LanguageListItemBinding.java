/*
 * Typed holder for the language_list_item layout. It exposes the radio button and the two text
 * views as fields and keeps the item view model that the concrete binding writes into those views.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with R.layout.language_list_item,
 * and the bind overloads wrap a view already inflated from that layout. Overloads without a
 * component pass DataBindingUtil's default component.
 */
package ru.gardetra.sbis.language.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ru.gardetra.sbis.language.R;
import ru.gardetra.sbis.language.presentation.LanguageItemVM;

public abstract class LanguageListItemBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton languageCheck;

  @NonNull
  public final TextView languageCode;

  @NonNull
  public final TextView languageName;

  /**
   * Holds the last item passed to setViewModel and may be null. getViewModel returns it, and the
   * concrete binding reads it when it rebinds.
   */
  @Bindable
  protected LanguageItemVM mViewModel;

  protected LanguageListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton languageCheck, TextView languageCode, TextView languageName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.languageCheck = languageCheck;
    this.languageCode = languageCode;
    this.languageName = languageName;
  }

  /**
   * The concrete binding stores the item here, marks it dirty and asks for a rebind, so the views
   * update on the next pass rather than at once.
   */
  public abstract void setViewModel(@Nullable LanguageItemVM viewModel);

  @Nullable
  public LanguageItemVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LanguageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LanguageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LanguageListItemBinding>inflateInternal(inflater, R.layout.language_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static LanguageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LanguageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LanguageListItemBinding>inflateInternal(inflater, R.layout.language_list_item, null, false, component);
  }

  public static LanguageListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LanguageListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from language_list_item.
    return (LanguageListItemBinding)bind(component, view, R.layout.language_list_item);
  }
}
