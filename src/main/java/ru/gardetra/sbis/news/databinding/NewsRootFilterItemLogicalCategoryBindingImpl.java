/*
 * Binds one category row of the filter list: its name and counter text, a selection marker, and a
 * whole-row click. Setters and the selected observable only raise bits in mDirtyFlags under the
 * instance lock and then request a rebind. executeBindings takes and clears the bits and updates
 * only the affected views. A tap goes through one numbered callback to _internalCallbackOnClick,
 * which reports the view model's type to the listener only when both the listener and the view
 * model are set at tap time.
 */
package ru.gardetra.sbis.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.news.BR;

/**
 * The Listener interface lets the single row click callback, source id 1, come back into
 * _internalCallbackOnClick.
 */
public class NewsRootFilterItemLogicalCategoryBindingImpl extends NewsRootFilterItemLogicalCategoryBinding implements ru.gardetra.sbis.news.generated.callback.OnClickListener.Listener {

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
    private final android.view.View mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback25;

    public NewsRootFilterItemLogicalCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots come back from the layout; slot 3 is the selection marker, which gets no
        // public field because only its visibility is bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NewsRootFilterItemLogicalCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field is watched: the view model's selected flag, as local field 0.
        super(bindingComponent, root, 1
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.newsCategoryName.setTag(null);
        this.newsCounter.setTag(null);
        this.newsFilterItemRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new ru.gardetra.sbis.news.generated.callback.OnClickListener(this, 1);
        // Starts with a full rebind (bit 0x8), which also attaches the row click callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 passes all three masks used in executeBindings (0xa, 0xb and 0x8), so it
                // stands in for every pending bit.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.LogicalFilterCategoryVM == variableId) {
            setLogicalFilterCategoryVM((ru.gardetra.sbis.news.ui.newsfilter.root.content.logical.LogicalFilterCategoryVM) variable);
        }
        else if (BR.LogicalFilterListener == variableId) {
            setLogicalFilterListener((ru.gardetra.sbis.news.ui.newsfilter.root.content.logical.LogicalFilterListener) variable);
        }
        else {
            // Any other id is refused with false, and the value is ignored.
            variableSet = false;
        }
            return variableSet;
    }

    public void setLogicalFilterCategoryVM(@Nullable ru.gardetra.sbis.news.ui.newsfilter.root.content.logical.LogicalFilterCategoryVM LogicalFilterCategoryVM) {
        this.mLogicalFilterCategoryVM = LogicalFilterCategoryVM;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread the name, the counter and the selected
            // observable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.LogicalFilterCategoryVM);
        super.requestRebind();
    }
    public void setLogicalFilterListener(@Nullable ru.gardetra.sbis.news.ui.newsfilter.root.content.logical.LogicalFilterListener LogicalFilterListener) {
        this.mLogicalFilterListener = LogicalFilterListener;
        synchronized(this) {
            // Bit 0x4 matches no mask in executeBindings; the click handler reads
            // mLogicalFilterListener when tapped, so no view needs updating.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.LogicalFilterListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLogicalFilterCategoryVMSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLogicalFilterCategoryVMSelected(androidx.databinding.ObservableBoolean LogicalFilterCategoryVMSelected, int fieldId) {
        // Only BR._all, sent when the ObservableBoolean is set, marks bit 0x1; returning true lets
        // the caller schedule a rebind.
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
            // The flags are copied and cleared under the lock, so a change arriving mid-pass
            // raises bits for a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.news.ui.newsfilter.root.content.logical.LogicalFilterCategoryVM LogicalFilterCategoryVM = mLogicalFilterCategoryVM;
        java.lang.String LogicalFilterCategoryVMCounter = null;
        java.lang.String LogicalFilterCategoryVMName = null;
        androidx.databinding.ObservableBoolean androidxDatabindingObservableBooleanLogicalFilterCategoryVMSelected = null;
        int androidxDatabindingViewDataBindingSafeUnboxLogicalFilterCategoryVMSelectedViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxLogicalFilterCategoryVMSelected = false;

        // Name and counter depend only on the view model object (0x2) or a full rebind (0x8); a
        // null view model sets both texts to null.
        if ((dirtyFlags & 0xaL) != 0) {


                if (LogicalFilterCategoryVM != null) {
                    // read LogicalFilterCategoryVM.counter
                    LogicalFilterCategoryVMCounter = LogicalFilterCategoryVM.counter;
                    // read LogicalFilterCategoryVM.name
                    LogicalFilterCategoryVMName = LogicalFilterCategoryVM.name;
                }
        }
        // Mask 0xb adds the selection bit 0x1, so toggling selected refreshes only the marker.
        if ((dirtyFlags & 0xbL) != 0) {



                if (LogicalFilterCategoryVM != null) {
                    // read LogicalFilterCategoryVM.selected
                    androidxDatabindingObservableBooleanLogicalFilterCategoryVMSelected = LogicalFilterCategoryVM.selected;
                }


                // Watches the current selected observable in place of any earlier one; passing
                // null stops watching.
                updateRegistration(0, androidxDatabindingObservableBooleanLogicalFilterCategoryVMSelected);


                // A missing view model or a missing observable leaves the value false, which makes
                // the marker INVISIBLE while keeping its space.
                if (androidxDatabindingObservableBooleanLogicalFilterCategoryVMSelected != null) {
                    // read LogicalFilterCategoryVM.selected.get()
                    androidxDatabindingViewDataBindingSafeUnboxLogicalFilterCategoryVMSelected = androidxDatabindingObservableBooleanLogicalFilterCategoryVMSelected.get();
                }
            if ((dirtyFlags & 0xbL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxLogicalFilterCategoryVMSelected) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read LogicalFilterCategoryVM.selected.get() ? View.VISIBLE : View.INVISIBLE
                androidxDatabindingViewDataBindingSafeUnboxLogicalFilterCategoryVMSelectedViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxLogicalFilterCategoryVMSelected) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.mboundView3.setVisibility(androidxDatabindingViewDataBindingSafeUnboxLogicalFilterCategoryVMSelectedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.newsCategoryName.setText(LogicalFilterCategoryVMName);
            this.newsCounter.setText(LogicalFilterCategoryVMCounter);
        }
        // The row click callback depends on no variable, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {

            this.newsFilterItemRoot.setOnClickListener(mCallback25);
        }
    }
    /**
     * The callback has a single source, so sourceId is not checked and every tap goes to the row
     * handler.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        ru.gardetra.sbis.news.ui.newsfilter.root.content.logical.LogicalFilterListener LogicalFilterListener = mLogicalFilterListener;
        ru.gardetra.sbis.news.ui.newsfilter.root.content.logical.LogicalFilterCategoryVM LogicalFilterCategoryVM = mLogicalFilterCategoryVM;
        // LogicalFilterListener != null && LogicalFilterCategoryVM != null
        boolean LogicalFilterListenerAndCategoryVMJavaLangObjectNull = false;



        // Both must be present: the listener to call and the view model whose type is read at tap
        // time, so a view model swapped after binding reports its own type.
        LogicalFilterListenerAndCategoryVMJavaLangObjectNull = (LogicalFilterListener) != (null) && (LogicalFilterCategoryVM) != (null);
        if (LogicalFilterListenerAndCategoryVMJavaLangObjectNull) {

            LogicalFilterListener.onLogicalFilterSelected(LogicalFilterCategoryVM.type);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): LogicalFilterCategoryVM.selected
        flag 1 (0x2L): LogicalFilterCategoryVM
        flag 2 (0x4L): LogicalFilterListener
        flag 3 (0x8L): null
        flag 4 (0x10L): LogicalFilterCategoryVM.selected.get() ? View.VISIBLE : View.INVISIBLE
        flag 5 (0x20L): LogicalFilterCategoryVM.selected.get() ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
