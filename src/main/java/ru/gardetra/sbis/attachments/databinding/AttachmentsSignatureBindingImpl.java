/*
 * Concrete binding for attachments_signature that copies a SignatureVM's fio, organization and INN
 * into three text views. The constructor collects four views (the root and three texts), clears
 * their tags, marks the root and calls invalidateAll, which sets bit 0x2. setViewModel, or
 * setVariable with BR.viewModel, stores the model, sets bit 0x1, notifies observers and requests a
 * rebind. executeBindings clears the flags under the lock. When any bit was set, it writes all
 * three texts, passing null for each when the model is null.
 */
package ru.gardetra.sbis.attachments.databinding;


import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import ru.gardetra.sbis.attachments.BR;
import ru.gardetra.sbis.attachments.signature_list.presentaton.viewmodel.SignatureVM;

/**
 * Binding of attachments_signature: the signer, the organization and its INN of one signature.
 */
public class AttachmentsSignatureBindingImpl extends AttachmentsSignatureBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // dirty flags: one per variable, then the full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AttachmentsSignatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: index 0 is the root, and 1 to 3 are the text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AttachmentsSignatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to match the parent constructor: bindings[1] is fio, bindings[3]
        // is inn, bindings[2] is organization.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.attachments.signature_list.presentaton.viewmodel.SignatureVM) variable);
        } else {
            // Any id other than viewModel is refused with false.
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.attachments.signature_list.presentaton.viewmodel.SignatureVM viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SignatureVM viewModel = mViewModel;
        // Any set bit, including the full-rebind 0x2, rewrites all three texts, since there is no
        // per-field check.
        if (dirtyFlags != 0) {
            // TextView.setText(null) shows empty text, which clears the signer when there is no
            // model.
            attachmentsSignatureFio.setText(viewModel != null ? viewModel.getFio() : null);
            attachmentsSignatureOrganization.setText(viewModel != null ? viewModel.getOrganization() : null);
            attachmentsSignatureInn.setText(viewModel != null ? viewModel.getInn() : null);
        }
    }
}
