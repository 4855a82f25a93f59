/*
 * Declares the binding for news_caption_item: a handle to the date TextView and one bindable
 * NewsCaptionVM variable. Callers get instances through the inflate and bind factories, which pass
 * this layout's id to the data binding library and fill in DataBindingUtil's default component
 * when none is given. The concrete subclass implements the setter and the rebinding; the getter
 * returns the last stored model, or null before any set.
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
 * generated: binding of the layout news_caption_item. The card caption: the author and date line.
 */
public abstract class NewsCaptionItemBinding extends ViewDataBinding {
    /**
     * Final and assigned once in the constructor from the view the subclass mapped for the
     * news_caption_date id.
     */
    @NonNull
    public final android.widget.TextView newsCaptionDate;

    @Bindable
    protected ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsCaptionVM mNewsCaptionVM;

    protected NewsCaptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView newsCaptionDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.newsCaptionDate = newsCaptionDate;
    }

    /**
     * Abstract: the concrete class stores the model, marks it dirty and schedules the view update.
     */
    public abstract void setNewsCaptionVM(@Nullable ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsCaptionVM newsCaptionVM);

    @Nullable
    public ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsCaptionVM getNewsCaptionVM() {
        return mNewsCaptionVM;
    }

    @NonNull
    public static NewsCaptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, so a globally installed DataBindingComponent still
        // applies.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewsCaptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true, the inflated tree is added to root;
        // otherwise root only supplies layout params.
        return ViewDataBinding.<NewsCaptionItemBinding>inflateInternal(inflater, R.layout.news_caption_item, root, attachToRoot, component);
    }

    @NonNull
    public static NewsCaptionItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the caller must add the returned root view itself.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static NewsCaptionItemBinding bind(@NonNull View view) {
        // Uses the default component, as the one-argument inflate does.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static NewsCaptionItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only holds for a view inflated from news_caption_item.
        return (NewsCaptionItemBinding) bind(component, view, R.layout.news_caption_item);
    }
}
