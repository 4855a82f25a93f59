/*
 * Concrete binding that fills the actions LinearLayout with one TextView per action of the view
 * model. Setting either variable stores it, raises a dirty bit, notifies the property change and
 * requests a rebind. executeBindings then takes and clears the flags under the lock, and if any
 * were set it rebuilds every button using the current view model and click handler. A click passes
 * the view model's attachment and the action id to the handler.
 */
package ru.gardetra.sbis.attachments.databinding;


import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import ru.gardetra.sbis.attachments.BR;
import ru.gardetra.sbis.attachments.details.presentation.viewmodel.AttachmentActionVM;
import ru.gardetra.sbis.attachments.details.presentation.viewmodel.AttachmentDetailsActionsVM;
import ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentActionClickHandler;

/**
 * Binding of attachments_details_actions: the buttons of the actions with the attachment.
 */
public class AttachmentsDetailsActionsBindingImpl extends AttachmentsDetailsActionsBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // dirty flags: one per variable, then the full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AttachmentsDetailsActionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private AttachmentsDetailsActionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[0]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 marks a full rebind. Assigning it instead of OR-ing is harmless, because any
            // nonzero value makes executeBindings rebuild everything.
            mDirtyFlags = 0x4L;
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
        // BR ids select one of the two variables. Any other id returns false, which tells the
        // caller this binding has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.attachments.details.presentation.viewmodel.AttachmentDetailsActionsVM) variable);
        } else if (BR.actionClickHandler == variableId) {
            setActionClickHandler((ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentActionClickHandler) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.attachments.details.presentation.viewmodel.AttachmentDetailsActionsVM viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 marks the view model as changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setActionClickHandler(@Nullable ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentActionClickHandler actionClickHandler) {
        this.mActionClickHandler = actionClickHandler;
        synchronized (this) {
            // Bit 0x2 marks the click handler as changed. Changing only the handler still rebuilds
            // every button, because executeBindings does not tell the bits apart.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.actionClickHandler);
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
            // The flags are copied and cleared in one locked step, so a setter that runs during
            // the rebuild raises a fresh bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals fix the values for this pass, so each click listener keeps this view model
        // and handler until a later rebuild replaces the buttons.
        final AttachmentDetailsActionsVM viewModel = mViewModel;
        final AttachmentActionClickHandler actionClickHandler = mActionClickHandler;
        if (dirtyFlags != 0) {
            // One button a row, in the order of the view model's actions.
            attachmentsDetailsActions.removeAllViews();
            // With a null view model the container stays empty after its views are removed.
            if (viewModel != null) {
                for (final AttachmentActionVM action : viewModel.getActions()) {
                    TextView button = new TextView(attachmentsDetailsActions.getContext());
                    button.setText(action.getTitle());
                    button.setSingleLine(action.isSingleLine());
                    button.setOnClickListener(v -> {
                        // With a null handler, clicks do nothing. Buttons built before
                        // setActionClickHandler is called stay inactive until the rebind that the
                        // setter requests.
                        if (actionClickHandler != null) {
                            actionClickHandler.onAttachmentActionClick(viewModel.getAttachmentModel(), action.getId());
                        }
                    });
                    attachmentsDetailsActions.addView(button);
                }
            }
        }
    }
}
