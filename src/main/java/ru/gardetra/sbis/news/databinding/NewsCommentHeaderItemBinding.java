/*
 * Declares the binding for news_comment_header_item, a layout with no variables and no exposed
 * views, so only factories remain. Every inflate and bind overload reaches
 * ViewDataBinding.inflateInternal or the library bind lookup with this layout's id. Overloads
 * without a component supply DataBindingUtil's default; the ones taking an explicit component are
 * deprecated.
 */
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
 * generated: binding of the layout news_comment_header_item; it binds no variables.
 */
public abstract class NewsCommentHeaderItemBinding extends ViewDataBinding {

    /**
     * Only forwards to the library constructor; the subclass passes 0 because nothing here is
     * observed.
     */
    protected NewsCommentHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static NewsCommentHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Resolves the default component and forwards to the deprecated overload that takes one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NewsCommentHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true, the tree is added to root; otherwise root
        // only supplies layout params.
        return ViewDataBinding.<NewsCommentHeaderItemBinding>inflateInternal(inflater, R.layout.news_comment_header_item, root, attachToRoot, component);
    }

    @NonNull
    public static NewsCommentHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes through the component overload below, which inflates with no parent and
        // attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NewsCommentHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means no parent layout params, and the caller must add the returned view.
        return ViewDataBinding.<NewsCommentHeaderItemBinding>inflateInternal(inflater, R.layout.news_comment_header_item, null, false, component);
    }

    public static NewsCommentHeaderItemBinding bind(@NonNull View view) {
        // Fills in the default component before the deprecated bind overload.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewsCommentHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only holds for a view inflated from news_comment_header_item.
        return (NewsCommentHeaderItemBinding) bind(component, view, R.layout.news_comment_header_item);
    }
}
