/*
 * Concrete binding for attachments_section, whose root view is itself the AttachmentCardListView.
 * setViewModel, or setVariable with BR.viewModel, stores the AttachmentSection, sets bit 0x1,
 * notifies observers and requests a rebind; invalidateAll sets bit 0x2. executeBindings takes and
 * clears the flags under the lock. If any bit was set and a model exists, it calls bindListView
 * with the list. Setting a null model makes no call, so the list keeps whatever the previous model
 * put into it.
 */
package ru.gardetra.sbis.attachments.databinding;


import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import ru.gardetra.sbis.attachments.BR;
import ru.gardetra.sbis.attachments.attachment_list.card.presentation.AttachmentSection;

/**
 * Binding of attachments_section: the card list that the section of the attachment cards fills.
 */
public class AttachmentsSectionBindingImpl extends AttachmentsSectionBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // dirty flags: one per variable, then the full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AttachmentsSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private AttachmentsSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root and is cast to the list view, because the layout's root is the
        // card list itself.
        super(bindingComponent, root, 0, (ru.gardetra.sbis.attachments.ui.view.card.list.AttachmentCardListView) bindings[0]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is the full-rebind bit; assigning it replaces the all-ones starting value.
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
            setViewModel((ru.gardetra.sbis.attachments.attachment_list.card.presentation.AttachmentSection) variable);
        } else {
            // Returning false tells the caller that this layout has no variable with that id.
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.attachments.attachment_list.card.presentation.AttachmentSection viewModel) {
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
            // Flags are read and cleared in one synchronized block, so a setViewModel that arrives
            // during the pass sets fresh bits and gets its own rebind.
            mDirtyFlags = 0;
        }
        // mViewModel is read once, outside the lock, so the pass uses the model stored at this
        // moment.
        AttachmentSection viewModel = mViewModel;
        // The section hands its list of cards to the viewer that fills it.
        if (dirtyFlags != 0 && viewModel != null) {
            viewModel.bindListView(attachmentsSectionList);
        }
    }
}
