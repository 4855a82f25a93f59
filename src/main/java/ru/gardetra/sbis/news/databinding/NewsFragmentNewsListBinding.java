/*
 * Typed binding for the news list layout, exposing the list view and toolbar as final fields. The
 * concrete class resolves both views and passes them to the constructor. The inflate overloads
 * load the layout via ViewDataBinding.inflateInternal, the bind overloads attach to an inflated
 * view, and the shorter forms supply the default component.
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
 * generated: binding of the layout news_fragment_news_list. The news list screen: its toolbar and the news list.
 */
public abstract class NewsFragmentNewsListBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from the subclass's mapped views; these fields are never
     * reassigned.
     */
    @NonNull
    public final ru.gardetra.sbis.news.view.listview.NewsListView newsListView;

    @NonNull
    public final ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView newsToolbar;

    /**
     * The argument order, list view then toolbar, must match the subclass's casts of bindings[1]
     * and bindings[2].
     */
    protected NewsFragmentNewsListBinding(Object _bindingComponent, View _root, int _localFieldCount, ru.gardetra.sbis.news.view.listview.NewsListView newsListView, ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView newsToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.newsListView = newsListView;
        this.newsToolbar = newsToolbar;
    }

    @NonNull
    public static NewsFragmentNewsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewsFragmentNewsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters.
        return ViewDataBinding.<NewsFragmentNewsListBinding>inflateInternal(inflater, R.layout.news_fragment_news_list, root, attachToRoot, component);
    }

    @NonNull
    public static NewsFragmentNewsListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the result is detached and the root's XML layout parameters are not
        // applied.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static NewsFragmentNewsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an existing view of this layout instead of inflating a new one.
     */
    public static NewsFragmentNewsListBinding bind(@NonNull View view, @Nullable Object component) {
        return (NewsFragmentNewsListBinding) bind(component, view, R.layout.news_fragment_news_list);
    }
}
