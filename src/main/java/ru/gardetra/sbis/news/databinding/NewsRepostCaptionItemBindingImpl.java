/*
 * Shows a repost's author and date by copying two public fields of NewsRepostCaptionVM into two
 * text views. setNewsRepostCaptionVM stores the view model, sets a dirty bit and requests a
 * rebind. executeBindings then takes and clears the flags under the lock and rewrites both texts.
 * The constructor maps the root and both views into slots and forces an initial full pass.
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
 * generated: The caption of a repost: author and date.
 */
public class NewsRepostCaptionItemBindingImpl extends NewsRepostCaptionItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The author view goes to slot 1 and the date view to slot 2; slot 0 is the root layout.
        sViewsWithIds.put(R.id.news_repost_caption_author, 1);
        sViewsWithIds.put(R.id.news_repost_caption_date, 2);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NewsRepostCaptionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private NewsRepostCaptionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
            // Bit 0x1 tracks the view model, and bit 0x2 appears only through this method, forcing
            // a pass without a variable change.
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
        // Only the caption view model's id is accepted; any other id returns false. A non-null
        // value of another type fails the cast.
        if (BR.NewsRepostCaptionVM == variableId) {
            setNewsRepostCaptionVM((ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsRepostCaptionVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setNewsRepostCaptionVM(@Nullable ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsRepostCaptionVM newsRepostCaptionVM) {
        this.mNewsRepostCaptionVM = newsRepostCaptionVM;
        synchronized(this) {
            // The dirty bit is set before requestRebind, so the pass that follows is not skipped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.NewsRepostCaptionVM);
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
            // Taking the flags and zeroing them together means a set made during the pass is kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsRepostCaptionVM newsRepostCaptionVM = mNewsRepostCaptionVM;
        if (dirtyFlags != 0) {
            // The fields authorInfo and date are read directly. With a null view model, both views
            // get null text, so setNewsRepostCaptionVM(null) blanks the caption on the next pass.
            newsRepostCaptionAuthor.setText(newsRepostCaptionVM != null ? newsRepostCaptionVM.authorInfo : null);
            newsRepostCaptionDate.setText(newsRepostCaptionVM != null ? newsRepostCaptionVM.date : null);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
