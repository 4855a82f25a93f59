/*
 * Declares the binding for a repost caption row, with two text views and one bindable caption view
 * model. The implementation hands the views to the constructor, and the view model field is
 * written only through the abstract setter, whose implementation also marks the binding dirty. The
 * inflate and bind variants resolve the news_repost_caption_item layout through ViewDataBinding,
 * using DataBindingUtil's default component when none is given.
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
 * generated: binding of the layout news_repost_caption_item. The caption of a repost: author and date.
 */
public abstract class NewsRepostCaptionItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView newsRepostCaptionAuthor;

    @NonNull
    public final android.widget.TextView newsRepostCaptionDate;

    /**
     * The getter returns this field. It changes only through setNewsRepostCaptionVM, which also
     * schedules the views to refresh.
     */
    @Bindable
    protected ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsRepostCaptionVM mNewsRepostCaptionVM;

    /**
     * Both text views arrive from the slots the implementation maps, so they are set once and
     * never replaced.
     */
    protected NewsRepostCaptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView newsRepostCaptionAuthor, android.widget.TextView newsRepostCaptionDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.newsRepostCaptionAuthor = newsRepostCaptionAuthor;
        this.newsRepostCaptionDate = newsRepostCaptionDate;
    }

    /**
     * Implementations store the value, mark it dirty and request a rebind; null is allowed and
     * leaves both texts empty.
     */
    public abstract void setNewsRepostCaptionVM(@Nullable ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsRepostCaptionVM newsRepostCaptionVM);

    @Nullable
    public ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsRepostCaptionVM getNewsRepostCaptionVM() {
        return mNewsRepostCaptionVM;
    }

    @NonNull
    public static NewsRepostCaptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewsRepostCaptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NewsRepostCaptionItemBinding>inflateInternal(inflater, R.layout.news_repost_caption_item, root, attachToRoot, component);
    }

    @NonNull
    public static NewsRepostCaptionItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default component.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static NewsRepostCaptionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static NewsRepostCaptionItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from news_repost_caption_item.
        return (NewsRepostCaptionItemBinding) bind(component, view, R.layout.news_repost_caption_item);
    }
}
