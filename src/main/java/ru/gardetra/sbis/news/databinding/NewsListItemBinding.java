/*
 * Gives typed access to the layout news_list_item: three child views, one of which
 * (newsCommonContentContainer) is a nested binding of its own, and two bindable variables, the
 * list view model and the action handler. The constructor only stores the view references it is
 * given. The variable setters are abstract, and the getters return whatever the concrete binding
 * last stored in the protected fields, which is null until then. The inflate overloads all lead to
 * the four-argument form, which passes R.layout.news_list_item to inflateInternal; the bind
 * overloads lead to bind(View, Object), which casts the result to this type.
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
 * generated: binding of the layout news_list_item. A news in the feed: author, repost comment and the common content.
 */
public abstract class NewsListItemBinding extends ViewDataBinding {
    /**
     * Custom view type for the author block; nothing in this class sets its contents.
     */
    @NonNull
    public final ru.gardetra.sbis.news.ui.newslist.adapter.view.NewsListAuthorContainer newsAuthorContainer;

    /**
     * Binding of an included layout, so the views inside it are reached through this field's own
     * members rather than directly.
     */
    @NonNull
    public final ru.gardetra.sbis.news.databinding.NewsListCommonContentContainerBinding newsCommonContentContainer;

    @NonNull
    public final ru.gardetra.sbis.swipeablelayout.SwipeableLayout swipeableLayout;

    @Bindable
    protected ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.NewsListVM mNewsListVM;

    @Bindable
    protected ru.gardetra.sbis.news.ui.newslist.adapter.ItemActionHandler mItemActionHandler;

    protected NewsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ru.gardetra.sbis.news.ui.newslist.adapter.view.NewsListAuthorContainer newsAuthorContainer, ru.gardetra.sbis.news.databinding.NewsListCommonContentContainerBinding newsCommonContentContainer, ru.gardetra.sbis.swipeablelayout.SwipeableLayout swipeableLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.newsAuthorContainer = newsAuthorContainer;
        this.newsCommonContentContainer = newsCommonContentContainer;
        this.swipeableLayout = swipeableLayout;
    }

    /**
     * Abstract, so the concrete binding decides how storing a new view model leads to a rebind.
     */
    public abstract void setNewsListVM(@Nullable ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.NewsListVM newsListVM);

    @Nullable
    public ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.NewsListVM getNewsListVM() {
        return mNewsListVM;
    }

    public abstract void setItemActionHandler(@Nullable ru.gardetra.sbis.news.ui.newslist.adapter.ItemActionHandler itemActionHandler);

    @Nullable
    public ru.gardetra.sbis.news.ui.newslist.adapter.ItemActionHandler getItemActionHandler() {
        return mItemActionHandler;
    }

    @NonNull
    public static NewsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NewsListItemBinding>inflateInternal(inflater, R.layout.news_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static NewsListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the caller must add the returned root view to a hierarchy
        // itself.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static NewsListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static NewsListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from news_list_item.
        return (NewsListItemBinding) bind(component, view, R.layout.news_list_item);
    }
}
