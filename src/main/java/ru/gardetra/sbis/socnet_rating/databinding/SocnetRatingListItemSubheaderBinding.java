/*
 * Binds the subheader list item layout socnet_rating_list_item_subheader through the data-binding
 * library. Each inflate overload ends in ViewDataBinding.inflateInternal with that fixed layout
 * id, and bind ends in the static ViewDataBinding.bind. The instance returned is whatever binding
 * the library maps to this layout, cast to this type. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(); the deprecated ones take the component explicitly.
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
 * generated: binding of the layout socnet_rating_list_item_subheader; it binds no variables.
 */
public abstract class SocnetRatingListItemSubheaderBinding extends ViewDataBinding {

    /**
     * Passes its arguments through unchanged; _localFieldCount is the number of observable fields
     * a subclass tracks, and SocnetRatingListItemSubheaderBindingImpl passes 0.
     */
    protected SocnetRatingListItemSubheaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static SocnetRatingListItemSubheaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SocnetRatingListItemSubheaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SocnetRatingListItemSubheaderBinding>inflateInternal(inflater, R.layout.socnet_rating_list_item_subheader, root, attachToRoot, component);
    }

    @NonNull
    public static SocnetRatingListItemSubheaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SocnetRatingListItemSubheaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // root is null and attachToRoot is false, so the view comes back detached and the caller
        // must add it to a parent.
        return ViewDataBinding.<SocnetRatingListItemSubheaderBinding>inflateInternal(inflater, R.layout.socnet_rating_list_item_subheader, null, false, component);
    }

    public static SocnetRatingListItemSubheaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SocnetRatingListItemSubheaderBinding bind(@NonNull View view, @Nullable Object component) {
        return (SocnetRatingListItemSubheaderBinding) bind(component, view, R.layout.socnet_rating_list_item_subheader);
    }
}
