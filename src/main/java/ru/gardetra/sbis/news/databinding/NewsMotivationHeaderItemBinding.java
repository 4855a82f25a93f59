/*
 * Gives typed access to the layout news_motivation_header_item: two TextViews, for the header and
 * the subheader, and a bindable MotivationHeaderItem named newsHeaderVM. The constructor stores
 * both view references in the order the concrete binding passes them, header first and then
 * subheader. setNewsHeaderVM is abstract, and getNewsHeaderVM returns the protected field, which
 * is null until a value has been set. The inflate overloads lead to the four-argument one, which
 * gives R.layout.news_motivation_header_item to inflateInternal; the bind overloads lead to
 * bind(View, Object).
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
 * generated: binding of the layout news_motivation_header_item. The motivation header: header and subheader.
 */
public abstract class NewsMotivationHeaderItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView newsMotivationHeaderText;

    @NonNull
    public final android.widget.TextView newsMotivationHeaderSubtext;

    @Bindable
    protected ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.motivation.MotivationHeaderItem mNewsHeaderVM;

    /**
     * Argument order matters: both parameters are TextViews, so swapping them would still compile
     * but would put the subheader in the header's place.
     */
    protected NewsMotivationHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView newsMotivationHeaderText, android.widget.TextView newsMotivationHeaderSubtext) {
        super(_bindingComponent, _root, _localFieldCount);
        this.newsMotivationHeaderText = newsMotivationHeaderText;
        this.newsMotivationHeaderSubtext = newsMotivationHeaderSubtext;
    }

    public abstract void setNewsHeaderVM(@Nullable ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.motivation.MotivationHeaderItem newsHeaderVM);

    @Nullable
    public ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.motivation.MotivationHeaderItem getNewsHeaderVM() {
        return mNewsHeaderVM;
    }

    @NonNull
    public static NewsMotivationHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewsMotivationHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NewsMotivationHeaderItemBinding>inflateInternal(inflater, R.layout.news_motivation_header_item, root, attachToRoot, component);
    }

    @NonNull
    public static NewsMotivationHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the views detached, with no parent to supply layout parameters.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static NewsMotivationHeaderItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static NewsMotivationHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from news_motivation_header_item.
        return (NewsMotivationHeaderItemBinding) bind(component, view, R.layout.news_motivation_header_item);
    }
}
