/*
 * Binds one NomenclatureItemView to a NomenclatureListItem and a NomenclatureListViewModel by
 * passing the item, the select-mode result and the balance flag to the view's own methods. Setters
 * and LiveData callbacks only set bits in mDirtyFlags and request a rebind. executeBindings takes
 * and clears those bits under the lock and repeats only the affected calls. Bits: 0x1 show
 * balance, 0x2 select mode, 0x4 viewState, 0x8 viewModel, 0x10 full refresh; 0x20 and 0x40 record
 * select mode off and on during a pass.
 */
package ru.gardetra.sbis.catalog.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.catalog.BR;

public class CatalogCrudItemNomenclatureRetailBindingImpl extends CatalogCrudItemNomenclatureRetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No views are looked up by id; the single slot 0 is the root item view itself.
        sViewsWithIds = null;
    }

    public CatalogCrudItemNomenclatureRetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 1 because the whole layout is one bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CatalogCrudItemNomenclatureRetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData slots, 0 and 1, used by onFieldChange and executeBindings.
        super(bindingComponent, root, 2
            , (ru.gardetra.sbis.catalog.presentation.list.ui.view.NomenclatureItemView) bindings[0]
            );
        this.catalogListItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in every mask tested except the select-mode branch bits, so the first
                // pass calls all three view methods.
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
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.catalog.presentation.list.model.NomenclatureListItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewStateShowBalance((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewStateIsSelectMode((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) counts; bit 0x1 reaches only the 0x15 blocks, so only
     * isBalanceVisible is called again.
     */
    private boolean onChangeViewStateShowBalance(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewStateShowBalance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reaches only the 0x1e blocks, so only the select-mode result is recomputed and
     * passed on.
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

    @Override
    public void executeBindings() {
        // Flags are copied and zeroed under the lock so changes arriving during the pass mark the
        // binding dirty again.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.catalog.presentation.list.viewmodel.NomenclatureListViewModel viewState = mViewState;
        ru.gardetra.sbis.catalog.presentation.list.model.NomenclatureListItem viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewStateShowBalance = null;
        boolean viewStateIsSelectModeGetValue = false;
        boolean viewStateIsSelectModeGetValueViewStateIsSelectModeGetValueCanBeSelected = false;
        boolean viewModelCanBeSelected = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewStateIsSelectMode = null;
        boolean viewStateShowBalanceGetValue = false;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {
                    if (viewState != null) {
                        // read viewState.getShowBalance
                        viewStateShowBalance = viewState.getShowBalance();
                    }
                    // Slot 0 follows the current LiveData; with no viewState, null is passed and
                    // the flag unboxes to false.
                    updateLiveDataRegistration(0, viewStateShowBalance);

                // read safeUnbox(viewState.getShowBalance.getValue())
                viewStateShowBalanceGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewStateShowBalance != null ? viewStateShowBalance.getValue() : null);
            }
            if ((dirtyFlags & 0x1eL) != 0) {
                    if (viewState != null) {
                        // read viewState.isSelectMode
                        viewStateIsSelectMode = viewState.isSelectMode();
                    }
                    updateLiveDataRegistration(1, viewStateIsSelectMode);

                // read safeUnbox(viewState.isSelectMode.getValue())
                viewStateIsSelectModeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewStateIsSelectMode != null ? viewStateIsSelectMode.getValue() : null);
                if((dirtyFlags & 0x1eL) != 0) {
                    // Example: select mode true sets 0x40, so canBeSelected is read; false sets
                    // 0x20 and the item is never asked.
                    if(viewStateIsSelectModeGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getCanBeSelected
                    viewModelCanBeSelected = viewModel.getCanBeSelected();
                }
        }
        if ((dirtyFlags & 0x1eL) != 0) {

                // read viewState.isSelectMode.getValue() ? viewModel.getCanBeSelected : false
                viewStateIsSelectModeGetValueViewStateIsSelectModeGetValueCanBeSelected = viewStateIsSelectModeGetValue ? viewModelCanBeSelected : false;
        }

        // The item is passed as is, so a null viewModel reaches setItem as null.
        if ((dirtyFlags & 0x18L) != 0) {

            this.catalogListItem.setItem(viewModel);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // The view gets true only when select mode is on and the item can be selected;
            // otherwise false.
            this.catalogListItem.isSelectMode(viewStateIsSelectModeGetValueViewStateIsSelectModeGetValueCanBeSelected);
        }
        // Runs for show-balance, viewState or full-refresh changes, passing false when the flag or
        // its LiveData is missing.
        if ((dirtyFlags & 0x15L) != 0) {

            this.catalogListItem.isBalanceVisible(viewStateShowBalanceGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
