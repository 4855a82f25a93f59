package ru.gardetra.sbis.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.news.R;

/**
 * generated: binding of the layout news_invitation_actions_container; it binds no variables.
 */
public abstract class NewsInvitationActionsContainerBinding extends ViewDataBinding {

    protected NewsInvitationActionsContainerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static NewsInvitationActionsContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NewsInvitationActionsContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NewsInvitationActionsContainerBinding>inflateInternal(inflater, R.layout.news_invitation_actions_container, root, attachToRoot, component);
    }

    @NonNull
    public static NewsInvitationActionsContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NewsInvitationActionsContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<NewsInvitationActionsContainerBinding>inflateInternal(inflater, R.layout.news_invitation_actions_container, null, false, component);
    }

    public static NewsInvitationActionsContainerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewsInvitationActionsContainerBinding bind(@NonNull View view, @Nullable Object component) {
        return (NewsInvitationActionsContainerBinding) bind(component, view, R.layout.news_invitation_actions_container);
    }
}
