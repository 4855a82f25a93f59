/*
 * Binds a FilterSearchContract view model onto one SearchInput view that is the root of its
 * layout, feeding it values and Rx event channels. Each observable the view model exposes gets a
 * local field id from 0 to 12 and a matching bit in mDirtyFlags. Change callbacks set that bit,
 * and executeBindings then snapshots the bits, re-reads only the matching properties and hands
 * them to the view or to SearchInputDataBindingKt adapters. Bit 14 (new view model) and bit 15
 * (full invalidation) are in every mask there, so either one refreshes every output. Flag updates
 * happen under the instance lock, and the actual view update waits for a scheduled rebind.
 */
package ru.gardetra.sbis.business.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import io.reactivex.subjects.Subject;

import java.util.List;

import ru.gardetra.sbis.business.common.BR;
import ru.gardetra.sbis.business.common.ui.base.contract.FilterSearchContract;
import ru.gardetra.sbis.business.common.ui.bind_adapter.SearchInputDataBindingKt;
import ru.gardetra.sbis.business.common.ui.utils.ViewActionObservable;
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput;
import ru.gardetra.sbis.design.view.input.searchinput.api.SearchInputStyle;

/**
 * Binding for a layout whose only bound view is the SearchInput at its root, exposed through the
 * searchPanelView field.
 */
public class SearchInputViewBindingImpl extends SearchInputViewBinding  {

