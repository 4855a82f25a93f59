/*
 * Data-binding base class for the socnet_comment_answer_item layout, which binds no variables.
 * Each static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with this
 * layout's id. The overloads fall back to DataBindingUtil's default component when none is given.
 * The generated subclass does the actual view setup.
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
 * generated: binding of the layout socnet_comment_answer_item; it binds no variables.
 */
public abstract class SocnetCommentAnswerItemBinding extends ViewDataBinding {

    /**
     * The local field count goes straight to ViewDataBinding, which uses it to track observed
     * fields.
     */
    protected SocnetCommentAnswerItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static SocnetCommentAnswerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates to the component overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SocnetCommentAnswerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout params and the returned view stays
        // detached.
        return ViewDataBinding.<SocnetCommentAnswerItemBinding>inflateInternal(inflater, R.layout.socnet_comment_answer_item, root, attachToRoot, component);
    }

    @NonNull
    public static SocnetCommentAnswerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SocnetCommentAnswerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view gets no layout params from a container.
        return ViewDataBinding.<SocnetCommentAnswerItemBinding>inflateInternal(inflater, R.layout.socnet_comment_answer_item, null, false, component);
    }

    public static SocnetCommentAnswerItemBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SocnetCommentAnswerItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view came from this layout, since bind chooses the binding
        // class by layout id.
        return (SocnetCommentAnswerItemBinding) bind(component, view, R.layout.socnet_comment_answer_item);
    }
}
