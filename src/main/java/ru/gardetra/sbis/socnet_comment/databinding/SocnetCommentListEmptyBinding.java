/*
 * Creates the binding for the socnet_comment_list_empty layout, either by inflating it or from an
 * existing view. Each public overload without a component argument forwards to the deprecated
 * overload, passing DataBindingUtil's default component. That overload calls ViewDataBinding's
 * inflateInternal or bind with this layout resource.
 */
package ru.gardetra.sbis.socnet_comment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.socnet_comment.R;

/**
 * generated: binding of the layout socnet_comment_list_empty; it binds no variables.
 */
public abstract class SocnetCommentListEmptyBinding extends ViewDataBinding {

    protected SocnetCommentListEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static SocnetCommentListEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // root may be null. attachToRoot decides whether the inflated view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SocnetCommentListEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SocnetCommentListEmptyBinding>inflateInternal(inflater, R.layout.socnet_comment_list_empty, root, attachToRoot, component);
    }

    @NonNull
    public static SocnetCommentListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SocnetCommentListEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching here, so the caller must add the returned root view to a
        // hierarchy.
        return ViewDataBinding.<SocnetCommentListEmptyBinding>inflateInternal(inflater, R.layout.socnet_comment_list_empty, null, false, component);
    }

    public static SocnetCommentListEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SocnetCommentListEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of this layout, since bind is asked for exactly
        // this layout id.
        return (SocnetCommentListEmptyBinding) bind(component, view, R.layout.socnet_comment_list_empty);
    }
}
