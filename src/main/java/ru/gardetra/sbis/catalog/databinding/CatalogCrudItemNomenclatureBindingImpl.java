/*
 * Binds one goods row. A NomenclatureListItem supplies the name colour, balance, measure unit and
 * selection, and a NomenclatureListViewModel supplies the select-mode and show-balance flags. The
 * visibility of the balance and unit views depends on both objects, and the checkbox visibility
 * comes from a flag that is true only when select mode is on and the item can be selected. Setters
 * and the three LiveData callbacks OR bits into mDirtyFlags and request a rebind; executeBindings
 * takes and clears them and refreshes only the views whose masks match. Bits 0x1, 0x2 and 0x4 mark
 * isDisabled, isSelectMode and showBalance emissions, 0x8 and 0x10 mark the viewState and
 * viewModel setters, and 0x20 marks a full invalidation.
 */
package ru.gardetra.sbis.catalog.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import ru.gardetra.sbis.catalog.BR;
import ru.gardetra.sbis.catalog.R;
import ru.gardetra.sbis.catalog.presentation.list.model.NomenclatureListItem;
import ru.gardetra.sbis.catalog.presentation.list.ui.BindingAttributeKt;
import ru.gardetra.sbis.catalog.presentation.list.viewmodel.NomenclatureListViewModel;
import ru.gardetra.sbis.commonstorekeeper.ExtensionKt;
import ru.gardetra.sbis.design.checkbox.SbisCheckboxView;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public class CatalogCrudItemNomenclatureBindingImpl extends CatalogCrudItemNomenclatureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The guideline is found by id rather than by a binding tag, so this table tells
        // mapBindings to store it at index 5; the count of 6 passed below covers indices 0 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.catalog_unit_name_guideline, 5);
    }
    private long mDirtyFlags = -1L;

    public CatalogCrudItemNomenclatureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CatalogCrudItemNomenclatureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 for viewModel.isDisabled, 1 for viewState.isSelectMode and 2
        // for viewState.getShowBalance. The two null arguments leave those base-class view fields
        // unset for this layout.
        super(bindingComponent, root, 3
            , (SbisTextView) bindings[4]
            , null
            , (ConstraintLayout) bindings[0]
            , (SbisCheckboxView) bindings[1]
            , (SbisTextView) bindings[2]
            , null
            , (Guideline) bindings[5]
            , (SbisTextView) bindings[3]
            );
        // Only the tagged views have their tags cleared; the guideline was located by id.
        this.catalogBalance.setTag(null);
        this.catalogListItem.setTag(null);
        this.catalogListItemSelect.setTag(null);
        this.catalogName.setTag(null);
        this.catalogUnits.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask below, so a full invalidation rereads all inputs and
                // rewrites every view.
                mDirtyFlags = 0x20L;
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
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewState(@Nullable NomenclatureListViewModel ViewState) {
        this.mViewState = ViewState;
        synchronized(this) {
            // Bit 0x8 belongs to masks 0x3c and 0x3a, so a new view state rereads both flags and
            // recomputes the balance, unit and checkbox visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable NomenclatureListItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of every mask, so a new item reruns all reads, including the
            // re-registration of all three LiveData slots, because visibility and colour depend on
            // the item.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case maps a slot to its own dirty bit; an unknown slot returns false and no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsDisabled((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewStateIsSelectMode((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewStateShowBalance((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsDisabled(LiveData<Boolean> ViewModelIsDisabled, int fieldId) {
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
    private boolean onChangeViewStateShowBalance(MutableLiveData<Boolean> ViewStateShowBalance, int fieldId) {
        // Show-balance emissions set 0x4, which only mask 0x3c contains, so only the balance read
        // and the visibility of the balance and unit views rerun.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes made during this pass set new bits
            // instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        NomenclatureListViewModel viewState = mViewState;
        Double viewModelBalance = null;
        Boolean viewStateIsSelectModeGetValue = null;
        Boolean viewStateShowBalanceGetValue = null;
        boolean viewStateShowBalance = false;
        LiveData<Boolean> ViewModelIsDisabled = null;
        String viewModelMeasureUnit = null;
        Boolean ViewModelIsDisabledGetValue = null;
        boolean viewModelCanBeSelected = false;
        boolean viewModelIsSelected = false;
        MutableLiveData<Boolean> ViewStateShowBalance = null;
        LiveData<Boolean> ViewStateIsSelectMode = null;
        NomenclatureListItem viewModel = mViewModel;
        boolean viewStateIsSelectMode = false;

        // Example: showBalance emits and dirtyFlags is 0x4; 0x4 & 0x3c is nonzero, so the flag and
        // the balance are reread and visibility is reapplied to both views, while 0x4 & 0x30 is
        // zero, so the balance text, unit text and checked state keep their values.
        long mDirtyFlagsJoined = dirtyFlags & 0x3cL;
        if (mDirtyFlagsJoined != 0) {

                if (viewState != null) {
                    // read viewState.getShowBalance()
                    ViewStateShowBalance = viewState.getShowBalance();
                }
                // Slot 2 follows the current view state's LiveData; with a null view state the
                // observation is dropped and the flag unboxes to false.
                updateLiveDataRegistration(2, ViewStateShowBalance);

                if (ViewStateShowBalance != null) {
                    // read viewState.getShowBalance().getValue()
                    viewStateShowBalanceGetValue = ViewStateShowBalance.getValue();
                }

                viewStateShowBalance = ViewDataBinding.safeUnbox(viewStateShowBalanceGetValue);
        }
        long mDirtyFlagsJoined1 = dirtyFlags & 0x3aL;
        if (mDirtyFlagsJoined1 != 0) {

                if (viewState != null) {
                    // read viewState.isSelectMode
                    ViewStateIsSelectMode = viewState.isSelectMode();
                }
                // Slot 1 for select mode is reread on item changes too, because the checkbox
                // visibility combines both objects.
                updateLiveDataRegistration(1, ViewStateIsSelectMode);

                if (ViewStateIsSelectMode != null) {
                    // read viewState.isSelectMode.getValue()
                    viewStateIsSelectModeGetValue = ViewStateIsSelectMode.getValue();
                }

                // read ViewDataBinding.safeUnbox(viewState.isSelectMode.getValue())
                viewStateIsSelectMode = ViewDataBinding.safeUnbox(viewStateIsSelectModeGetValue);
        }
        long mDirtyFlagsJoined2 = dirtyFlags & 0x31L;
        if (mDirtyFlagsJoined2 != 0) {

                if (viewModel != null) {
                    // read viewModel.isDisabled
                    ViewModelIsDisabled = viewModel.isDisabled();
                }
                // Slot 0 follows the item's isDisabled; the value stays boxed, so a null item or
                // value reaches nomenclatureColor as null.
                updateLiveDataRegistration(0, ViewModelIsDisabled);

                if (ViewModelIsDisabled != null) {
                    // read viewModel.isDisabled.getValue()
                    ViewModelIsDisabledGetValue = ViewModelIsDisabled.getValue();
                }
        }
        long mDirtyFlagsJoined3 = dirtyFlags & 0x30L;
        if (mDirtyFlagsJoined3 != 0) {

                if (viewModel != null) {
                    // read viewModel.measureUnit
                    viewModelMeasureUnit = viewModel.getMeasureUnit();
                    // read viewModel.isSelected
                    viewModelIsSelected = viewModel.isSelected();
                }
        }
        // Balance is read under 0x3c, which contains every bit of 0x30, so it is available both
        // for the text update and for the visibility update.
        long mDirtyFlagsJoined4 = dirtyFlags & 0x3cL;
        if (mDirtyFlagsJoined4 != 0) {

                if (viewModel != null) {
                    // read viewModel.getBalance()
                    viewModelBalance = viewModel.getBalance();
                }
        }
        // With select mode off or a null item, viewModelCanBeSelected stays false and
        // getCanBeSelected is not called.
        long mDirtyFlagsJoined5 = dirtyFlags & 0x3aL;
        if (mDirtyFlagsJoined5 != 0) {

                // the checkbox is shown only in select mode and only for selectable items
                if (viewStateIsSelectMode && viewModel != null) {
                    // read viewModel.getCanBeSelected()
                    viewModelCanBeSelected = viewModel.getCanBeSelected();
                }
        }

        long mDirtyFlagsJoined10 = dirtyFlags & 0x30L;
        if (mDirtyFlagsJoined10 != 0) {
            // The balance text, checked state and unit text change only when the item is set or on
            // a full invalidation.
            BindingAttributeKt.catalogNomenclatureBalance(this.catalogBalance, viewModelBalance);
            this.catalogListItemSelect.setChecked(viewModelIsSelected);
            BindingAttributeKt.catalogShortUnit(this.catalogUnits, viewModelMeasureUnit);
        }
        long mDirtyFlagsJoined12 = dirtyFlags & 0x3cL;
        if (mDirtyFlagsJoined12 != 0) {
            // Both views receive the same balance and show-balance flag, so they are updated
            // together whenever either input changes.
            BindingAttributeKt.setBalanceVisibility(this.catalogBalance, viewModelBalance, viewStateShowBalance);
            BindingAttributeKt.setBalanceVisibility(this.catalogUnits, viewModelBalance, viewStateShowBalance);
        }
        long mDirtyFlagsJoined13 = dirtyFlags & 0x3aL;
        if (mDirtyFlagsJoined13 != 0) {
            ExtensionKt.visible(this.catalogListItemSelect, viewModelCanBeSelected);
        }
        long mDirtyFlagsJoined11 = dirtyFlags & 0x31L;
        if (mDirtyFlagsJoined11 != 0) {
            BindingAttributeKt.nomenclatureColor(this.catalogName, ViewModelIsDisabledGetValue);
        }
    }
}
