/*
 * Shows the repost author's comment and hides its view when there is nothing to show. This binding
 * takes an array of root views: the first root goes to the parent constructor, and the whole array
 * is mapped and tagged. setRepostComment stores the Spanned, marks bit 0x1 and requests a rebind.
 * executeBindings then sets both the text and the visibility from that one value.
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
 * generated: The comment of the author of a repost, above the reposted news in the feed.
 */
public class NewsRepostCommentNewsListContainerBindingImpl extends NewsRepostCommentNewsListContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The comment view takes slot 1, and slot 0 holds the FrameLayout.
        sViewsWithIds.put(R.id.news_repost_comment_text, 1);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public NewsRepostCommentNewsListContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
        // The roots arrive as an array. Two slots are filled across them: the FrameLayout and the
        // comment text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private NewsRepostCommentNewsListContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Only the first root is handed to the parent as this binding's root view.
        super(bindingComponent, root[0], 0
            , (android.widget.TextView) bindings[1]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Every root in the array is tagged with this binding, not only the first.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is set only by this method, so a full invalidate always leaves a nonzero
            // flag.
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
        // Any other id returns false. A non-null value that is not a Spanned fails the cast.
        if (BR.RepostComment == variableId) {
            setRepostComment((android.text.Spanned) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRepostComment(@Nullable android.text.Spanned repostComment) {
        this.mRepostComment = repostComment;
        synchronized(this) {
            // Marks the comment dirty before asking for the rebind that will apply it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.RepostComment);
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
            // Reading and zeroing in one locked step keeps a concurrent set for the following
            // pass.
            mDirtyFlags = 0;
        }
        android.text.Spanned repostComment = mRepostComment;
        if (dirtyFlags != 0) {
            newsRepostCommentText.setText(repostComment);
            // A comment of length 0 or null gives GONE, so the view takes no space; for example,
            // "Hi" with length 2 gives VISIBLE. Text and visibility are rewritten together on each
            // pass so they never disagree.
            newsRepostCommentText.setVisibility(repostComment == null || repostComment.length() == 0 ? View.GONE : View.VISIBLE);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
