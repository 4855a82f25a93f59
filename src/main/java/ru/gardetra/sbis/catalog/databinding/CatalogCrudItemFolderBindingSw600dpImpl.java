/*
 * Keeps the tablet folder row in step with its two bound objects and their two LiveData values.
 * Setters and LiveData callbacks only set dirty bits under the object lock and ask for a rebind.
 * executeBindings then takes and clears the bits, reads only the values those bits cover, and
 * writes them to the icon, checkbox and name views. Each pass also re-registers observers on
 * whatever LiveData the current objects expose, so replacing viewState or viewModel moves
 * observation to the new ones.
 */
package ru.gardetra.sbis.catalog.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import ru.gardetra.sbis.catalog.BR;
import ru.gardetra.sbis.catalog.presentation.list.model.NomenclatureListItem;
import ru.gardetra.sbis.catalog.presentation.list.ui.BindingAttributeKt;
import ru.gardetra.sbis.catalog.presentation.list.viewmodel.NomenclatureListViewModel;
import ru.gardetra.sbis.commonstorekeeper.ExtensionKt;
import ru.gardetra.sbis.design.SbisMobileIcon;
import ru.gardetra.sbis.design.checkbox.SbisCheckboxView;
import ru.gardetra.sbis.design.sbis_text_view.BindingAdapters;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

/**
 * Binds the tablet folder row (layout-sw600dp) as the phone row is bound: icon, checkbox state
 * and name color come from a NomenclatureListItem, and checkbox visibility comes from the list's select mode. Dirty bits are 0x1 for an isDisabled
 * value change, 0x2 for an isSelectMode value change, 0x4 for a replaced viewState, 0x8 for a
 * replaced viewModel and 0x10 for a full rebind.
 */
public class CatalogCrudItemFolderBindingSw600dpImpl extends CatalogCrudItemFolderBinding {

    /**
     * With no included layouts and no id-only views, mapBindings fills the array only from the
     * layout's binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, until the constructor's invalidateAll replaces the value with
     * 0x10.
     */
    private long mDirtyFlags = -1L;

    public CatalogCrudItemFolderBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots hold, by index, the root ConstraintLayout, the checkbox, the name text
        // and the icon text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CatalogCrudItemFolderBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, matching ids 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (SbisTextView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (SbisCheckboxView) bindings[1]
            , (SbisTextView) bindings[2]
            );
        // The binding tags are only needed to find the views, so they are cleared. setRootTag
        // attaches this binding to the root, and invalidateAll schedules the first full bind.
        this.catalogIcon.setTag(null);
        this.catalogListItem.setTag(null);
        this.catalogListItemSelect.setTag(null);
        this.catalogName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are written from setters and LiveData callbacks and cleared in
        // executeBindings, so every access takes this lock.
        synchronized(this) {
                // Plain assignment is enough because 0x10 is in every mask, so all views are
                // rewritten.
                mDirtyFlags = 0x10L;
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
        // Any other id returns false and leaves the binding unchanged.
        if (BR.viewState == variableId) {
            setViewState((NomenclatureListViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((NomenclatureListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewState(@Nullable NomenclatureListViewModel ViewState) {
        this.mViewState = ViewState;
        synchronized(this) {
            // 0x4 is only in mask 0x16, so a new viewState recomputes checkbox visibility alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable NomenclatureListItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in masks 0x19 and 0x18, so a new item recomputes the name color, icon and
            // checked state.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids come from the updateLiveDataRegistration calls in executeBindings: 0 for
        // isDisabled and 1 for isSelectMode.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsDisabled((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewStateIsSelectMode((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsDisabled(LiveData<Boolean> ViewModelIsDisabled, int fieldId) {
        // A LiveData value change arrives as BR._all. Returning true makes the base class request
        // a rebind, while other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateIsSelectMode(LiveData<Boolean> ViewStateIsSelectMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step, so a change arriving mid-bind
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        NomenclatureListViewModel viewState = mViewState;
        boolean viewStateIsSelectMode = false;
        Boolean viewStateIsSelectModeGetValue = null;
        SbisMobileIcon.Icon viewModelFolderIcon = null;
        boolean viewModelIsSelected = false;
        LiveData<Boolean> ViewModelIsDisabled = null;
        Boolean ViewModelIsDisabledGetValue = null;
        LiveData<Boolean> ViewStateIsSelectMode = null;
        NomenclatureListItem viewModel = mViewModel;

        // Example: only viewModel replaced gives dirty 0x8, and 0x8 & 0x16 = 0, so this block is
        // skipped and visibility keeps its last value.
        long mDirtyFlagsJoined = dirtyFlags & 0x16L;
        if (mDirtyFlagsJoined != 0) {

                if (viewState != null) {
                    // read viewState.isSelectMode
                    ViewStateIsSelectMode = viewState.isSelectMode();
                }
                // Slot 1 follows the current isSelectMode LiveData, or none when viewState is
                // null.
                updateLiveDataRegistration(1, ViewStateIsSelectMode);

                if (ViewStateIsSelectMode != null) {
                    // read viewState.isSelectMode.getValue()
                    viewStateIsSelectModeGetValue = ViewStateIsSelectMode.getValue();
                }

                // read ViewDataBinding.safeUnbox(viewState.isSelectMode.getValue())
                viewStateIsSelectMode = ViewDataBinding.safeUnbox(viewStateIsSelectModeGetValue);
        }
        long mDirtyFlagsJoined1 = dirtyFlags & 0x19L;
        if (mDirtyFlagsJoined1 != 0) {

                if (viewModel != null) {
                    // read viewModel.isDisabled
                    ViewModelIsDisabled = viewModel.isDisabled();
                }
                // Slot 0 follows the current item's isDisabled LiveData.
                updateLiveDataRegistration(0, ViewModelIsDisabled);

                if (ViewModelIsDisabled != null) {
                    // read viewModel.isDisabled.getValue()
                    ViewModelIsDisabledGetValue = ViewModelIsDisabled.getValue();
                }
        }
        long mDirtyFlagsJoined2 = dirtyFlags & 0x18L;
        if (mDirtyFlagsJoined2 != 0) {

                // With a null viewModel the icon stays null and isSelected stays false, and both
                // still reach the views below.
                if (viewModel != null) {
                    // read viewModel.folderIcon
                    viewModelFolderIcon = viewModel.getFolderIcon();
                    // read viewModel.isSelected
                    viewModelIsSelected = viewModel.isSelected();
                }
        }

        long mDirtyFlagsJoined5 = dirtyFlags & 0x18L;
        if (mDirtyFlagsJoined5 != 0) {
            BindingAdapters.setMobileIcon(this.catalogIcon, viewModelFolderIcon);
            this.catalogListItemSelect.setChecked(viewModelIsSelected);
        }
        long mDirtyFlagsJoined3 = dirtyFlags & 0x16L;
        if (mDirtyFlagsJoined3 != 0) {
            ExtensionKt.visible(this.catalogListItemSelect, viewStateIsSelectMode);
        }
        long mDirtyFlagsJoined4 = dirtyFlags & 0x19L;
        if (mDirtyFlagsJoined4 != 0) {
            // The boxed value is passed, so null reaches nomenclatureColor when the item or its
            // value is missing.
            BindingAttributeKt.nomenclatureColor(this.catalogName, ViewModelIsDisabledGetValue);
        }
    }
}
