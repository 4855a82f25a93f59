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
import ru.gardetra.sbis.attachments.ui.v2.pattern.vertical.def.vm.AttachmentVerticalFileVM;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

/**
 * Base binding of attachmentsui_vertical_item_file_attributtes: its views with ids and its variables, set by the concrete binding.
 */
public abstract class AttachmentsuiVerticalItemFileAttributtesBinding extends ViewDataBinding {
  @NonNull
  public final SbisTextView attributes;

  @NonNull
  public final SbisTextView signs;

  @Bindable
  protected AttachmentVerticalFileVM mViewModel;

  protected AttachmentsuiVerticalItemFileAttributtesBinding(Object _bindingComponent, View _root, int _localFieldCount, SbisTextView attributes, SbisTextView signs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attributes = attributes;
    this.signs = signs;
  }

  public abstract void setViewModel(@Nullable AttachmentVerticalFileVM viewModel);

  @Nullable
  public AttachmentVerticalFileVM getViewModel() {
    return mViewModel;
  }

}
