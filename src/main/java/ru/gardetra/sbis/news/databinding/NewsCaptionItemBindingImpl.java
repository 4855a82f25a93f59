/*
 * Concrete binding for news_caption_item; it copies the view model's date into the caption
 * TextView. setNewsCaptionVM and invalidateAll set dirty bits and call requestRebind, which
 * schedules executeBindings. executeBindings takes and clears the flags under the instance lock,
 * then writes the text. Because any nonzero flag value triggers the write, every rebind reapplies
 * the date whichever bit caused it.
 */
package ru.gardetra.sbis.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.news.BR;
import ru.gardetra.sbis.news.R;

/**
 * generated: The card caption: the author and date line.
 */
public class NewsCaptionItemBindingImpl extends NewsCaptionItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The date TextView is slot 1 of the bindings array; slot 0 is the root, hence the 2 slots
        // requested from mapBindings.
        sViewsWithIds.put(R.id.news_caption_date, 1);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NewsCaptionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array such as [LinearLayout root, date TextView], which the
        // private constructor casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private NewsCaptionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root; setRootTag then stores this binding on
        // the root for later bind(view) lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ensures the first scheduled pass writes the date, which is null while no model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x3 sets bit 0 for NewsCaptionVM and bit 1 for a whole-layout invalidation.
            mDirtyFlags = 0x3L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the NewsCaptionVM id is accepted; other ids return false, and a value of the wrong
        // type fails the cast with ClassCastException.
        if (BR.NewsCaptionVM == variableId) {
            setNewsCaptionVM((ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsCaptionVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setNewsCaptionVM(@Nullable ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsCaptionVM newsCaptionVM) {
        this.mNewsCaptionVM = newsCaptionVM;
        synchronized(this) {
            // ORs in bit 0: from a cleared state the flags become 1, so the next executeBindings
            // sets the text again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.NewsCaptionVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is watched.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing inside the lock keeps a setter that runs during this rebind from having its
            // bit erased.
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsCaptionVM newsCaptionVM = mNewsCaptionVM;
        // Any set bit rewrites the text. For example, flags 0x1 after a new model is set show that
        // model's date, and a null model sets the text to null, which clears the view.
        if (dirtyFlags != 0) {
            newsCaptionDate.setText(newsCaptionVM != null ? newsCaptionVM.date : null);
        }
    }

    /**
     * Starts fully set so the binding counts as pending before the constructor's invalidateAll
     * narrows it to 0x3.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
