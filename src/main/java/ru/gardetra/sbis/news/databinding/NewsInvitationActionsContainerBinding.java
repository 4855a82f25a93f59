/*
 * Gives typed access to the layout news_invitation_actions_container, which has no named child
 * views and no variables. Each inflate overload leads to the four-argument one. The three-argument
 * form fills in the default binding component, and the one-argument form also passes no parent and
 * does not attach. The four-argument form hands the layout id to inflateInternal. The bind
 * overloads likewise lead to bind(View, Object), which wraps a view that was already inflated from
 * this layout.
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
 * generated: binding of the layout news_invitation_actions_container. The container of the actions on an invitation in the feed.
 */
public abstract class NewsInvitationActionsContainerBinding extends ViewDataBinding {
    /**
     * localFieldCount is the number of observable fields the concrete binding tracks; this
     * constructor passes it through unchanged.
     */
    protected NewsInvitationActionsContainerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static NewsInvitationActionsContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewsInvitationActionsContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NewsInvitationActionsContainerBinding>inflateInternal(inflater, R.layout.news_invitation_actions_container, root, attachToRoot, component);
    }

    @NonNull
    public static NewsInvitationActionsContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static NewsInvitationActionsContainerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static NewsInvitationActionsContainerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from news_invitation_actions_container, since that is the
        // layout id handed over.
        return (NewsInvitationActionsContainerBinding) bind(component, view, R.layout.news_invitation_actions_container);
    }
}
