/*
 * Concrete binding for the interview item: it maps the LinearLayout root and the FrameLayout
 * container, and tracks a NewsInterviewVM through dirty bits. setNewsInterviewVM stores the VM,
 * sets bit 0, announces the change and asks for a rebind. executeBindings then takes and clears
 * the flags under the lock and sets no view property from the VM, so hasPendingBindings turns
 * false after each pass.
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
 * generated: An interview of the news; its holder puts the voting view in the container.
 */
public class NewsInterviewItemBindingImpl extends NewsInterviewItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The container takes slot 1, after the root in slot 0.
        sViewsWithIds.put(R.id.news_interview_container, 1);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NewsInterviewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the root plus the container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private NewsInterviewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x3 sets bit 0 for the VM and bit 1 for a full rebind.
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
        // Matches only the interview VM's BR id; any other id returns false.
        if (BR.NewsInterviewVM == variableId) {
            setNewsInterviewVM((ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsInterviewVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Setting the same VM again still marks it dirty and requests another pass.
     */
    public void setNewsInterviewVM(@Nullable ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsInterviewVM newsInterviewVM) {
        this.mNewsInterviewVM = newsInterviewVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the bindable property before the rebind is requested.
        notifyPropertyChanged(BR.NewsInterviewVM);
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
            // Takes a copy of the flags and clears them under the lock, so bits set during the
            // pass survive for the next one.
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsInterviewVM newsInterviewVM = mNewsInterviewVM;
    }

    /**
     * All bits are set at first, until invalidateAll in the constructor sets 0x3.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
