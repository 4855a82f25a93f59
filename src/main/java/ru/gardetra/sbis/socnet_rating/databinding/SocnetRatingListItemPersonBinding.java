/*
 * Creates the binding for the person row layout. Inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.socnet_rating_list_item_person, and bind overloads
 * end in ViewDataBinding.bind. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward.
 */
package ru.gardetra.sbis.socnet_rating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.socnet_rating.R;

/**
 * generated: binding of the layout socnet_rating_list_item_person; it binds no variables.
 */
public abstract class SocnetRatingListItemPersonBinding extends ViewDataBinding {

    /**
     * Receives the binding component, the root view and the observed local field count, which the
     * concrete subclass gives as 0.
     */
    protected SocnetRatingListItemPersonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * If attachToRoot is false, root only supplies layout parameters and the caller adds the row
     * view. If it is true, inflation attaches it to root.
     */
    @NonNull
    public static SocnetRatingListItemPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SocnetRatingListItemPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SocnetRatingListItemPersonBinding>inflateInternal(inflater, R.layout.socnet_rating_list_item_person, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and does not attach, so the caller must add the returned root view.
     */
    @NonNull
    public static SocnetRatingListItemPersonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SocnetRatingListItemPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SocnetRatingListItemPersonBinding>inflateInternal(inflater, R.layout.socnet_rating_list_item_person, null, false, component);
    }

    public static SocnetRatingListItemPersonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The library returns the base ViewDataBinding, hence the cast; the view must be the root of
     * this layout.
     */
    @Deprecated
    public static SocnetRatingListItemPersonBinding bind(@NonNull View view, @Nullable Object component) {
        return (SocnetRatingListItemPersonBinding) bind(component, view, R.layout.socnet_rating_list_item_person);
    }
}
