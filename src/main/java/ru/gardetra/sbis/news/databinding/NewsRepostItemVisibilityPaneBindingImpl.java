/*
 * Shows a visibility scope title in the repost pane and routes clicks on the whole pane to a
 * handler. The two setters, or setVariable by BR ID, store a variable, set its dirty bit and
 * request a rebind. executeBindings snapshots and clears the flags, then re-registers on the scope
 * title observable as local field 0, writes its text, and installs a click listener on the root
 * LinearLayout. Changes to the title observable return through onFieldChange and mark the same bit
 * as a new view model.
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
 * generated: The visibility scope pane of a repost being made.
 */
public class NewsRepostItemVisibilityPaneBindingImpl extends NewsRepostItemVisibilityPaneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps the scope TextView's ID to binding index 1, which the private constructor casts to
        // TextView.
        sViewsWithIds.put(R.id.news_repost_visibility_scope, 1);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NewsRepostItemVisibilityPaneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 2 slots: index 0 holds the root LinearLayout and index 1 holds
        // the scope TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private NewsRepostItemVisibilityPaneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0, the scopeTitle observable.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]);
        // Kept as a field because executeBindings sets the click listener on this root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds text and listener even if no variable is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x7 sets bits 0, 1 and 2. Bit 0 is the view model and bit 1 is the handler; any
            // non-zero value causes a full pass.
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
        // Returns true only for the two BR IDs this layout declares. For any other ID it returns
        // false, so the caller can tell the variable was not taken.
        if (BR.VisibilityVM == variableId) {
            setVisibilityVM((ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.repostconstructor.NewsRepostConstructorVisibilityScopeVM) variable);
        }
        else if (BR.VisibilityClickHandler == variableId) {
            setVisibilityClickHandler((ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.repostconstructor.RepostVisibilityScopeClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVisibilityVM(@Nullable ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.repostconstructor.NewsRepostConstructorVisibilityScopeVM visibilityVM) {
        this.mVisibilityVM = visibilityVM;
        synchronized(this) {
            // Bit 0: the view model, the same bit set when its title observable changes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.VisibilityVM);
        super.requestRebind();
    }

    public void setVisibilityClickHandler(@Nullable ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.repostconstructor.RepostVisibilityScopeClickHandler visibilityClickHandler) {
        this.mVisibilityClickHandler = visibilityClickHandler;
        synchronized(this) {
            // Bit 1: the handler. It is kept apart from bit 0, but executeBindings still
            // re-applies all views when any bit is set.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.VisibilityClickHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change (BR._all) of slot 0 counts; other property IDs return false
        // and cause no rebind.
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
            // Cleared under the lock, so a setter running during the pass sets fresh bits and
            // triggers another rebind.
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.repostconstructor.NewsRepostConstructorVisibilityScopeVM visibilityVM = mVisibilityVM;
        ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.repostconstructor.RepostVisibilityScopeClickHandler visibilityClickHandler = mVisibilityClickHandler;
        // Any dirty bit re-applies everything. For example, flags 0x2 (handler only) still
        // re-register the observable and re-set the text.
        if (dirtyFlags != 0) {
            // Passing null when the view model is null drops the listener on a previous title
            // observable.
            updateRegistration(0, visibilityVM != null ? visibilityVM.scopeTitle : null);
            // A null view model clears the text.
            newsRepostVisibilityScope.setText(visibilityVM != null ? visibilityVM.scopeTitle.get() : null);
            // Copied to a final local so the lambda captures the handler of this pass; a later
            // handler replaces the listener on the next pass.
            final ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.repostconstructor.RepostVisibilityScopeClickHandler handler = visibilityClickHandler;
            // The listener sits on the root LinearLayout, so a tap anywhere on the pane calls the
            // handler. A null handler removes the listener.
            mboundView0.setOnClickListener(handler == null ? null : v -> handler.onVisibilityScopeClick());
        }
    }

    /**
     * Starts as all ones until the constructor's invalidateAll narrows it to 0x7.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
