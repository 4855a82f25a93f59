/*
 * Declares the binding for a repost item, which shows the reposted content in a nested
 * RecyclerView and holds two bindable variables: the repost view model and a click handler for
 * opening the reposted news. The implementation passes the RecyclerView in and overrides both
 * setters, giving each variable its own dirty bit. The inflate and bind variants resolve
 * news_repost_item through ViewDataBinding, using DataBindingUtil's default component when none is
 * passed.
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
 * generated: binding of the layout news_repost_item. A repost: the nested content of the original news.
 */
public abstract class NewsRepostItemBinding extends ViewDataBinding {
    /**
     * The nested list for the reposted content; it is taken from slot 1 and never reassigned.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView newsRepostContentList;

    /**
     * Written only through setNewsRepostVM and read back through getNewsRepostVM.
     */
    @Bindable
    protected ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsRepostVM mNewsRepostVM;

    /**
     * Kept apart from the view model so either one can change without the other; each has its own
     * dirty bit.
     */
    @Bindable
    protected ru.gardetra.sbis.news.ui.newscard.adapter.OpenRepostNewsClickHandler mOpenRepostNewsClickHandler;

    /**
     * The RecyclerView reaches the constructor from the implementation's mapped slot 1.
     */
    protected NewsRepostItemBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView newsRepostContentList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.newsRepostContentList = newsRepostContentList;
    }

    /**
     * The implementation sets dirty bit 0x1 and requests a rebind; null is accepted.
     */
    public abstract void setNewsRepostVM(@Nullable ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsRepostVM newsRepostVM);

    @Nullable
    public ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsRepostVM getNewsRepostVM() {
        return mNewsRepostVM;
    }

    /**
     * The implementation sets dirty bit 0x2 and requests a rebind; null is accepted.
     */
    public abstract void setOpenRepostNewsClickHandler(@Nullable ru.gardetra.sbis.news.ui.newscard.adapter.OpenRepostNewsClickHandler openRepostNewsClickHandler);

    @Nullable
    public ru.gardetra.sbis.news.ui.newscard.adapter.OpenRepostNewsClickHandler getOpenRepostNewsClickHandler() {
        return mOpenRepostNewsClickHandler;
    }

    @NonNull
    public static NewsRepostItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewsRepostItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NewsRepostItemBinding>inflateInternal(inflater, R.layout.news_repost_item, root, attachToRoot, component);
    }

    @NonNull
    public static NewsRepostItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates unattached, with no parent, using the default component.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static NewsRepostItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static NewsRepostItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from news_repost_item.
        return (NewsRepostItemBinding) bind(component, view, R.layout.news_repost_item);
    }
}
