/*
 * Base data binding for the download layout. It holds the progress bar, name, preview and state
 * description views, plus a bindable view model field that only the subclass writes. Every static
 * inflate and bind overload funnels into a ViewDataBinding helper with R.layout.download_fragment.
 * The non-deprecated overloads only add DataBindingUtil's default component. setViewModel is
 * abstract, so storing the model and scheduling a rebind happen in the subclass.
 */
package ru.gardetra.sbis.attachments.loading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import ru.gardetra.sbis.attachments.loading.R;
import ru.gardetra.sbis.attachments.loading.content.presentation.AttachmentDownloadVM;

/** ViewDataBinding экрана загрузки файла */
public abstract class DownloadFragmentBinding extends ViewDataBinding {
  /**
   * Final and NonNull: assigned once in the constructor from the views the subclass picks out of
   * the inflated layout.
   */
  @NonNull
  public final ProgressBar attachmentsLoadingCentralProgressBar;

  @NonNull
  public final TextView attachmentsLoadingName;

  @NonNull
  public final SimpleDraweeView attachmentsLoadingPreview;

  @NonNull
  public final TextView attachmentsLoadingUploadStateDesc;

  /**
   * Written only through setViewModel; Bindable makes notifyPropertyChanged(BR.viewModel) reach
   * observers of this property.
   */
  @Bindable
  protected AttachmentDownloadVM mViewModel;

  /**
   * _localFieldCount is the number of observable fields tracked by the binding; the subclass
   * passes 0.
   */
  protected DownloadFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar attachmentsLoadingCentralProgressBar, TextView attachmentsLoadingName,
      SimpleDraweeView attachmentsLoadingPreview, TextView attachmentsLoadingUploadStateDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentsLoadingCentralProgressBar = attachmentsLoadingCentralProgressBar;
    this.attachmentsLoadingName = attachmentsLoadingName;
    this.attachmentsLoadingPreview = attachmentsLoadingPreview;
    this.attachmentsLoadingUploadStateDesc = attachmentsLoadingUploadStateDesc;
  }

  public abstract void setViewModel(@Nullable AttachmentDownloadVM viewModel);

  @Nullable
  public AttachmentDownloadVM getViewModel() {
    // Returns null until setViewModel has been called, and null again after setViewModel(null).
    return mViewModel;
  }

  @NonNull
  public static DownloadFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the deprecated four-argument overload with the default component, so both paths
    // inflate the same layout the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DownloadFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller has to attach getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DownloadFragmentBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating a new one, again with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DownloadFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through the layout id, so this class stays tied to download_fragment
    // whichever overload is used.
    return ViewDataBinding.<DownloadFragmentBinding>inflateInternal(inflater, R.layout.download_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DownloadFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DownloadFragmentBinding>inflateInternal(inflater, R.layout.download_fragment, null, false, component);
  }

  @Deprecated
  public static DownloadFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the given view to the download_fragment layout id and casts the result to this binding
    // type.
    return (DownloadFragmentBinding)bind(component, view, R.layout.download_fragment);
  }
}
