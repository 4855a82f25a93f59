/*
 * Fills the header and subheader texts from a MotivationHeaderItem. setNewsHeaderVM, also reached
 * through setVariable with BR.NewsHeaderVM, stores the model, sets bit 0x1, notifies listeners and
 * requests a rebind. executeBindings then reads and clears the flags under the object lock and
 * writes both texts. The constructor maps three views (the root plus the two ids registered in the
 * static block) and calls invalidateAll, so the texts are written on the first pass even if no
 * model is ever set.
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
 * generated: The motivation header: header and subheader.
 */
public class NewsMotivationHeaderItemBindingImpl extends NewsMotivationHeaderItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The header text goes to index 1 and the subtext to index 2; the constructor relies on
        // this order when casting bindings[1] and bindings[2].
        sViewsWithIds.put(R.id.news_motivation_header_text, 1);
        sViewsWithIds.put(R.id.news_motivation_header_subtext, 2);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NewsMotivationHeaderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private NewsMotivationHeaderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 marks the model as changed and 0x2 requests a full rebind; either one makes
            // executeBindings write the texts.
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
        if (BR.NewsHeaderVM == variableId) {
            setNewsHeaderVM((ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.motivation.MotivationHeaderItem) variable);
        }
        else {
            // An unknown id returns false without touching the flags.
            variableSet = false;
        }
        return variableSet;
    }

    public void setNewsHeaderVM(@Nullable ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.motivation.MotivationHeaderItem newsHeaderVM) {
        this.mNewsHeaderVM = newsHeaderVM;
        synchronized(this) {
            // Set under the lock because executeBindings reads and clears under the same lock, so
            // the bit is either seen by that pass or survives its reset.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.NewsHeaderVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.motivation.MotivationHeaderItem newsHeaderVM = mNewsHeaderVM;
        if (dirtyFlags != 0) {
            // With a null model both texts are set to null and appear empty; otherwise the header
            // and subheader both come from the same getHeader() value.
            newsMotivationHeaderText.setText(newsHeaderVM != null ? newsHeaderVM.getHeader().getHeader() : null);
            newsMotivationHeaderSubtext.setText(newsHeaderVM != null ? newsHeaderVM.getHeader().getSubHeader() : null);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
