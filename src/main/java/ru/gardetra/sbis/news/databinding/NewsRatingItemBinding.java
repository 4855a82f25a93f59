/*
 * Creates or attaches the binding for the news_rating_item layout. The inflate and bind variants
 * all finish in a ViewDataBinding call keyed by that layout id, and the variants without a
 * component fall back to DataBindingUtil's default component. Nothing is bound or exposed beyond
 * the root that the base class holds.
 */
package ru.gardetra.sbis.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.news.R;

/**
 * generated: binding of the layout news_rating_item; it binds no variables.
 */
public abstract class NewsRatingItemBinding extends ViewDataBinding {

    /**
     * The count reaches the base class unchanged; the implementation passes 0 because it observes
     * no fields.
     */
    protected NewsRatingItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static NewsRatingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot false, root gives only the layout parameters and the caller adds the
        // view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NewsRatingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NewsRatingItemBinding>inflateInternal(inflater, R.layout.news_rating_item, root, attachToRoot, component);
    }

    @NonNull
    public static NewsRatingItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NewsRatingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<NewsRatingItemBinding>inflateInternal(inflater, R.layout.news_rating_item, null, false, component);
    }

    public static NewsRatingItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewsRatingItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from news_rating_item, because the lookup uses
        // that layout id.
        return (NewsRatingItemBinding) bind(component, view, R.layout.news_rating_item);
    }
}
