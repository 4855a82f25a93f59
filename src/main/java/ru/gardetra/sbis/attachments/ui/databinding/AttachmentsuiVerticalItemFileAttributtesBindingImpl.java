/*
 * Binds the attributes and signs text views of a vertical file item to a view model, setting each
 * view's text and showing or hiding it from the view model's flags. The layout has several root
 * views, so the binding is built from an array of roots, and the first one is passed to the base
 * class. Only one variable exists and no observable fields are tracked. Every change therefore
 * goes through setViewModel and a single dirty mask.
 */
package ru.gardetra.sbis.attachments.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.attachments.ui.BR;

public class AttachmentsuiVerticalItemFileAttributtesBindingImpl extends AttachmentsuiVerticalItemFileAttributtesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null: there are no included layouts and no views found by id alone, so each
        // bound view is located through its binding tag.
        sViewsWithIds = null;
    }

    public AttachmentsuiVerticalItemFileAttributtesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Two slots: index 0 holds signs and index 1 holds attributes, as the super call shows.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private AttachmentsuiVerticalItemFileAttributtesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The local field count is 0, so no observables are registered and onFieldChange never
        // marks anything.
        super(bindingComponent, roots[0], 0
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[0]
            );
        this.attributes.setTag(null);
        this.signs.setTag(null);
        // setRootTag receives every root, so each one is linked to this binding.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; mask 0x3 covers it together with the view model
                // bit.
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
        // Only viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.attachments.ui.v2.pattern.vertical.def.vm.AttachmentVerticalFileVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.attachments.ui.v2.pattern.vertical.def.vm.AttachmentVerticalFileVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets the view model bit. notifyPropertyChanged informs observers of this binding,
            // and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.attachments.ui.v2.pattern.vertical.def.vm.AttachmentVerticalFileVM viewModel = mViewModel;
        boolean viewModelIsAttributesVisible = false;
        boolean viewModelIsSignsVisible = false;
        java.lang.CharSequence viewModelAttributes = null;
        java.lang.CharSequence viewModelSigns = null;

        // With a null view model, both texts become null and both views get visibleOrGone with
        // false.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.attributesVisible
                    viewModelIsAttributesVisible = viewModel.isAttributesVisible();
                    // read viewModel.signsVisible
                    viewModelIsSignsVisible = viewModel.isSignsVisible();
                    // read viewModel.signs
                    viewModelSigns = viewModel.getSigns();
                    // read viewModel.attributes
                    viewModelAttributes = viewModel.getAttributes();
                }
        }
        // Both branches use the same 0x3 mask, so each pass updates all four properties together.
        if ((dirtyFlags & 0x3L) != 0) {

            this.attributes.setText(viewModelAttributes);
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.attributes, viewModelIsAttributesVisible);
            this.signs.setText(viewModelSigns);
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.signs, viewModelIsSignsVisible);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces this with 0x2.
     */
    private  long mDirtyFlags = -1L;

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
      flag mapping end*/
}
