/*
 * Gives typed access to the layout news_motivation_person_block_divider_item, which has no named
 * views and no variables, so this class adds only factory methods. The inflate overloads pass
 * through to the four-argument form, supplying the default component and, in the one-argument
 * form, no parent and no attaching. The four-argument form loads
 * R.layout.news_motivation_person_block_divider_item through inflateInternal. bind(View) passes
 * the default component to bind(View, Object), which casts the wrapped result.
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
 * generated: binding of the layout news_motivation_person_block_divider_item. The divider before the recipients of a motivation.
 */
public abstract class NewsMotivationPersonBlockDividerItemBinding extends ViewDataBinding {
    /**
     * Serves the concrete binding and adds nothing beyond the superclass constructor.
     */
    protected NewsMotivationPersonBlockDividerItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static NewsMotivationPersonBlockDividerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewsMotivationPersonBlockDividerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NewsMotivationPersonBlockDividerItemBinding>inflateInternal(inflater, R.layout.news_motivation_person_block_divider_item, root, attachToRoot, component);
    }

    @NonNull
    public static NewsMotivationPersonBlockDividerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static NewsMotivationPersonBlockDividerItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static NewsMotivationPersonBlockDividerItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this divider layout.
        return (NewsMotivationPersonBlockDividerItemBinding) bind(component, view, R.layout.news_motivation_person_block_divider_item);
    }
}
