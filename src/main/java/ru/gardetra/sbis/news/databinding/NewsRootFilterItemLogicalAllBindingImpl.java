/*
 * Binds a filter row's view model and click listener onto the row's views: a title, an optional
 * icon text, group and people buttons with counters, and a selection marker. Setters and the
 * observable selection callback only raise bits in mDirtyFlags under the instance lock and then
 * request a rebind. executeBindings later takes and clears those bits, reads the view model once,
 * and writes only the view properties that the raised bits cover. Clicks come back through three
 * numbered callback objects into _internalCallbackOnClick, which reads the listener at click time,
 * so swapping the listener needs no view update.
 */
package ru.gardetra.sbis.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.news.BR;

/**
 * Implementing the callback Listener lets each numbered click callback created in the constructor
 * come back into _internalCallbackOnClick with its source id.
 */
public class NewsRootFilterItemLogicalAllBindingImpl extends NewsRootFilterItemLogicalAllBinding implements ru.gardetra.sbis.news.generated.callback.OnClickListener.Listener {

    /**
     * Both tables stay null: the layout has no included layouts and no views found by id alone, so
     * mapBindings finds every view through its binding tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.view.View mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    /**
     * Each callback carries a fixed source id (1, 2 or 3, set in the constructor), and that id,
     * not the field name, decides which listener method _internalCallbackOnClick calls.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    public NewsRootFilterItemLogicalAllBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and returns an array of 8 slots, indexed by the
        // binding tags in the layout; the private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private NewsRootFilterItemLogicalAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding watches: only the view model's
        // selected flag, registered as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[5]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[6]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[4]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
            );
        // Slot 7 is the selection marker view; it gets no public field because only its visibility
        // is bound.
        this.mboundView7 = (android.view.View) bindings[7];
        // mapBindings used these tags to place each view, so they are cleared once lookup is done.
        this.mboundView7.setTag(null);
        this.newsFilterGroupsRoot.setTag(null);
        this.newsFilterTitle.setTag(null);
        this.newsGroups.setTag(null);
        this.newsGroupsCount.setTag(null);
        this.newsInputViewFilterIcon.setTag(null);
        this.newsPeople.setTag(null);
        this.newsPeopleCount.setTag(null);
        // setRootTag stores this binding on the root view, so later bind or getBinding calls on
        // that view find this instance.
        setRootTag(root);
        // listeners
        mCallback23 = new ru.gardetra.sbis.news.generated.callback.OnClickListener(this, 3);
        // These ids must match the switch cases in _internalCallbackOnClick: 1 is the whole row, 2
        // the groups button and 3 the people button, as wired in executeBindings.
        mCallback21 = new ru.gardetra.sbis.news.generated.callback.OnClickListener(this, 1);
        mCallback22 = new ru.gardetra.sbis.news.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty and schedules the first bind; the views stay empty until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 instead of OR-ing it in is enough, because 0x8 passes every mask
                // that executeBindings tests (0xb, 0xa and 0x8), so a full rebind covers whatever
                // bits were pending.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any raised bit counts as a pending binding, including the listener-only bit 0x4,
            // which executeBindings turns into no view change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR id; ids that belong to other layouts fall through to the else branch.
        if (BR.LogicalFilterAllVM == variableId) {
            setLogicalFilterAllVM((ru.gardetra.sbis.news.ui.newsfilter.root.content.logical.LogicalFilterAllVM) variable);
        }
        else if (BR.LogicalFilterListener == variableId) {
            setLogicalFilterListener((ru.gardetra.sbis.news.ui.newsfilter.root.content.logical.LogicalFilterListener) variable);
        }
        else {
            // Returning false reports that this layout declares no variable with that id, and the
            // value is ignored.
            variableSet = false;
        }
            return variableSet;
    }

    public void setLogicalFilterAllVM(@Nullable ru.gardetra.sbis.news.ui.newsfilter.root.content.logical.LogicalFilterAllVM LogicalFilterAllVM) {
        this.mLogicalFilterAllVM = LogicalFilterAllVM;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings reread every field of the new view model and
            // re-register its selected observable; the swap itself does no view work here.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of the binding object itself, separately from the views, that this
        // variable changed.
        notifyPropertyChanged(BR.LogicalFilterAllVM);
        // Schedules executeBindings instead of running it, so several setter calls made before the
        // next frame collapse into one pass.
        super.requestRebind();
    }
    public void setLogicalFilterListener(@Nullable ru.gardetra.sbis.news.ui.newsfilter.root.content.logical.LogicalFilterListener LogicalFilterListener) {
        this.mLogicalFilterListener = LogicalFilterListener;
        synchronized(this) {
            // Bit 0x4 lies outside masks 0xa and 0xb, so a new listener causes no view writes; the
            // click callbacks read mLogicalFilterListener when tapped, so they already use the new
            // value.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.LogicalFilterListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the view model's selected ObservableBoolean, registered in
        // executeBindings; no other local ids are watched.
        switch (localFieldId) {
            case 0 :
                return onChangeLogicalFilterAllVMSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLogicalFilterAllVMSelected(androidx.databinding.ObservableBoolean LogicalFilterAllVMSelected, int fieldId) {
        // Only BR._all, the id an ObservableBoolean sends when its value is set, marks the marker
        // dirty; returning true makes the caller schedule a rebind.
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
            // The flags are taken and zeroed under the lock, so a setter running during this pass
            // raises fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String LogicalFilterAllVMName = null;
        ru.gardetra.sbis.news.ui.newsfilter.root.content.logical.LogicalFilterAllVM LogicalFilterAllVM = mLogicalFilterAllVM;
        java.lang.String LogicalFilterAllVMPeopleCount = null;
        androidx.databinding.ObservableBoolean androidxDatabindingObservableBooleanLogicalFilterAllVMSelected = null;
        int androidxDatabindingViewDataBindingSafeUnboxLogicalFilterAllVMSelectedViewVISIBLEViewGONE = 0;
        boolean LogicalFilterAllVMPeopleVisible = false;
        int LogicalFilterAllVMPeopleVisibleViewVISIBLEViewGONE = 0;
        java.lang.String LogicalFilterAllVMIcon = null;
        boolean LogicalFilterAllVMChannelVisible = false;
        int LogicalFilterAllVMChannelVisibleViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxLogicalFilterAllVMSelected = false;
        boolean LogicalFilterAllVMIconJavaLangObjectNull = false;
        java.lang.String LogicalFilterAllVMGroupCount = null;
        int LogicalFilterAllVMIconJavaLangObjectNullViewVISIBLEViewGONE = 0;

        // Mask 0xb combines selected (0x1), view model (0x2) and full rebind (0x8); the listener
        // bit 0x4 on its own skips all work.
        if ((dirtyFlags & 0xbL) != 0) {
            // Texts, counters and the three VISIBLE/GONE values depend only on the view model
            // object, so a bare selection change (0x1) skips this block.
            if ((dirtyFlags & 0xaL) != 0) {

                // With a null view model every local keeps its default: the title, counters and
                // icon text become null, and the icon, groups and people views turn GONE.
                if (LogicalFilterAllVM != null) {
                    // read LogicalFilterAllVM.name
                    LogicalFilterAllVMName = LogicalFilterAllVM.name;
                    // read LogicalFilterAllVM.peopleCount
                    LogicalFilterAllVMPeopleCount = LogicalFilterAllVM.getPeopleCount();
                    // read LogicalFilterAllVM.peopleVisible
                    LogicalFilterAllVMPeopleVisible = LogicalFilterAllVM.peopleVisible;
                    // read LogicalFilterAllVM.icon
                    LogicalFilterAllVMIcon = LogicalFilterAllVM.getIcon();
                    // read LogicalFilterAllVM.groupCount
                    LogicalFilterAllVMGroupCount = LogicalFilterAllVM.getGroupCount();
                    // read LogicalFilterAllVM.channelVisible
                    LogicalFilterAllVMChannelVisible = LogicalFilterAllVM.channelVisible;
                }
            if ((dirtyFlags & 0xaL) != 0) {
                if(LogicalFilterAllVMPeopleVisible) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                if ((dirtyFlags & 0xaL) != 0) {
                if (LogicalFilterAllVMChannelVisible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read LogicalFilterAllVM.peopleVisible ? View.VISIBLE : View.GONE
                LogicalFilterAllVMPeopleVisibleViewVISIBLEViewGONE = ((LogicalFilterAllVMPeopleVisible) ? (View.VISIBLE) : (View.GONE));
                // read (LogicalFilterAllVM.icon) != (null)
                LogicalFilterAllVMIconJavaLangObjectNull = (LogicalFilterAllVMIcon) != (null);
                // read LogicalFilterAllVM.channelVisible ? View.VISIBLE : View.GONE
                LogicalFilterAllVMChannelVisibleViewVISIBLEViewGONE = ((LogicalFilterAllVMChannelVisible) ? (View.VISIBLE) : (View.GONE));
                if ((dirtyFlags & 0xaL) != 0) {
                if(LogicalFilterAllVMIconJavaLangObjectNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // read (LogicalFilterAllVM.icon) != (null) ? View.VISIBLE : View.GONE
                LogicalFilterAllVMIconJavaLangObjectNullViewVISIBLEViewGONE = ((LogicalFilterAllVMIconJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE));
            }

                // This read sits outside the 0xa block because a selection change alone (0x1) must
                // still fetch the current observable from the view model.
                if (LogicalFilterAllVM != null) {
                    // read LogicalFilterAllVM.selected
                    androidxDatabindingObservableBooleanLogicalFilterAllVMSelected = LogicalFilterAllVM.selected;
                }


                // Moves the change listener from the previously watched observable to this one, or
                // drops it when null, so later sets on selected reach onFieldChange as local field
                // 0.
                updateRegistration(0, androidxDatabindingObservableBooleanLogicalFilterAllVMSelected);


                // A null view model or a null selected observable leaves the value false, so the
                // marker below becomes INVISIBLE.
                if (androidxDatabindingObservableBooleanLogicalFilterAllVMSelected != null) {
                    // read LogicalFilterAllVM.selected.get()
                    androidxDatabindingViewDataBindingSafeUnboxLogicalFilterAllVMSelected = androidxDatabindingObservableBooleanLogicalFilterAllVMSelected.get();
                }
            if ((dirtyFlags & 0xbL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxLogicalFilterAllVMSelected) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read LogicalFilterAllVM.selected.get() ? View.VISIBLE : View.INVISIBLE
                androidxDatabindingViewDataBindingSafeUnboxLogicalFilterAllVMSelectedViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxLogicalFilterAllVMSelected) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // When the row is unselected the marker uses INVISIBLE rather than GONE, so it keeps its
        // space in the row.
        if ((dirtyFlags & 0xbL) != 0) {

            this.mboundView7.setVisibility(androidxDatabindingViewDataBindingSafeUnboxLogicalFilterAllVMSelectedViewVISIBLEViewGONE);
        }
        // Click listeners and the two fixed icons depend on no variable, so they are set only on a
        // full rebind (0x8), not on every change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.newsFilterGroupsRoot.setOnClickListener(mCallback21);
            this.newsGroups.setOnClickListener(mCallback22);
            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.setMobileIcon(this.newsGroups, ru.gardetra.sbis.design.SbisMobileIcon.Icon.smi_Group);
            this.newsPeople.setOnClickListener(mCallback23);
            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.setMobileIcon(this.newsPeople, ru.gardetra.sbis.design.SbisMobileIcon.Icon.smi_addReceiver);
        }
        // Example: a view model with name "A", channelVisible true, peopleVisible false and a null
        // icon leaves the title "A". The groups button and its count are VISIBLE, the people
        // button and its count are GONE, and the icon view is GONE with null text.
        if ((dirtyFlags & 0xaL) != 0) {

            this.newsFilterTitle.setText(LogicalFilterAllVMName);
            this.newsGroups.setVisibility(LogicalFilterAllVMChannelVisibleViewVISIBLEViewGONE);
            this.newsGroupsCount.setVisibility(LogicalFilterAllVMChannelVisibleViewVISIBLEViewGONE);
            this.newsGroupsCount.setText(LogicalFilterAllVMGroupCount);
            this.newsInputViewFilterIcon.setText(LogicalFilterAllVMIcon);
            this.newsInputViewFilterIcon.setVisibility(LogicalFilterAllVMIconJavaLangObjectNullViewVISIBLEViewGONE);
            this.newsPeople.setVisibility(LogicalFilterAllVMPeopleVisibleViewVISIBLEViewGONE);
            this.newsPeopleCount.setVisibility(LogicalFilterAllVMPeopleVisibleViewVISIBLEViewGONE);
            this.newsPeopleCount.setText(LogicalFilterAllVMPeopleCount);
        }
    }
    /**
     * sourceId is the id given to each callback in the constructor; the clicked view is passed in,
     * but the choice depends only on sourceId.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        ru.gardetra.sbis.news.ui.newsfilter.root.content.logical.LogicalFilterListener LogicalFilterListener = mLogicalFilterListener;

        switch(sourceId) {
            case 1: {
                // LogicalFilterListener != null
                boolean LogicalFilterListenerJavaLangObjectNull = false;



                // When no listener is set, a tap does nothing rather than failing.
                LogicalFilterListenerJavaLangObjectNull = (LogicalFilterListener) != (null);
                if (LogicalFilterListenerJavaLangObjectNull) {

                    // A tap on the row itself always selects FilterType.ALL; the view model is not
                    // consulted.
                    LogicalFilterListener.onLogicalFilterSelected(ru.gardetra.sbis.socnet.generated.FilterType.ALL);
                }
                break;
            }
            case 2: {
                // LogicalFilterListener != null
                boolean LogicalFilterListenerJavaLangObjectNull = false;



                LogicalFilterListenerJavaLangObjectNull = (LogicalFilterListener) != (null);
                if (LogicalFilterListenerJavaLangObjectNull) {


                    // A tap on the groups button is forwarded with no arguments.
                    LogicalFilterListener.onGroupSelectionClick();
                }
                break;
            }
            case 3: {
                // LogicalFilterListener != null
                boolean LogicalFilterListenerJavaLangObjectNull = false;



                LogicalFilterListenerJavaLangObjectNull = (LogicalFilterListener) != (null);
                if (LogicalFilterListenerJavaLangObjectNull) {


                    // A tap on the people button is forwarded with no arguments.
                    LogicalFilterListener.onPeopleSelectionClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): LogicalFilterAllVM.selected
        flag 1 (0x2L): LogicalFilterAllVM
        flag 2 (0x4L): LogicalFilterListener
        flag 3 (0x8L): null
        flag 4 (0x10L): LogicalFilterAllVM.channelVisible ? View.VISIBLE : View.GONE
        flag 5 (0x20L): LogicalFilterAllVM.channelVisible ? View.VISIBLE : View.GONE
        flag 6 (0x40L): LogicalFilterAllVM.peopleVisible ? View.VISIBLE : View.GONE
        flag 7 (0x80L): LogicalFilterAllVM.peopleVisible ? View.VISIBLE : View.GONE
        flag 8 (0x100L): LogicalFilterAllVM.selected.get() ? View.VISIBLE : View.INVISIBLE
        flag 9 (0x200L): LogicalFilterAllVM.selected.get() ? View.VISIBLE : View.INVISIBLE
        flag 10 (0x400L): (LogicalFilterAllVM.icon) != (null) ? View.VISIBLE : View.GONE
        flag 11 (0x800L): (LogicalFilterAllVM.icon) != (null) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
