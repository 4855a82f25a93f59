/*
 * Concrete binding for one language row. It finds the three child views by id, and on each rebind
 * copies the name, short code, current and enabled flags and the click handler from the
 * LanguageItemVM. A dirty-flag mask, guarded by synchronized(this), records changes between
 * setViewModel or invalidateAll and the next executeBindings. That method takes and clears the
 * mask, then writes the views.
 */
package ru.gardetra.sbis.language.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.gardetra.sbis.language.BR;
import ru.gardetra.sbis.language.R;
import ru.gardetra.sbis.language.presentation.LanguageItemVM;

public class LanguageListItemBindingImpl extends LanguageListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child id to its slot in the bindings array. Slot 0 is the root, so the array
        // size passed to mapBindings is 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.language_check, 1);
        sViewsWithIds.put(R.id.language_code, 2);
        sViewsWithIds.put(R.id.language_name, 3);
    }

    public LanguageListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LanguageListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RadioButton) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings writes all views even before any
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.viewModel == variableId) {
            setViewModel((LanguageItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LanguageItemVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 marks the view model as changed, and the OR keeps any pending full-rebind bit.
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
        final LanguageItemVM ViewModel = mViewModel;
        String viewModelName = null;
        String viewModelShortCode = null;
        boolean viewModelIsCurrent = false;
        boolean viewModelIsEnabled = false;
        // Either bit (mask 0x3) triggers the read. With a null view model the values keep their
        // defaults: null texts, unchecked, and half opacity.
        if ((dirtyFlags & 0x3L) != 0) {

            if (ViewModel != null) {
                viewModelName = ViewModel.getName();
                viewModelShortCode = ViewModel.getShortCode();
                viewModelIsCurrent = ViewModel.isCurrent();
                viewModelIsEnabled = ViewModel.isEnabled();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.languageName, viewModelName);
            TextViewBindingAdapter.setText(this.languageCode, viewModelShortCode);
            this.languageCheck.setChecked(viewModelIsCurrent);
            // A disabled language is dimmed to half opacity across the whole row rather than
            // hidden.
            this.getRoot().setAlpha(viewModelIsEnabled ? 1f : 0.5f);
            // The lambda captures the local ViewModel, so a click goes to the item bound in this
            // pass. A null model removes the listener.
            this.getRoot().setOnClickListener(ViewModel == null ? null : v -> ViewModel.onItemClick());
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
