/*
 * Declares the binding type for the news_root_filter_item_channel_header layout, with no exposed
 * views and no variables. Its static helpers only create the binding: each one resolves this
 * layout's resource ID and hands it to ViewDataBinding, with the non-deprecated forms using the
 * default DataBindingComponent.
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
 * generated: binding of the layout news_root_filter_item_channel_header; it binds no variables.
 */
public abstract class NewsRootFilterItemChannelHeaderBinding extends ViewDataBinding {

    /**
     * _localFieldCount gives the number of observable slots; the implementation passes 0.
     */
    protected NewsRootFilterItemChannelHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static NewsRootFilterItemChannelHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Forwards with the default component to the deprecated four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NewsRootFilterItemChannelHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates with an explicit component. root and attachToRoot work as in LayoutInflater,
        // and the returned binding's root is the inflated view.
        return ViewDataBinding.<NewsRootFilterItemChannelHeaderBinding>inflateInternal(inflater, R.layout.news_root_filter_item_channel_header, root, attachToRoot, component);
    }

    @NonNull
    public static NewsRootFilterItemChannelHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the two-argument form, which passes no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NewsRootFilterItemChannelHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null and false, so the caller attaches the returned root view itself.
        return ViewDataBinding.<NewsRootFilterItemChannelHeaderBinding>inflateInternal(inflater, R.layout.news_root_filter_item_channel_header, null, false, component);
    }

    public static NewsRootFilterItemChannelHeaderBinding bind(@NonNull View view) {
        // For a view that is already inflated, this uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewsRootFilterItemChannelHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from news_root_filter_item_channel_header.
        return (NewsRootFilterItemChannelHeaderBinding) bind(component, view, R.layout.news_root_filter_item_channel_header);
    }
}
