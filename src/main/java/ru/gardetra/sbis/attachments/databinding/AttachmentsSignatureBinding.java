/*
 * Abstract data binding for attachments_signature, holding three text views for a signature's
 * signer, organization and INN, plus a bindable SignatureVM. The concrete subclass supplies
 * setViewModel, and getViewModel returns the protected field it writes. The inflate overloads use
 * the default binding component with R.layout.attachments_signature, and the one-argument form
 * inflates without a parent. bind casts the binding returned for an already inflated view of that
 * layout.
 */
package ru.gardetra.sbis.attachments.databinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ru.gardetra.sbis.attachments.R;
import ru.gardetra.sbis.attachments.signature_list.presentaton.viewmodel.SignatureVM;

/**
 * Base binding of attachments_signature: the signer, the organization and its INN of one signature.
 */
public abstract class AttachmentsSignatureBinding extends ViewDataBinding {
  @NonNull
  public final TextView attachmentsSignatureFio;

  @NonNull
  public final TextView attachmentsSignatureInn;

  @NonNull
  public final TextView attachmentsSignatureOrganization;

  @Bindable
  protected SignatureVM mViewModel;

  /**
   * The parameter order is fio, inn, organization, while the concrete subclass passes view slots
   * 1, 3 and 2, so the texts sit in the layout as fio, organization, inn.
   */
  protected AttachmentsSignatureBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView attachmentsSignatureFio, TextView attachmentsSignatureInn, TextView attachmentsSignatureOrganization) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentsSignatureFio = attachmentsSignatureFio;
    this.attachmentsSignatureInn = attachmentsSignatureInn;
    this.attachmentsSignatureOrganization = attachmentsSignatureOrganization;
  }

  public abstract void setViewModel(@Nullable SignatureVM viewModel);

  @Nullable
  public SignatureVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AttachmentsSignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<AttachmentsSignatureBinding>inflateInternal(inflater, R.layout.attachments_signature, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AttachmentsSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AttachmentsSignatureBinding bind(@NonNull View view) {
    return (AttachmentsSignatureBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.attachments_signature);
  }
}
