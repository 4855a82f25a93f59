/*
 * Typed binding for the news header item: it exposes the title TextView and holds a NewsHeaderVM
 * variable. The subclass implements the abstract setter, which stores the VM and schedules a
 * rebind that copies its header into the text view. The inflate and bind overloads create or
 * attach the binding for this layout, filling in the default component when none is given.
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
 * generated: binding of the layout news_header_item. The news title.
 */
public abstract class NewsHeaderItemBinding extends ViewDataBinding {
    /**
     * Resolved by the subclass from slot 1 of the mapped views.
     */
    @NonNull
    public final android.widget.TextView newsHeaderText;

    @Bindable
    protected ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsHeaderVM mNewsHeaderVM;

    protected NewsHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView newsHeaderText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.newsHeaderText = newsHeaderText;
    }

    /**
     * Implementations store the VM and mark it dirty; the view updates on the next binding pass,
     * not at once.
     */
    public abstract void setNewsHeaderVM(@Nullable ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsHeaderVM newsHeaderVM);

    @Nullable
    public ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsHeaderVM getNewsHeaderVM() {
        return mNewsHeaderVM;
    }

    @NonNull
    public static NewsHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewsHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters.
        return ViewDataBinding.<NewsHeaderItemBinding>inflateInternal(inflater, R.layout.news_header_item, root, attachToRoot, component);
    }

    @NonNull
    public static NewsHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, without attaching.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static NewsHeaderItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated view of this layout.
     */
    public static NewsHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (NewsHeaderItemBinding) bind(component, view, R.layout.news_header_item);
    }
}
