/*
 * Fills the folder-choice row from a NomenclatureListItem. setViewModel and invalidateAll only set
 * dirty bits and request a rebind. executeBindings then takes and clears the flags under the lock
 * and writes the icon and name when either bit is set. No LiveData is observed, so the row changes
 * only after one of those two calls.
 */
package ru.gardetra.sbis.catalog.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.catalog.BR;
import ru.gardetra.sbis.catalog.presentation.list.model.NomenclatureListItem;
import ru.gardetra.sbis.design.SbisMobileIcon;
import ru.gardetra.sbis.design.sbis_text_view.BindingAdapters;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

/**
 * Binds a folder row of folder choice: icon and name come from a NomenclatureListItem. Dirty bits
 * are 0x1 for a replaced viewModel and 0x2 for a full rebind.
 */
public class CatalogCrudItemFolderSelectBindingImpl extends CatalogCrudItemFolderSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 0x2, so the
     * first pass binds everything.
     */
    private long mDirtyFlags = -1L;

    public CatalogCrudItemFolderSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are collected: the root at index 0, the icon at 1, the name at 2 and the plus
        // button at 3. The casts in the next constructor rely on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CatalogCrudItemFolderSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no LiveData slots, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (SbisTextView) bindings[1]
            , (SbisTextView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (SbisTextView) bindings[2]
            );
        // The layout tags were used by mapBindings to find the views. Once the views are held in
        // fields, the tags are cleared.
        this.catalogIcon.setTag(null);
        this.catalogItemListItemPlusButton.setTag(null);
        this.catalogListItem.setTag(null);
        this.catalogName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough, because 0x2 alone already passes the 0x3 mask in
                // executeBindings.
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
        // BR.viewModel is the only known id, and any other id returns false. A value of the wrong
        // type for it fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((NomenclatureListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NomenclatureListItem ViewModel) {
        // The field is written outside the lock. executeBindings copies it into a local once, so a
        // single pass uses a single item.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change notice can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        SbisMobileIcon.Icon viewModelFolderIcon = null;
        String viewModelName = null;
        NomenclatureListItem viewModel = mViewModel;

        // Example: setViewModel(item) sets 0x1, and 0x1 & 0x3 = 0x1, so both views are rewritten.
        // A later change to name or folderIcon on the same item shows only after another
        // setViewModel or invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.folderIcon
                    viewModelFolderIcon = viewModel.getFolderIcon();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
            // With a null viewModel, both setters are called with null rather than being skipped.
            BindingAdapters.setMobileIcon(this.catalogIcon, viewModelFolderIcon);
            this.catalogName.setText(viewModelName);
        }
    }
}
