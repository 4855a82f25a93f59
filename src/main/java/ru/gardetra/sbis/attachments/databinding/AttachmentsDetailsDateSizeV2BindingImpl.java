/*
 * Pushes the view model's size, modify date and signature text into three text views and sends
 * clicks on the signature view to the click handler. All state is one bitmask, mDirtyFlags: bit 1
 * marks a click handler change, bit 2 a view model change and bit 4 a full invalidation. Setters
 * OR in their bit and request a rebind; executeBindings takes and clears the mask under a lock,
 * then updates only what the bits call for. The click listener is built once and reads the current
 * handler at click time.
 */
package ru.gardetra.sbis.attachments.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.attachments.BR;
import ru.gardetra.sbis.attachments.details.presentation.clickHandler.AttachmentMoreSignaturesClickHandler;
import ru.gardetra.sbis.attachments.details.v2.ui.AttachmentDetailsAttachInfoVMV2;
import ru.gardetra.sbis.attachments.generated.callback.OnClickListener;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public class AttachmentsDetailsDateSizeV2BindingImpl extends AttachmentsDetailsDateSizeV2Binding implements OnClickListener.Listener {

    /**
     * Both are null because this layout has no included layouts and no views that are found only
     * by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 4.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public AttachmentsDetailsDateSizeV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of bound views, the root plus three text views, filling indices 0 to 3
        // of the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AttachmentsDetailsDateSizeV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 1 is the date, 3 the signatures and 2 the size, which differs from the parameter
        // order, so each index must stay tied to its view in the layout.
        super(bindingComponent, root, 0, (SbisTextView) bindings[1],
                (SbisTextView) bindings[3], (SbisTextView) bindings[2]);
        // Clearing the tags leaves the views without the markers used to find them during mapping.
        this.attachmentsDate.setTag(null);
        this.attachmentsSigns.setTag(null);
        this.attachmentsSize.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 4 is set, and since mask 0x6 also contains 4, a full invalidation refreshes
            // both the texts and the click listener.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Bindings count as pending while any dirty bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The variable id is matched against the BR constants; any other id returns false, telling
        // the caller this layout has no such variable.
        if (BR.signatureClickHandler == variableId) {
            setSignatureClickHandler((ru.gardetra.sbis.attachments.details.presentation.clickHandler.AttachmentMoreSignaturesClickHandler) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.attachments.details.v2.ui.AttachmentDetailsAttachInfoVMV2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSignatureClickHandler(@Nullable ru.gardetra.sbis.attachments.details.presentation.clickHandler.AttachmentMoreSignaturesClickHandler SignatureClickHandler) {
        this.mSignatureClickHandler = SignatureClickHandler;
        synchronized (this) {
            // Bit 1 alone matches neither 0x6 nor 0x4 (1 & 6 = 0, 1 & 4 = 0), so a new handler
            // updates no views; it is picked up when the next click reads the field.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.signatureClickHandler);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.attachments.details.v2.ui.AttachmentDetailsAttachInfoVMV2 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 2 matches mask 0x6 (2 & 6 = 2), so the next pass rereads size, date and
            // signatures.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding tracks no observable fields, so there is nothing here to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under one lock means a setter running after this point sets
        // its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSize = null;
        java.lang.String viewModelModifyDate = null;
        CharSequence viewModelSigns = null;
        ru.gardetra.sbis.attachments.details.v2.ui.AttachmentDetailsAttachInfoVMV2 viewModel = mViewModel;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model all three values stay null, and null is what the text
                // views are given.
                if (viewModel != null) {
                    // read viewModel.size
                    viewModelSize = viewModel.getSize();
                    // read viewModel.modifyDate
                    viewModelModifyDate = viewModel.getModifyDate();
                    // read viewModel.signs
                    viewModelSigns = viewModel.getSigns();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.attachmentsDate.setText(viewModelModifyDate);
            this.attachmentsSigns.setText(viewModelSigns);
            this.attachmentsSize.setText(viewModelSize);
        }
        // The listener is attached only on a full invalidation, such as the first bind, not when
        // only the view model changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.attachmentsSigns.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        ru.gardetra.sbis.attachments.details.presentation.clickHandler.AttachmentMoreSignaturesClickHandler signatureClickHandler = mSignatureClickHandler;
        // signatureClickHandler != null
        boolean signatureClickHandlerJavaLangObjectNull = false;



        // The handler is read into a local once, so a concurrent setter cannot turn it null
        // between this check and the call.
        signatureClickHandlerJavaLangObjectNull = (signatureClickHandler) != (null);
        if (signatureClickHandlerJavaLangObjectNull) {


            signatureClickHandler.onMoreSignaturesClick();
        }
    }

}
