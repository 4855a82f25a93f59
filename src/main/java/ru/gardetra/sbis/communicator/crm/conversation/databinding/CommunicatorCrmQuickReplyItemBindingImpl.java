/*
 * Binds one quick reply row. It copies the view model's text and path text into two TextViews and
 * hides the path view when the path is null or empty. A tap on the root FrameLayout is sent to the
 * model's onClick. setViewModel and invalidateAll only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the same lock and applies the
 * values, and hasPendingBindings reports whether any bits are still waiting.
 */
package ru.gardetra.sbis.communicator.crm.conversation.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.communicator.crm.conversation.BR;
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.data.QuickReplyViewModelBindingModel;

/**
 * generated: binding of the layout communicator_crm_quick_reply_item: the reply's text and folder path, and a click on
 * the row runs the row's onClick. Dirty bits: 0x1 a replaced viewModel, 0x2 a full rebind.
 */
public class CommunicatorCrmQuickReplyItemBindingImpl extends CommunicatorCrmQuickReplyItemBinding {

    /**
     * Null tells mapBindings that there are no included layouts and no extra id-only views to
     * collect.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public CommunicatorCrmQuickReplyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: slot 0 is the root FrameLayout and slots 1 and 2
        // are the text and path TextViews, which is what the casts in the private constructor
        // expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CommunicatorCrmQuickReplyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tags used to find the views are cleared now that the views are mapped.
        this.mboundView0.setTag(null);
        this.communicatorCrmQuickReplyText.setTag(null);
        this.communicatorCrmQuickReplyPath.setTag(null);
        // The listener reads mViewModel at tap time. A model set later therefore takes effect
        // without registering a new listener, and taps while no model is set are ignored.
        this.mboundView0.setOnClickListener(view -> {
            QuickReplyViewModelBindingModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.getOnClick().invoke();
            }
        });
        setRootTag(root);
        // Marks everything dirty so the first pass fills the views from whatever model is set by
        // then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The 0x2 bit alone already forces a full rebind, because
                // executeBindings tests both bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Any other id returns false, and a value of the wrong
        // type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((QuickReplyViewModelBindingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable QuickReplyViewModelBindingModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The field is written before the lock is taken. The bit is what makes the next
            // executeBindings read it again.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen together under the lock. A setViewModel arriving
            // mid-pass therefore sets its bit again and schedules another pass instead of being
            // wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuickReplyViewModelBindingModel viewModel = mViewModel;
        String viewModelText = null;
        String viewModelPathText = null;

        // Example: after setViewModel only 0x1 is set, 0x1 & 0x3 is nonzero, so both texts are
        // read again. With flags at 0 no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            // With no model both strings stay null, so both views are cleared and the path is
            // hidden.
            if (viewModel != null) {
                // read viewModel.text
                viewModelText = viewModel.getText();
                // read viewModel.pathText
                viewModelPathText = viewModel.getPathText();
            }
            this.communicatorCrmQuickReplyText.setText(viewModelText);
            this.communicatorCrmQuickReplyPath.setText(viewModelPathText);
            // An empty path counts as missing: both null and an empty string give GONE.
            this.communicatorCrmQuickReplyPath.setVisibility(
                viewModelPathText == null || viewModelPathText.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
