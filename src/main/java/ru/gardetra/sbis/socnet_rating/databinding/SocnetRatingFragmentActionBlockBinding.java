/*
 * Creates the binding for the action block fragment layout, either by inflating
 * R.layout.socnet_rating_fragment_action_block through ViewDataBinding.inflateInternal or by
 * wrapping an existing root view through ViewDataBinding.bind. Overloads lacking a component
 * argument pass DataBindingUtil.getDefaultComponent() to their component-taking counterpart.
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
 * generated: binding of the layout socnet_rating_fragment_action_block; it binds no variables.
 */
public abstract class SocnetRatingFragmentActionBlockBinding extends ViewDataBinding {

    /**
     * Receives the binding component, the root view and the count of observed local fields; the
     * concrete subclass passes 0.
     */
    protected SocnetRatingFragmentActionBlockBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters and the caller adds the
     * root view. When it is true, inflation attaches the view to root.
     */
    @NonNull
    public static SocnetRatingFragmentActionBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SocnetRatingFragmentActionBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SocnetRatingFragmentActionBlockBinding>inflateInternal(inflater, R.layout.socnet_rating_fragment_action_block, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent or attaching, so the caller must put the returned root view into a
     * hierarchy.
     */
    @NonNull
    public static SocnetRatingFragmentActionBlockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SocnetRatingFragmentActionBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SocnetRatingFragmentActionBlockBinding>inflateInternal(inflater, R.layout.socnet_rating_fragment_action_block, null, false, component);
    }

    public static SocnetRatingFragmentActionBlockBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the base ViewDataBinding that the library returns; the view given must be the root of
     * this layout.
     */
    @Deprecated
    public static SocnetRatingFragmentActionBlockBinding bind(@NonNull View view, @Nullable Object component) {
        return (SocnetRatingFragmentActionBlockBinding) bind(component, view, R.layout.socnet_rating_fragment_action_block);
    }
}
