/*
 * Declares the binding for news_filter_checkable_list_item_group, a layout with no variables and
 * no exposed views, so only the factories remain. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or the library bind lookup with this layout's id. Overloads
 * without a component fill in DataBindingUtil's default, and the overloads taking an explicit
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
 * generated: binding of the layout news_filter_checkable_list_item_group; it binds no variables.
 */
public abstract class NewsFilterCheckableListItemGroupBinding extends ViewDataBinding {

    /**
     * Only forwards to the library constructor; the subclass passes 0 because the layout observes
     * nothing.
     */
    protected NewsFilterCheckableListItemGroupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static NewsFilterCheckableListItemGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Resolves the default component and forwards to the deprecated overload that takes one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NewsFilterCheckableListItemGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true, the tree is attached to root; otherwise root
        // only supplies layout params.
        return ViewDataBinding.<NewsFilterCheckableListItemGroupBinding>inflateInternal(inflater, R.layout.news_filter_checkable_list_item_group, root, attachToRoot, component);
    }

    @NonNull
    public static NewsFilterCheckableListItemGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes through the component overload below, which uses no parent and attachToRoot
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NewsFilterCheckableListItemGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means no parent layout params are applied, and the caller must add the
        // returned view.
        return ViewDataBinding.<NewsFilterCheckableListItemGroupBinding>inflateInternal(inflater, R.layout.news_filter_checkable_list_item_group, null, false, component);
    }

    public static NewsFilterCheckableListItemGroupBinding bind(@NonNull View view) {
        // Fills in the default component before the deprecated bind overload.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewsFilterCheckableListItemGroupBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only holds for a view inflated from news_filter_checkable_list_item_group.
        return (NewsFilterCheckableListItemGroupBinding) bind(component, view, R.layout.news_filter_checkable_list_item_group);
    }
}
