/*
 * Abstract data binding for attachments_section, exposing the layout's AttachmentCardListView and
 * a bindable AttachmentSection view model. getViewModel reads the protected field that the
 * subclass's setViewModel writes. The inflate overloads use the default binding component with
 * R.layout.attachments_section; the one-argument form inflates without a parent. bind casts the
 * binding returned for an already inflated view of that layout.
 */
package ru.gardetra.sbis.attachments.databinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ru.gardetra.sbis.attachments.R;
import ru.gardetra.sbis.attachments.attachment_list.card.presentation.AttachmentSection;
import ru.gardetra.sbis.attachments.ui.view.card.list.AttachmentCardListView;

/**
 * Base binding of attachments_section: the card list that the section of the attachment cards fills.
 */
public abstract class AttachmentsSectionBinding extends ViewDataBinding {
  @NonNull
  public final AttachmentCardListView attachmentsSectionList;

  @Bindable
  protected AttachmentSection mViewModel;

  protected AttachmentsSectionBinding(Object _bindingComponent, View _root, int _localFieldCount, AttachmentCardListView attachmentsSectionList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentsSectionList = attachmentsSectionList;
  }

  /**
   * The implementation stores the model, sets a dirty bit and requests a rebind; its
   * executeBindings then hands the list view to the model.
   */
  public abstract void setViewModel(@Nullable AttachmentSection viewModel);

  @Nullable
  public AttachmentSection getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AttachmentsSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<AttachmentsSectionBinding>inflateInternal(inflater, R.layout.attachments_section, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AttachmentsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AttachmentsSectionBinding bind(@NonNull View view) {
    return (AttachmentsSectionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.attachments_section);
  }
}
