/*
 * Fills the folder attributes layout, given as an array of root views, with two texts from a
 * folder view model and sets each text's visibility from a matching flag. It has no observable
 * fields, so the only triggers are setViewModel (bit 0x1) and invalidateAll (bit 0x2).
 * executeBindings takes and clears those bits under the lock and, when either bit is set, rewrites
 * both texts and both visibilities.
 */
package ru.gardetra.sbis.attachments.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.attachments.ui.BR;

public class AttachmentsuiVerticalItemFolderAttributtesBindingImpl extends AttachmentsuiVerticalItemFolderAttributtesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Guarded by synchronized(this): 0x1 means the view model changed and 0x2 means a full
     * invalidate. It starts with every bit set until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public AttachmentsuiVerticalItemFolderAttributtesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Two slots are mapped across all roots: 0 signs text, 1 attributes text.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private AttachmentsuiVerticalItemFolderAttributtesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] serves as the binding's root view. The 0 means no observable local fields are
        // tracked.
        super(bindingComponent, roots[0], 0
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[0]
            );
        this.attributes.setTag(null);
        this.signs.setTag(null);
        // Tags every root with this binding, not only the first.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, which is enough because both masks in executeBindings are 0x3.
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
        // Only the viewModel id is accepted. A value of another type makes the cast throw
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.attachments.ui.v2.pattern.vertical.def.vm.AttachmentVerticalFolderVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.attachments.ui.v2.pattern.vertical.def.vm.AttachmentVerticalFolderVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because nothing is registered for observation; view model changes arrive
        // only through setViewModel.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelAttributesVisible = false;
        boolean viewModelSignsVisible = false;
        java.lang.CharSequence viewModelSigns = null;
        java.lang.CharSequence viewModelAttributes = null;
        ru.gardetra.sbis.attachments.ui.v2.pattern.vertical.def.vm.AttachmentVerticalFolderVM viewModel = mViewModel;

        // Both masks are 0x3, so any pending bit reads and writes all four values together.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model, both texts stay null and both visibility flags stay
                // false.
                if (viewModel != null) {
                    // read viewModel.attributesVisible
                    viewModelAttributesVisible = viewModel.isAttributesVisible();
                    // read viewModel.signsVisible
                    viewModelSignsVisible = viewModel.isSignsVisible();
                    // read viewModel.signs
                    viewModelSigns = viewModel.getSigns();
                    // read viewModel.attributes
                    viewModelAttributes = viewModel.getAttributes();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.attributes.setText(viewModelAttributes);
            // visibleOrGone gets false whenever there is no view model or the view model's flag is
            // off.
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.attributes, viewModelAttributesVisible);
            this.signs.setText(viewModelSigns);
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.signs, viewModelSignsVisible);
        }
    }
}
// flag mapping

// flag 0 = viewModel
// flag 1 = invalidate all