    /**
     * No included layouts are declared, so mapBindings resolves nothing beyond the layout's own
     * views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No extra views are looked up by id, so the root is the only view that mapBindings collects.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * mapBindings is asked for one slot, and the root SearchInput ends up in bindings[0], which
     * the private constructor casts and passes on.
     */
    public SearchInputViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SearchInputViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observable slots, matching local field ids 0 to 12 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 13
        , (ru.gardetra.sbis.design.view.input.searchinput.SearchInput) bindings[0]
        );
        // Clears the view's tag once mapping is done; setRootTag then attaches this binding to the
        // root view.
        this.searchPanelView.setTag(null);
        setRootTag(root);
        // Sets only bit 15 and schedules the first pass. Since bit 15 is in every executeBindings
        // mask, that first pass pushes every output, with defaults if no view model has been set
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any other pending bits; bit 15 alone already
                // covers every group, so nothing is lost.
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change that executeBindings has not yet applied to the view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR id. A value of the wrong type for a matching id fails the cast with
        // ClassCastException.
        if (BR.searchStyle == variableId) {
            setSearchStyle((ru.gardetra.sbis.design.view.input.searchinput.api.SearchInputStyle) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.business.common.ui.base.contract.FilterSearchContract) variable);
        }
        else {
            // An unknown id leaves everything untouched and returns false, so the caller can tell
            // the variable does not belong to this layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSearchStyle(@Nullable ru.gardetra.sbis.design.view.input.searchinput.api.SearchInputStyle SearchStyle) {
        this.mSearchStyle = SearchStyle;
    }
    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.business.common.ui.base.contract.FilterSearchContract ViewModel) {
        // The field is written before the lock is taken, and executeBindings later reads it into a
        // local once per pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 14 is in every mask, so the next pass re-reads all properties of the new view
            // model and moves each registration slot to its observables. With a null view model,
            // each slot is unregistered and the view gets nulls and falses.
            mDirtyFlags |= 0x4000L;
        }
        // Tells observers of this binding itself that its viewModel property changed, before the
        // view update is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings. Each
        // case casts the object to the type registered in that slot, so the numbering in both
        // places must stay in step.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsAnimated((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelClearText((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelSearchFieldEditorChannel((androidx.databinding.ObservableField<io.reactivex.subjects.Subject<java.lang.Integer>>) object, fieldId);
            case 3 :
                return onChangeViewModelCurrentFiltersState((androidx.databinding.ObservableField<java.util.List<java.lang.String>>) object, fieldId);
            case 4 :
                return onChangeViewModelClickFilterChannel((androidx.databinding.ObservableField<io.reactivex.subjects.Subject<java.lang.Object>>) object, fieldId);
            case 5 :
                return onChangeViewModelSearchQueryChangedChannel((androidx.databinding.ObservableField<io.reactivex.subjects.Subject<java.lang.String>>) object, fieldId);
            case 6 :
                return onChangeViewModelIsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelHasFilterState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelViewActionChannel((ru.gardetra.sbis.business.common.ui.utils.ViewActionObservable<ru.gardetra.sbis.design.view.input.searchinput.SearchInput>) object, fieldId);
            case 9 :
                return onChangeViewModelCancelSearchChannel((androidx.databinding.ObservableField<io.reactivex.subjects.Subject<java.lang.Object>>) object, fieldId);
            case 10 :
                return onChangeViewModelIsElevated((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelSearchHintState((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelSearchFocusChangedChannel((androidx.databinding.ObservableField<io.reactivex.subjects.Subject<java.lang.Boolean>>) object, fieldId);
        }
        // Ids outside 0 to 12 are not registered by this binding, so no flag is set.
        return false;
    }
    private boolean onChangeViewModelIsAnimated(androidx.databinding.ObservableBoolean ViewModelIsAnimated, int fieldId) {
        // Only a whole-object notification (BR._all) sets the bit. A notification carrying a
        // specific property id returns false and changes nothing. Returning true lets the base
        // binding schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClearText(androidx.databinding.ObservableBoolean ViewModelClearText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchFieldEditorChannel(androidx.databinding.ObservableField<io.reactivex.subjects.Subject<java.lang.Integer>> ViewModelSearchFieldEditorChannel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentFiltersState(androidx.databinding.ObservableField<java.util.List<java.lang.String>> ViewModelCurrentFiltersState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClickFilterChannel(androidx.databinding.ObservableField<io.reactivex.subjects.Subject<java.lang.Object>> ViewModelClickFilterChannel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchQueryChangedChannel(androidx.databinding.ObservableField<io.reactivex.subjects.Subject<java.lang.String>> ViewModelSearchQueryChangedChannel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsVisible(androidx.databinding.ObservableBoolean ViewModelIsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasFilterState(androidx.databinding.ObservableBoolean ViewModelHasFilterState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewActionChannel(ru.gardetra.sbis.business.common.ui.utils.ViewActionObservable<ru.gardetra.sbis.design.view.input.searchinput.SearchInput> ViewModelViewActionChannel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCancelSearchChannel(androidx.databinding.ObservableField<io.reactivex.subjects.Subject<java.lang.Object>> ViewModelCancelSearchChannel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsElevated(androidx.databinding.ObservableBoolean ViewModelIsElevated, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchHintState(androidx.databinding.ObservableField<java.lang.String> ViewModelSearchHintState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 feeds only the 0xd000 mask, which is the 0x1000 bit plus the view-model and
     * invalidate bits.
     */
    private boolean onChangeViewModelSearchFocusChangedChannel(androidx.databinding.ObservableField<io.reactivex.subjects.Subject<java.lang.Boolean>> ViewModelSearchFocusChangedChannel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The snapshot and reset happen together under the lock. A change that arrives while the
        // rest of this pass runs sets fresh bits and causes another pass instead of being wiped
        // out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FilterSearchContract viewModel = mViewModel;
        // These defaults are what the view receives when the view model or one of its observables
        // is null: null for objects, false for booleans.
        String viewModelInputSearchText = null;
        SearchInputStyle viewModelGetStyle = null;
        boolean viewModelIsAnimatedGet = false;
        boolean viewModelIsVisibleGet = false;
        ObservableBoolean viewModelClearText = null;
        Subject viewModelSearchFieldEditorChannelGet = null;
        boolean viewModelHideKeyboardOnSearchClick = false;
        List<String> viewModelCurrentFiltersStateGet = null;
        Subject viewModelClickFilterChannelGet = null;
        Subject viewModelSearchQueryChangedChannelGet = null;
        boolean viewModelHasFilterStateGet = false;
        ViewActionObservable<SearchInput> viewModelViewActionChannel = null;
        Subject viewModelCancelSearchChannelGet = null;
        boolean viewModelIsElevatedGet = false;
        String viewModelSearchHintStateGet = null;
        Subject viewModelSearchFocusChangedChannelGet = null;

        if ((dirtyFlags & 0xdfffL) != 0) {
            // Each mask joins a property's own bits with 0x4000 and 0x8000. For example, 0xc041 =
            // 0x8000|0x4000|0x40|0x1, so a change to isVisible (0x40) also re-reads isAnimated,
            // because setVisibleFilterSearch below takes both values together.
            if ((dirtyFlags & 0xc041L) != 0) {
                ObservableBoolean viewModelIsAnimated = null;
                ObservableBoolean viewModelIsVisible = null;
                if (viewModel != null) {
                    // read viewModel.isAnimated
                    viewModelIsAnimated = viewModel.isAnimated();
                    // read viewModel.isVisible
                    viewModelIsVisible = viewModel.isVisible();
                }
                // updateRegistration with null drops the listener for that slot, and with a
                // different object it moves the listener. Only the current observable can set the
                // bit again.
                updateRegistration(0, viewModelIsAnimated);
                updateRegistration(6, viewModelIsVisible);
                // A null observable leaves the value at false, so the view is treated as hidden
                // and not animated.
                if (viewModelIsAnimated != null) {
                    viewModelIsAnimatedGet = viewModelIsAnimated.get();
                }
                if (viewModelIsVisible != null) {
                    viewModelIsVisibleGet = viewModelIsVisible.get();
                }
            }
            if ((dirtyFlags & 0xc002L) != 0) {
                if (viewModel != null) {
                    // read viewModel.clearText
                    viewModelClearText = viewModel.getClearText();
                }
                // Slot 1 is registered so that changes to clearText mark bit 0x2.
                updateRegistration(1, viewModelClearText);
                if (viewModelClearText != null) {
                    // read viewModel.clearText.get()
                    viewModelClearText.get();
                }
            }
            if ((dirtyFlags & 0xc004L) != 0) {
                ObservableField<Subject<Integer>> viewModelSearchFieldEditorChannel = null;
                if (viewModel != null) {
                    // read viewModel.searchFieldEditorChannel
                    viewModelSearchFieldEditorChannel = viewModel.getSearchFieldEditorChannel();
                    // read viewModel.hideKeyboardOnSearchClick
                    viewModelHideKeyboardOnSearchClick = viewModel.getHideKeyboardOnSearchClick();
                }
                updateRegistration(2, viewModelSearchFieldEditorChannel);
                if (viewModelSearchFieldEditorChannel != null) {
                    // read viewModel.searchFieldEditorChannel.get()
                    viewModelSearchFieldEditorChannelGet = viewModelSearchFieldEditorChannel.get();
                }
            }
            if ((dirtyFlags & 0xc008L) != 0) {
                ObservableField<List<String>> viewModelCurrentFiltersState = null;
                if (viewModel != null) {
                    // read viewModel.currentFiltersState
                    viewModelCurrentFiltersState = viewModel.getCurrentFiltersState();
                }
                updateRegistration(3, viewModelCurrentFiltersState);
                if (viewModelCurrentFiltersState != null) {
                    // read viewModel.currentFiltersState.get()
                    viewModelCurrentFiltersStateGet = viewModelCurrentFiltersState.get();
                }
            }
            if ((dirtyFlags & 0xc010L) != 0) {
                ObservableField<Subject<Object>> viewModelClickFilterChannel = null;
                if (viewModel != null) {
                    // read viewModel.clickFilterChannel
                    viewModelClickFilterChannel = viewModel.getClickFilterChannel();
                }
                updateRegistration(4, viewModelClickFilterChannel);
                if (viewModelClickFilterChannel != null) {
                    // read viewModel.clickFilterChannel.get()
                    viewModelClickFilterChannelGet = viewModelClickFilterChannel.get();
                }
            }
            if ((dirtyFlags & 0xc020L) != 0) {
                ObservableField<Subject<String>> viewModelSearchQueryChangedChannel = null;
                if (viewModel != null) {
                    // read viewModel.searchQueryChangedChannel
                    viewModelSearchQueryChangedChannel = viewModel.getSearchQueryChangedChannel();
                }
                updateRegistration(5, viewModelSearchQueryChangedChannel);
                if (viewModelSearchQueryChangedChannel != null) {
                    // read viewModel.searchQueryChangedChannel.get()
                    viewModelSearchQueryChangedChannelGet = viewModelSearchQueryChangedChannel.get();
                }
            }
            // Style and input text are plain getters, not observables, so no slot tracks them.
            // Changes made inside the same view model reach the view only after setViewModel or
            // invalidateAll.
            if ((dirtyFlags & 0xc000L) != 0 && viewModel != null) {
                    // read viewModel.style
                    viewModelGetStyle = viewModel.getStyle();
                    // read viewModel.inputSearchText
                    viewModelInputSearchText = viewModel.getInputSearchText();
            }
            if ((dirtyFlags & 0xc080L) != 0) {
                ObservableBoolean viewModelHasFilterState = null;
                if (viewModel != null) {
                    // read viewModel.hasFilterState
                    viewModelHasFilterState = viewModel.getHasFilterState();
                }
                updateRegistration(7, viewModelHasFilterState);
                if (viewModelHasFilterState != null) {
                    // read viewModel.hasFilterState.get()
                    viewModelHasFilterStateGet = viewModelHasFilterState.get();
                }
            }
            if ((dirtyFlags & 0xc100L) != 0) {
                if (viewModel != null) {
                    // read viewModel.viewActionChannel
                    viewModelViewActionChannel = viewModel.getViewActionChannel();
                }
                // Slot 8 holds the ViewActionObservable itself rather than a value taken from it.
                updateRegistration(8, viewModelViewActionChannel);
                if (viewModelViewActionChannel != null) {
                    // read viewModel.viewActionChannel.get()
                    viewModelViewActionChannel.get();
                }
            }
            if ((dirtyFlags & 0xc200L) != 0) {
                ObservableField<Subject<Object>> viewModelCancelSearchChannel = null;
                if (viewModel != null) {
                    // read viewModel.cancelSearchChannel
                    viewModelCancelSearchChannel = viewModel.getCancelSearchChannel();
                }
                updateRegistration(9, viewModelCancelSearchChannel);
                if (viewModelCancelSearchChannel != null) {
                    // read viewModel.cancelSearchChannel.get()
                    viewModelCancelSearchChannelGet = viewModelCancelSearchChannel.get();
                }
            }
            if ((dirtyFlags & 0xc400L) != 0) {
                ObservableBoolean viewModelIsElevated = null;
                if (viewModel != null) {
                    // read viewModel.isElevated
                    viewModelIsElevated = viewModel.isElevated();
                }
                updateRegistration(10, viewModelIsElevated);
                if (viewModelIsElevated != null) {
                    // read viewModel.isElevated.get()
                    viewModelIsElevatedGet = viewModelIsElevated.get();
                }
            }
            if ((dirtyFlags & 0xc800L) != 0) {
                ObservableField<String> viewModelSearchHintState = null;
                if (viewModel != null) {
                    // read viewModel.searchHintState
                    viewModelSearchHintState = viewModel.getSearchHintState();
                }
                updateRegistration(11, viewModelSearchHintState);
                if (viewModelSearchHintState != null) {
                    // read viewModel.searchHintState.get()
                    viewModelSearchHintStateGet = viewModelSearchHintState.get();
                }
            }
            // 0xd000 is bit 12 (0x1000) plus the view-model and invalidate bits, the same pattern
            // as the other groups.
            if ((dirtyFlags & 0xd000L) != 0) {
                ObservableField<Subject<Boolean>> viewModelSearchFocusChangedChannel = null;
                if (viewModel != null) {
                    // read viewModel.searchFocusChangedChannel
                    viewModelSearchFocusChangedChannel = viewModel.getSearchFocusChangedChannel();
                }
                updateRegistration(12, viewModelSearchFocusChangedChannel);
                if (viewModelSearchFocusChangedChannel != null) {
                    // read viewModel.searchFocusChangedChannel.get()
                    viewModelSearchFocusChangedChannelGet = viewModelSearchFocusChangedChannel.get();
                }
            }
        }
        // Applied only on a new view model or full invalidation. With no view model, both setters
        // receive null.
        if ((dirtyFlags & 0xc000L) != 0) {
            // Style is applied before the search text and every other output in this pass.
            searchPanelView.setStyle(viewModelGetStyle);
            searchPanelView.setSearchText(viewModelInputSearchText);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            // Receives the ObservableBoolean read above, or null when there is no view model or it
            // returned none.
            SearchInputDataBindingKt.clearText(this.searchPanelView, viewModelClearText);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            // With no view model or a null isElevated observable, this passes false.
            SearchInputDataBindingKt.setElevationFilterSearch(this.searchPanelView, viewModelIsElevatedGet);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            // Hands over the Subject held by clickFilterChannel, or null if the field, its value
            // or the view model is missing.
            SearchInputDataBindingKt.filterButtonClickAction(this.searchPanelView, viewModelClickFilterChannelGet);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            // Runs on bit 0x80. The value is false when hasFilterState or the view model is
            // absent.
            searchPanelView.setHasFilter(viewModelHasFilterStateGet);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            // Passes the cancel-search Subject, or null, to the adapter on bit 0x200 or the shared
            // bits.
            SearchInputDataBindingKt.setCancelSearchAction(this.searchPanelView, viewModelCancelSearchChannelGet);
        }
        if ((dirtyFlags & 0xd000L) != 0) {
            // Passes the focus-change Subject, or null, whenever bit 0x1000 or the shared bits
            // were set.
            SearchInputDataBindingKt.setSearchFocusChangedAction(this.searchPanelView, viewModelSearchFocusChangedChannelGet);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            // Passes the query-change Subject, or null, on bit 0x20 or the shared bits.
            SearchInputDataBindingKt.setSearchQueryChangedAction(this.searchPanelView, viewModelSearchQueryChangedChannelGet);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            // A null hint is passed through as is when searchHintState or its value is missing.
            searchPanelView.setSearchHint(viewModelSearchHintStateGet);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            // Passes the current filters list, or null, on bit 0x8 or the shared bits.
            SearchInputDataBindingKt.updateCurrentFiltersText(this.searchPanelView, viewModelCurrentFiltersStateGet);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            // The observable itself, not its current value, goes to performViewAction.
            SearchInputDataBindingKt.performViewAction(this.searchPanelView, viewModelViewActionChannel);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            // Both arguments come from the 0xc004 group, so the editor channel and the keyboard
            // flag are always refreshed together.
            SearchInputDataBindingKt.setSearchFieldEditorActions(this.searchPanelView, viewModelSearchFieldEditorChannelGet, viewModelHideKeyboardOnSearchClick);
        }
        if ((dirtyFlags & 0xc041L) != 0) {
            // Visibility and animation come from the same group, so a change to either one
            // re-sends both values.
            SearchInputDataBindingKt.setVisibleFilterSearch(this.searchPanelView, viewModelIsVisibleGet, viewModelIsAnimatedGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isAnimated
        flag 1 (0x2L): viewModel.clearText
        flag 2 (0x4L): viewModel.searchFieldEditorChannel
        flag 3 (0x8L): viewModel.currentFiltersState
        flag 4 (0x10L): viewModel.clickFilterChannel
        flag 5 (0x20L): viewModel.searchQueryChangedChannel
        flag 6 (0x40L): viewModel.isVisible
        flag 7 (0x80L): viewModel.hasFilterState
        flag 8 (0x100L): viewModel.viewActionChannel
        flag 9 (0x200L): viewModel.cancelSearchChannel
        flag 10 (0x400L): viewModel.isElevated
        flag 11 (0x800L): viewModel.searchHintState
        flag 12 (0x1000L): viewModel.searchFocusChangedChannel
        flag 13 (0x2000L): searchStyle
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): null
    flag mapping end*/
}
