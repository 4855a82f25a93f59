/*
 * Gives typed access to the layout news_motivation_person_collage_item: a FrameLayout container
 * and a bindable MotivationPersonCollageItem. Nothing in the binding fills the container; it is
 * exposed as a public field, so filling it is left to code that holds the binding. The constructor
 * stores that reference. setViewModel is abstract, and getViewModel returns the protected field
 * the concrete binding last wrote, which is null before any set. The inflate overloads end in the
 * four-argument form, which passes R.layout.news_motivation_person_collage_item to
 * inflateInternal; the bind overloads end in bind(View, Object).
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
 * generated: binding of the layout news_motivation_person_collage_item. The collapsed recipients of a motivation; their holder puts the photo collage in the container.
 */
public abstract class NewsMotivationPersonCollageItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout newsMotivationPersonCollageContainer;

    @Bindable
    protected ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.motivation.MotivationPersonCollageItem mViewModel;

    protected NewsMotivationPersonCollageItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout newsMotivationPersonCollageContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.newsMotivationPersonCollageContainer = newsMotivationPersonCollageContainer;
    }

    public abstract void setViewModel(@Nullable ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.motivation.MotivationPersonCollageItem viewModel);

    @Nullable
    public ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.motivation.MotivationPersonCollageItem getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static NewsMotivationPersonCollageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewsMotivationPersonCollageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NewsMotivationPersonCollageItemBinding>inflateInternal(inflater, R.layout.news_motivation_person_collage_item, root, attachToRoot, component);
    }

    @NonNull
    public static NewsMotivationPersonCollageItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, no parent and no attaching.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static NewsMotivationPersonCollageItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static NewsMotivationPersonCollageItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's layout is news_motivation_person_collage_item.
        return (NewsMotivationPersonCollageItemBinding) bind(component, view, R.layout.news_motivation_person_collage_item);
    }
}
