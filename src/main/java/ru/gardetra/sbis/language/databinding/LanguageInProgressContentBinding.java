/*
 * Declares the binding for the language-in-progress layout. It holds the layout's four views and
 * the bindable LanguageMessage, and offers static entry points that either inflate
 * language_in_progress_content or bind a view that already exists. A concrete subclass implements
 * setMessage. getMessage only returns whatever that setter last stored in mMessage. Each overload
 * without a component argument passes DataBindingUtil's default component, so callers rarely need
 * the deprecated forms.
 */
package ru.gardetra.sbis.language.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.language.R;
import ru.gardetra.sbis.toolbox_decl.language.LanguageMessage;

public abstract class LanguageInProgressContentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout languageInProgressContainer;

  @NonNull
  public final TextView languageInProgressDescription;

  @NonNull
  public final AppCompatImageView languageInProgressImage;

  @NonNull
  public final TextView languageInProgressTitle;

  @Bindable
  protected LanguageMessage mMessage;

  /**
   * The view arguments are assigned once here and never replaced, so the public fields stay valid
   * for the life of the binding.
   */
  public LanguageInProgressContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout languageInProgressContainer,
      TextView languageInProgressDescription, AppCompatImageView languageInProgressImage,
      TextView languageInProgressTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.languageInProgressContainer = languageInProgressContainer;
    this.languageInProgressDescription = languageInProgressDescription;
    this.languageInProgressImage = languageInProgressImage;
    this.languageInProgressTitle = languageInProgressTitle;
  }

  /**
   * An implementation must store the value in mMessage and schedule a rebind, or getMessage and
   * the views fall out of step.
   */
  public abstract void setMessage(@Nullable LanguageMessage message);

  @Nullable
  public LanguageMessage getMessage() {
    return mMessage;
  }

  @NonNull
  public static LanguageInProgressContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LanguageInProgressContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns its binding; with attachToRoot true
    // the new view is added to root, otherwise root only supplies layout parameters.
    return ViewDataBinding.<LanguageInProgressContentBinding>inflateInternal(inflater, R.layout.language_in_progress_content, root, attachToRoot, component);
  }

  @NonNull
  public static LanguageInProgressContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LanguageInProgressContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root view is detached and the caller must add it
    // to a hierarchy itself.
    return ViewDataBinding.<LanguageInProgressContentBinding>inflateInternal(inflater, R.layout.language_in_progress_content, null, false, component);
  }

  public static LanguageInProgressContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LanguageInProgressContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout; the ViewDataBinding returned for that layout id is cast
    // to this type.
    return (LanguageInProgressContentBinding)bind(component, view, R.layout.language_in_progress_content);
  }
}
