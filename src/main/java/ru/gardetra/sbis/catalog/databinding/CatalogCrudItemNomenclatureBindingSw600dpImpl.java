/*
 * Binds a list row's name, price, units, balance and selection checkbox to a NomenclatureListItem
 * and a NomenclatureListViewModel. Setters and LiveData callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock, reads only
 * the values whose inputs changed, and pushes them into the views through the BindingAttributeKt
 * and ExtensionKt helpers. Three LiveData values are observed: the item's disabled flag, and the
 * view model's select-mode and show-balance flags. The checkbox shows only when select mode is on
 * and the item can be selected.
 */
package ru.gardetra.sbis.catalog.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.catalog.BR;
import ru.gardetra.sbis.catalog.R;

public class CatalogCrudItemNomenclatureBindingSw600dpImpl extends CatalogCrudItemNomenclatureBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.catalog_barrier, 6);
        sViewsWithIds.put(R.id.catalog_unit_name_guideline, 7);
    }

    public CatalogCrudItemNomenclatureBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 sets the size of the array that mapBindings fills from the root, so it must exceed
        // the highest slot used, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 passed on is the count of observable slots, matching local field ids 0 to 2 used by
     * updateLiveDataRegistration and onFieldChange.
     */
    private CatalogCrudItemNomenclatureBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (ru.gardetra.sbis.design.checkbox.SbisCheckboxView) bindings[1]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
            );
        // Tags on the bound views are cleared once they are mapped, and setRootTag ties the root
        // to this binding; invalidateAll then marks everything dirty so the first pass fills every
        // view.
        this.catalogBalance.setTag(null);
        this.catalogListItem.setTag(null);
        this.catalogListItemSelect.setTag(null);
        this.catalogName.setTag(null);
        this.catalogPrice.setTag(null);
        this.catalogUnits.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit and lies inside every mask tested in
                // executeBindings except the 0x80 branch bit, so one pass rebinds all views.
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
            setViewState((ru.gardetra.sbis.catalog.presentation.list.viewmodel.NomenclatureListViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.catalog.presentation.list.model.NomenclatureListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewState(@Nullable ru.gardetra.sbis.catalog.presentation.list.viewmodel.NomenclatureListViewModel ViewState) {
        this.mViewState = ViewState;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.catalog.presentation.list.model.NomenclatureListItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsDisabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewStateIsSelectMode((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewStateShowBalance((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) is taken; bit 0x1 lands in masks 0x31 and 0x3d, so only
     * the name color is redone.
     */
    private boolean onChangeViewModelIsDisabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsDisabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 lands only in masks 0x3a and 0x3e, so only checkbox visibility is recomputed.
     */
    private boolean onChangeViewStateIsSelectMode(androidx.lifecycle.LiveData<java.lang.Boolean> ViewStateIsSelectMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 lands in masks 0x3c, 0x3d and 0x3e, so the balance is reread and the balance and
     * units visibility are set again.
     */
    private boolean onChangeViewStateShowBalance(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewStateShowBalance, int fieldId) {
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
        // Flags are copied and zeroed under the lock, so a change arriving while views are being
        // set marks the binding dirty again instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewStateIsSelectModeGetValue = false;
        boolean viewStateIsSelectModeGetValueViewStateIsSelectModeGetValueCanBeSelected = false;
        ru.gardetra.sbis.catalog.presentation.list.viewmodel.NomenclatureListViewModel viewState = mViewState;
        ru.gardetra.sbis.catalog.presentation.list.model.NomenclatureListItem viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewStateIsSelectMode = null;
        boolean viewModelCanBeSelected = false;
        boolean viewModelIsSelected = false;
        java.lang.Double viewModelGetPrice = null;
        boolean viewModelIsPriceVisible = false;
        boolean viewStateShowBalanceGetValue = false;
        java.lang.Boolean viewModelIsDisabled = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewStateShowBalance = null;
        java.lang.Double viewModelBalance = null;
        boolean viewModelIsSelling = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsDisabled1 = null;
        java.lang.String viewModelMeasureUnit = null;

        // Mask 0x3e covers every input read from viewState: select mode, show balance, both
        // variables and the full-refresh bit.
        if ((dirtyFlags & 0x3eL) != 0) {


            if ((dirtyFlags & 0x3aL) != 0) {
                    if (viewState != null) {
                        // read viewState.isSelectMode
                        viewStateIsSelectMode = viewState.isSelectMode();
                    }
                    // Slot 1 follows whichever LiveData viewState now returns; with no viewState,
                    // null is passed and the earlier observation is dropped.
                    updateLiveDataRegistration(1, viewStateIsSelectMode);

                // read safeUnbox(viewState.isSelectMode.getValue())
                viewStateIsSelectModeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewStateIsSelectMode != null ? viewStateIsSelectMode.getValue() : null);
                if((dirtyFlags & 0x3aL) != 0) {
                    // Bit 0x80 records that select mode is on, so canBeSelected is read below;
                    // 0x40 records off. These bits exist only in the local copy.
                    if(viewStateIsSelectModeGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            if ((dirtyFlags & 0x3cL) != 0) {
                    if (viewState != null) {
                        // read viewState.getShowBalance
                        viewStateShowBalance = viewState.getShowBalance();
                    }
                    updateLiveDataRegistration(2, viewStateShowBalance);

                // read safeUnbox(viewState.getShowBalance.getValue())
                viewStateShowBalanceGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewStateShowBalance != null ? viewStateShowBalance.getValue() : null);
            }
        }
        // Balance is reread whenever show balance or either variable changes, because
        // setBalanceVisibility takes both values.
        if ((dirtyFlags & 0x3dL) != 0) {


            if ((dirtyFlags & 0x3cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getBalance
                        viewModelBalance = viewModel.getBalance();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isDisabled
                        viewModelIsDisabled1 = viewModel.isDisabled();
                    }
                    updateLiveDataRegistration(0, viewModelIsDisabled1);


                    // Unlike the other flags, isDisabled stays a nullable Boolean and reaches
                    // nomenclatureColor without unboxing.
                    if (viewModelIsDisabled1 != null) {
                        // read viewModel.isDisabled.getValue()
                        viewModelIsDisabled = viewModelIsDisabled1.getValue();
                    }
            }
            // Price, selling flag, unit, checked state and price visibility are plain getters,
            // reread only when the item is set or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getPrice
                    viewModelGetPrice = viewModel.getPrice();
                    // read viewModel.isSelling
                    viewModelIsSelling = viewModel.isSelling();
                    // read viewModel.getMeasureUnit
                    viewModelMeasureUnit = viewModel.getMeasureUnit();
                    // read viewModel.isSelected
                    viewModelIsSelected = viewModel.isSelected();
                    // read viewModel.isPriceVisible()
                    viewModelIsPriceVisible = viewModel.isPriceVisible();
                }
            }
        }
        // Example: with select mode true and canBeSelected false, bit 0x80 is set, canBeSelected
        // reads false, and the checkbox is hidden; with select mode false the item is never asked
        // and the result is false.
        if ((dirtyFlags & 0x80L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getCanBeSelected
                    viewModelCanBeSelected = viewModel.getCanBeSelected();
                }
        }
        if ((dirtyFlags & 0x3aL) != 0) {

                // read viewState.isSelectMode.getValue() ? viewModel.getCanBeSelected : false
                viewStateIsSelectModeGetValueViewStateIsSelectModeGetValueCanBeSelected = viewStateIsSelectModeGetValue ? viewModelCanBeSelected : false;
        }

        // Balance text is set here; its visibility is set in the next block, which also runs for
        // any 0x30 change, since 0x3c contains 0x30.
        if ((dirtyFlags & 0x30L) != 0) {

            ru.gardetra.sbis.catalog.presentation.list.ui.BindingAttributeKt.catalogNomenclatureBalance(this.catalogBalance, viewModelBalance);
            this.catalogListItemSelect.setChecked(viewModelIsSelected);
            ru.gardetra.sbis.commonstorekeeper.ExtensionKt.visible(this.catalogPrice, viewModelIsPriceVisible);
            ru.gardetra.sbis.catalog.presentation.list.ui.BindingAttributeKt.setPrice(this.catalogPrice, viewModelGetPrice, viewModelIsSelling);
            ru.gardetra.sbis.catalog.presentation.list.ui.BindingAttributeKt.catalogShortUnit(this.catalogUnits, viewModelMeasureUnit);
        }
        if ((dirtyFlags & 0x3cL) != 0) {

            // Units follow the same visibility rule as the balance, so both views show or hide
            // together.
            ru.gardetra.sbis.catalog.presentation.list.ui.BindingAttributeKt.setBalanceVisibility(this.catalogBalance, viewModelBalance, viewStateShowBalanceGetValue);
            ru.gardetra.sbis.catalog.presentation.list.ui.BindingAttributeKt.setBalanceVisibility(this.catalogUnits, viewModelBalance, viewStateShowBalanceGetValue);
        }
        if ((dirtyFlags & 0x3aL) != 0) {

            ru.gardetra.sbis.commonstorekeeper.ExtensionKt.visible(this.catalogListItemSelect, viewStateIsSelectModeGetValueViewStateIsSelectModeGetValueCanBeSelected);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // A missing LiveData or an unset value reaches the color helper as null.
            ru.gardetra.sbis.catalog.presentation.list.ui.BindingAttributeKt.nomenclatureColor(this.catalogName, viewModelIsDisabled);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
