/*
 * Gives typed access to the layout news_motivation_person_item: three TextViews for a recipient's
 * name, position and note, and a bindable MotivationPersonItem. The constructor stores the three
 * views in that order, which is the order a concrete binding must pass them in. setViewModel is
 * abstract, and getViewModel returns the protected field, which is null until a model is set. The
 * inflate overloads all reach the four-argument form, which gives
 * R.layout.news_motivation_person_item to inflateInternal; the bind overloads reach bind(View,
 * Object), which casts the wrapped view's binding to this type.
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
 * generated: binding of the layout news_motivation_person_item. One recipient of a motivation: name, position and note.
 */
public abstract class NewsMotivationPersonItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView newsMotivationPersonName;

    @NonNull
    public final android.widget.TextView newsMotivationPersonPosition;

    @NonNull
    public final android.widget.TextView newsMotivationPersonNote;

    /**
     * Protected so the concrete binding can write it in setViewModel; getViewModel only reads it.
     */
    @Bindable
    protected ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.motivation.MotivationPersonItem mViewModel;

    /**
     * All three views are TextViews, so passing them in the wrong order would still compile but
     * would put each value in another view.
     */
    protected NewsMotivationPersonItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView newsMotivationPersonName, android.widget.TextView newsMotivationPersonPosition, android.widget.TextView newsMotivationPersonNote) {
        super(_bindingComponent, _root, _localFieldCount);
        this.newsMotivationPersonName = newsMotivationPersonName;
        this.newsMotivationPersonPosition = newsMotivationPersonPosition;
        this.newsMotivationPersonNote = newsMotivationPersonNote;
    }

    public abstract void setViewModel(@Nullable ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.motivation.MotivationPersonItem viewModel);

    @Nullable
    public ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.motivation.MotivationPersonItem getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static NewsMotivationPersonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewsMotivationPersonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NewsMotivationPersonItemBinding>inflateInternal(inflater, R.layout.news_motivation_person_item, root, attachToRoot, component);
    }

    @NonNull
    public static NewsMotivationPersonItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching: the caller must add the returned root to a hierarchy itself.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static NewsMotivationPersonItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static NewsMotivationPersonItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from news_motivation_person_item.
        return (NewsMotivationPersonItemBinding) bind(component, view, R.layout.news_motivation_person_item);
    }
}
