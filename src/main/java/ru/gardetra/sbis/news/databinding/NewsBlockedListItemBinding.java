/*
 * Declares the binding for news_blocked_list_item, a layout with no variables and no exposed
 * views, so the class only offers factories. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or the library bind lookup with this layout's id. Overloads
 * without a component fill in DataBindingUtil's default, and the overloads that take an explicit
 * component are deprecated.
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
 * generated: binding of the layout news_blocked_list_item; it binds no variables.
 */
public abstract class NewsBlockedListItemBinding extends ViewDataBinding {

    /**
     * Only forwards to the library constructor; the subclass passes 0 here because nothing in the
     * layout is observed.
     */
    protected NewsBlockedListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static NewsBlockedListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Resolves the default component and forwards to the deprecated overload that takes one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NewsBlockedListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true, the inflated tree is added to root;
        // otherwise root only supplies layout params.
        return ViewDataBinding.<NewsBlockedListItemBinding>inflateInternal(inflater, R.layout.news_blocked_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static NewsBlockedListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes through the component overload below, which inflates with no parent and
        // attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NewsBlockedListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, parent layout params are not applied and the caller must add the
        // returned view.
        return ViewDataBinding.<NewsBlockedListItemBinding>inflateInternal(inflater, R.layout.news_blocked_list_item, null, false, component);
    }

    public static NewsBlockedListItemBinding bind(@NonNull View view) {
        // Fills in the default component before the deprecated bind overload.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewsBlockedListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only holds for a view inflated from news_blocked_list_item.
        return (NewsBlockedListItemBinding) bind(component, view, R.layout.news_blocked_list_item);
    }
}
