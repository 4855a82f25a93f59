/*
 * Concrete binding for the invitation action item: it maps the LinearLayout root and the action
 * container, and tracks two variables with separate dirty bits. Each setter, reached directly or
 * through setVariable, stores its value, sets its bit, notifies observers and requests a rebind.
 * executeBindings takes and clears all bits under the lock and reads both variables, but sets no
 * view property from them. Setters may be called in either order, because each one marks only its
 * own bit.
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
 * generated: The actions on an invitation into a group.
 */
public class NewsInvitationActionItemBindingImpl extends NewsInvitationActionItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The action container takes slot 1, after the root in slot 0.
        sViewsWithIds.put(R.id.news_invitation_actions, 1);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NewsInvitationActionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the root plus the action container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private NewsInvitationActionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x7 sets bit 0 for the VM, bit 1 for the listener and bit 2 for a full rebind.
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
        // The id is checked against both variables in turn; an id matching neither returns false.
        if (BR.NewsInvitationActionVM == variableId) {
            setNewsInvitationActionVM((ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsInvitationActionVM) variable);
        }
        else if (BR.NewsInvitationActionListener == variableId) {
            setNewsInvitationActionListener((ru.gardetra.sbis.news.adapter.listener.NewsActionListener) variable);
        }
        else {
            // Reports that the layout lacks the requested variable, so the caller can try
            // elsewhere or ignore it.
            variableSet = false;
        }
        return variableSet;
    }

    public void setNewsInvitationActionVM(@Nullable ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsInvitationActionVM newsInvitationActionVM) {
        this.mNewsInvitationActionVM = newsInvitationActionVM;
        synchronized(this) {
            // Bit 0 belongs to the VM; OR-ing keeps the listener's bit if it is already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.NewsInvitationActionVM);
        super.requestRebind();
    }

    public void setNewsInvitationActionListener(@Nullable ru.gardetra.sbis.news.adapter.listener.NewsActionListener newsInvitationActionListener) {
        this.mNewsInvitationActionListener = newsInvitationActionListener;
        synchronized(this) {
            // Bit 1 belongs to the listener, kept apart from the VM's bit 0.
            mDirtyFlags |= 0x2L;
        }
        // Announces the listener change before requesting a rebind, which may run later.
        notifyPropertyChanged(BR.NewsInvitationActionListener);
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
            // Takes a copy and clears under the lock, so a setter racing with this pass sets a bit
            // for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsInvitationActionVM newsInvitationActionVM = mNewsInvitationActionVM;
        ru.gardetra.sbis.news.adapter.listener.NewsActionListener newsInvitationActionListener = mNewsInvitationActionListener;
    }

    /**
     * All bits are set at first; the constructor's invalidateAll replaces them with 0x7.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
