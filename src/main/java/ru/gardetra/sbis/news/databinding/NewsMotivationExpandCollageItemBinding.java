/*
 * Gives typed access to the layout news_motivation_expand_collage_item, which holds one TextView
 * (the expand/collapse button) and one bindable variable of type MotivationExpandCollageItem. The
 * constructor stores the button reference. setViewModel is abstract, and getViewModel returns the
 * protected field that the concrete binding last wrote. The inflate overloads all end in the
 * four-argument form, which hands the layout id to inflateInternal; the bind overloads end in
 * bind(View, Object), which wraps an existing view.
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
 * generated: binding of the layout news_motivation_expand_collage_item. The button that expands or collapses the recipients of a motivation.
 */
public abstract class NewsMotivationExpandCollageItemBinding extends ViewDataBinding {
    /**
     * Public and final, so callers reach the button directly; the concrete binding also sets its
     * text from the view model.
     */
    @NonNull
    public final android.widget.TextView newsMotivationExpandButton;

    /**
     * Null until setViewModel is called; the concrete binding reads this field when it applies
     * bindings.
     */
    @Bindable
    protected ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.motivation.MotivationExpandCollageItem mViewModel;

    protected NewsMotivationExpandCollageItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView newsMotivationExpandButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.newsMotivationExpandButton = newsMotivationExpandButton;
    }

    public abstract void setViewModel(@Nullable ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.motivation.MotivationExpandCollageItem viewModel);

    @Nullable
    public ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.motivation.MotivationExpandCollageItem getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static NewsMotivationExpandCollageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; to use a different one, pass it explicitly through
        // the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewsMotivationExpandCollageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NewsMotivationExpandCollageItemBinding>inflateInternal(inflater, R.layout.news_motivation_expand_collage_item, root, attachToRoot, component);
    }

    @NonNull
    public static NewsMotivationExpandCollageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static NewsMotivationExpandCollageItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static NewsMotivationExpandCollageItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's layout is news_motivation_expand_collage_item.
        return (NewsMotivationExpandCollageItemBinding) bind(component, view, R.layout.news_motivation_expand_collage_item);
    }
}
