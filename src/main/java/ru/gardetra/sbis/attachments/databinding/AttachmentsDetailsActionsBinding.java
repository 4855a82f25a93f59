/*
 * Base data binding type for attachments_details_actions. It exposes the LinearLayout that holds
 * the action buttons and two bindable variables, the actions view model and the click handler. The
 * setters are abstract so the concrete binding can raise its dirty flags and request a rebind. The
 * getters return the last value set, which may be null. inflate and bind always use
 * DataBindingUtil's default component and have no overloads that take one.
 */
package ru.gardetra.sbis.attachments.databinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ru.gardetra.sbis.attachments.R;
import ru.gardetra.sbis.attachments.details.presentation.viewmodel.AttachmentDetailsActionsVM;
import ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentActionClickHandler;

/**
 * Base binding of attachments_details_actions: the buttons of the actions with the attachment.
 */
public abstract class AttachmentsDetailsActionsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout attachmentsDetailsActions;

  @Bindable
  protected AttachmentDetailsActionsVM mViewModel;

  @Bindable
  protected AttachmentActionClickHandler mActionClickHandler;

  protected AttachmentsDetailsActionsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout attachmentsDetailsActions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentsDetailsActions = attachmentsDetailsActions;
  }

  public abstract void setViewModel(@Nullable AttachmentDetailsActionsVM viewModel);

  @Nullable
  public AttachmentDetailsActionsVM getViewModel() {
    return mViewModel;
  }

  public abstract void setActionClickHandler(@Nullable AttachmentActionClickHandler actionClickHandler);

  @Nullable
  public AttachmentActionClickHandler getActionClickHandler() {
    return mActionClickHandler;
  }

  @NonNull
  public static AttachmentsDetailsActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal creates the concrete binding for this layout id. With attachToRoot true, the
    // inflated view is also added to root.
    return ViewDataBinding.<AttachmentsDetailsActionsBinding>inflateInternal(inflater, R.layout.attachments_details_actions, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AttachmentsDetailsActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AttachmentsDetailsActionsBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from this layout.
    return (AttachmentsDetailsActionsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.attachments_details_actions);
  }
}
