/*
 * Binds one folder row of the retail list, writing the folder icon, selection state and name from
 * a NomenclatureListItem and setting the checkbox visibility from the select-mode flag of a
 * NomenclatureListViewModel. Setters and the single LiveData callback only OR bits into
 * mDirtyFlags and request a rebind, and executeBindings later takes and clears those bits and
 * updates the views whose inputs they cover. Bit 0x1 marks an isSelectMode emission, 0x2 and 0x4
 * mark the viewState and viewModel setters, and 0x8 marks a full invalidation.
 */
package ru.gardetra.sbis.catalog.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import ru.gardetra.sbis.catalog.BR;
import ru.gardetra.sbis.catalog.presentation.list.model.NomenclatureListItem;
import ru.gardetra.sbis.catalog.presentation.list.viewmodel.NomenclatureListViewModel;
import ru.gardetra.sbis.commonstorekeeper.ExtensionKt;
import ru.gardetra.sbis.design.SbisMobileIcon;
import ru.gardetra.sbis.design.checkbox.SbisCheckboxView;
import ru.gardetra.sbis.design.sbis_text_view.BindingAdapters;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public class CatalogCrudItemFolderRetailBindingImpl extends CatalogCrudItemFolderRetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x8.
     */
    private long mDirtyFlags = -1L;

    public CatalogCrudItemFolderRetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CatalogCrudItemFolderRetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot, slot 0, for viewState.isSelectMode; the row root here is a
        // LinearLayout, and bindings[2] and bindings[3] are the icon and the name.
        super(bindingComponent, root, 1
            , (SbisTextView) bindings[2]
            , (LinearLayout) bindings[0]
            , (SbisCheckboxView) bindings[1]
            , (SbisTextView) bindings[3]
            );
        // Clears the tags by which mapBindings located these views before the binding is tied to
        // the root.
        this.catalogIcon.setTag(null);
        this.catalogListItem.setTag(null);
        this.catalogListItemSelect.setTag(null);
        this.catalogName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks, 0xb and 0xc, so a full invalidation rereads every input
                // and rewrites every view.
                mDirtyFlags = 0x8L;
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
        if (BR.viewState == variableId) {
            setViewState((NomenclatureListViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((NomenclatureListItem) variable);
        }
        else {
            // Unknown variable ids leave everything unchanged and return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewState(@Nullable NomenclatureListViewModel ViewState) {
        this.mViewState = ViewState;
        synchronized(this) {
            // Bit 0x2 is only in mask 0xb, so a new view state touches just the checkbox
            // visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable NomenclatureListItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: setting an item gives dirtyFlags 0x4; 0x4 & 0xb is zero, so select mode is
            // not reread, and 0x4 & 0xc is 0x4, so the icon, checked state and name are rewritten.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed here; any other slot id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewStateIsSelectMode((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewStateIsSelectMode(LiveData<Boolean> ViewStateIsSelectMode, int fieldId) {
        // LiveData emissions arrive with BR._all, and only those set bit 0x1, which is part of
        // mask 0xb.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are swapped out under the lock, so bits set while the views are being updated
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        NomenclatureListViewModel viewState = mViewState;
        String viewModelName = null;
        Boolean viewStateIsSelectModeGetValue = null;
        SbisMobileIcon.Icon viewModelFolderIcon = null;
        boolean viewModelIsSelected = false;
        LiveData<Boolean> ViewStateIsSelectMode = null;
        NomenclatureListItem viewModel = mViewModel;
        boolean viewStateIsSelectMode = false;

        long mDirtyFlagsJoined = dirtyFlags & 0xbL;
        if (mDirtyFlagsJoined != 0) {

                if (viewState != null) {
                    // read viewState.isSelectMode
                    ViewStateIsSelectMode = viewState.isSelectMode();
                }
                // Observes the current select-mode LiveData in slot 0, replacing an earlier one,
                // or drops the observation when viewState is null.
                updateLiveDataRegistration(0, ViewStateIsSelectMode);

                // A null view state or null value leaves the Boolean null, which safeUnbox turns
                // into false.
                if (ViewStateIsSelectMode != null) {
                    // read viewState.isSelectMode.getValue()
                    viewStateIsSelectModeGetValue = ViewStateIsSelectMode.getValue();
                }

                // read ViewDataBinding.safeUnbox(viewState.isSelectMode.getValue())
                viewStateIsSelectMode = ViewDataBinding.safeUnbox(viewStateIsSelectModeGetValue);
        }
        long mDirtyFlagsJoined1 = dirtyFlags & 0xcL;
        if (mDirtyFlagsJoined1 != 0) {

                // For a null item the icon, the checked state and the name are written as null,
                // false and null.
                if (viewModel != null) {
                    // read viewModel.folderIcon
                    viewModelFolderIcon = viewModel.getFolderIcon();
                    // read viewModel.isSelected
                    viewModelIsSelected = viewModel.isSelected();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
        }

        long mDirtyFlagsJoined3 = dirtyFlags & 0xcL;
        if (mDirtyFlagsJoined3 != 0) {
            BindingAdapters.setMobileIcon(this.catalogIcon, viewModelFolderIcon);
            this.catalogListItemSelect.setChecked(viewModelIsSelected);
            this.catalogName.setText(viewModelName);
        }
        long mDirtyFlagsJoined2 = dirtyFlags & 0xbL;
        if (mDirtyFlagsJoined2 != 0) {
            ExtensionKt.visible(this.catalogListItemSelect, viewStateIsSelectMode);
        }
    }
}
