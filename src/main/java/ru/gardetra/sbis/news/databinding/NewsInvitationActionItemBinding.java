/*
 * Typed binding for the invitation action item: it exposes the LinearLayout that holds the actions
 * and carries two variables, a NewsInvitationActionVM and a NewsActionListener. The subclass
 * implements both setters, each storing its value and scheduling a rebind with its own dirty bit.
 * The inflate and bind overloads create or attach the binding for this layout, and the shorter
 * forms fill in the default component.
 */
package ru.gardetra.sbis.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.news.R;

/**
 * generated: binding of the layout news_invitation_action_item. The actions on an invitation into a group.
 */
public abstract class NewsInvitationActionItemBinding extends ViewDataBinding {
    /**
     * Resolved from slot 1 of the mapped views; this class adds no children to it.
     */
    @NonNull
    public final android.widget.LinearLayout newsInvitationActions;

    @Bindable
    protected ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsInvitationActionVM mNewsInvitationActionVM;

    /**
     * The listener is a second, separate bindable variable with its own setter and dirty bit, and
     * it may be set independently of the VM.
     */
    @Bindable
    protected ru.gardetra.sbis.news.adapter.listener.NewsActionListener mNewsInvitationActionListener;

    protected NewsInvitationActionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout newsInvitationActions) {
        super(_bindingComponent, _root, _localFieldCount);
        this.newsInvitationActions = newsInvitationActions;
    }

    /**
     * Implementations store the VM and mark bit 0 dirty.
     */
    public abstract void setNewsInvitationActionVM(@Nullable ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsInvitationActionVM newsInvitationActionVM);

    @Nullable
    public ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsInvitationActionVM getNewsInvitationActionVM() {
        return mNewsInvitationActionVM;
    }

    /**
     * Implementations store the listener and mark bit 1 dirty.
     */
    public abstract void setNewsInvitationActionListener(@Nullable ru.gardetra.sbis.news.adapter.listener.NewsActionListener newsInvitationActionListener);

    @Nullable
    public ru.gardetra.sbis.news.adapter.listener.NewsActionListener getNewsInvitationActionListener() {
        return mNewsInvitationActionListener;
    }

    @NonNull
    public static NewsInvitationActionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewsInvitationActionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters.
        return ViewDataBinding.<NewsInvitationActionItemBinding>inflateInternal(inflater, R.layout.news_invitation_action_item, root, attachToRoot, component);
    }

    @NonNull
    public static NewsInvitationActionItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, without attaching.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static NewsInvitationActionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated view of this layout.
     */
    public static NewsInvitationActionItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (NewsInvitationActionItemBinding) bind(component, view, R.layout.news_invitation_action_item);
    }
}
