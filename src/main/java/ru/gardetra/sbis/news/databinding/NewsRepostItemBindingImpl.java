/*
 * Holds two variables for a repost item, a NewsRepostVM and an OpenRepostNewsClickHandler, and
 * tracks them with separate dirty bits. Each setter stores its value, sets its bit under the lock,
 * notifies the change and requests a rebind. The constructor maps the root and the nested
 * RecyclerView into slots and requests an initial full pass. executeBindings takes and clears the
 * flags and reads both variables.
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
 * generated: A repost: the nested content of the original news.
 */
public class NewsRepostItemBindingImpl extends NewsRepostItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The nested content list takes slot 1, and slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.news_repost_content_list, 1);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NewsRepostItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private NewsRepostItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the view model, 0x2 is the click handler, and 0x4 is set only here for a
            // full invalidate; 0x7 sets all three.
            mDirtyFlags = 0x7L;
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
        // The id picks the setter. An unknown id returns false, and a non-null value of the wrong
        // type fails the cast.
        if (BR.NewsRepostVM == variableId) {
            setNewsRepostVM((ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsRepostVM) variable);
        }
        else if (BR.OpenRepostNewsClickHandler == variableId) {
            setOpenRepostNewsClickHandler((ru.gardetra.sbis.news.ui.newscard.adapter.OpenRepostNewsClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setNewsRepostVM(@Nullable ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsRepostVM newsRepostVM) {
        this.mNewsRepostVM = newsRepostVM;
        synchronized(this) {
            // Only the view model bit is set, so a view model change leaves the handler bit as it
            // was.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.NewsRepostVM);
        super.requestRebind();
    }

    public void setOpenRepostNewsClickHandler(@Nullable ru.gardetra.sbis.news.ui.newscard.adapter.OpenRepostNewsClickHandler openRepostNewsClickHandler) {
        this.mOpenRepostNewsClickHandler = openRepostNewsClickHandler;
        synchronized(this) {
            // Bit 0x2 is distinct from the view model bit, so both can be pending at once, for
            // example 0x3 after both setters run.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.OpenRepostNewsClickHandler);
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
            // The flags are taken and cleared under the lock, so a set arriving during the pass
            // stays pending.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsRepostVM newsRepostVM = mNewsRepostVM;
        ru.gardetra.sbis.news.ui.newscard.adapter.OpenRepostNewsClickHandler openRepostNewsClickHandler = mOpenRepostNewsClickHandler;
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
