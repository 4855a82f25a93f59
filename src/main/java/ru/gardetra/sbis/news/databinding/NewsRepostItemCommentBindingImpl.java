/*
 * Keeps the repost note EditText in step with the comment observable of a caption view model.
 * Assigning the view model through setRepostComment or setVariable sets dirty bit 0 and requests a
 * rebind. executeBindings then takes and clears the flags under the lock, registers on the comment
 * observable as local field 0, and copies its text into the input. Changes to that observable come
 * back through onFieldChange, which sets the same bit, so text flows from the view model to the
 * view only.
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
 * generated: The note field of a repost being made.
 */
public class NewsRepostItemCommentBindingImpl extends NewsRepostItemCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps the input's view ID to binding index 1, which is the slot the private constructor
        // casts to EditText.
        sViewsWithIds.put(R.id.news_repost_comment_input, 1);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NewsRepostItemCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 2 slots: index 0 holds the root LinearLayout and index 1 holds
        // the input.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private NewsRepostItemCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is passed here: slot 0, the comment observable that executeBindings
        // registers.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x3 sets bits 0 and 1. executeBindings only tests for a non-zero value, so any set
            // bit forces a full pass.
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
        if (BR.RepostComment == variableId) {
            setRepostComment((ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.repostconstructor.NewsRepostConstructorCaptionVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRepostComment(@Nullable ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.repostconstructor.NewsRepostConstructorCaptionVM repostComment) {
        this.mRepostComment = repostComment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.RepostComment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change (BR._all) on slot 0 marks the binding dirty. Any other
        // property ID is ignored and returns false.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.repostconstructor.NewsRepostConstructorCaptionVM repostComment = mRepostComment;
        if (dirtyFlags != 0) {
            // With a null view model this passes null, which drops the listener on any earlier
            // comment observable.
            updateRegistration(0, repostComment != null ? repostComment.comment : null);
            String comment = repostComment != null ? repostComment.comment.get() : null;
            // Skips setText when the comment is null or already equal to the input. For example, a
            // comment of "ok" while the field shows "ok" leaves the field as it is, so typed text
            // is not rewritten with its own value.
            if (comment != null && !comment.contentEquals(newsRepostCommentInput.getText())) {
                newsRepostCommentInput.setText(comment);
            }
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
