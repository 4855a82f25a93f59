/*
 * Binding type for the layout viewer_slider_thumbnail_list_item, with static factories that
 * inflate that layout or attach to a view already inflated from it. Each overload without a
 * component argument passes DataBindingUtil.getDefaultComponent() to its deprecated twin. The
 * inflate twins call ViewDataBinding.inflateInternal with this layout's id, and the bind twin
 * casts what ViewDataBinding.bind returns for that id.
 */
package ru.gardetra.sbis.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.viewer.R;

/**
 * generated: binding of the layout viewer_slider_thumbnail_list_item; it binds no variables.
 */
public abstract class ViewerSliderThumbnailListItemBinding extends ViewDataBinding {

    protected ViewerSliderThumbnailListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ViewerSliderThumbnailListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewerSliderThumbnailListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The parent and attach flag go straight to inflateInternal: with attachToRoot true, the
        // inflated root is also added to root.
        return ViewDataBinding.<ViewerSliderThumbnailListItemBinding>inflateInternal(inflater, R.layout.viewer_slider_thumbnail_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static ViewerSliderThumbnailListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewerSliderThumbnailListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false attach flag leave the inflated root unattached, so the caller
        // must add it to a hierarchy.
        return ViewDataBinding.<ViewerSliderThumbnailListItemBinding>inflateInternal(inflater, R.layout.viewer_slider_thumbnail_list_item, null, false, component);
    }

    public static ViewerSliderThumbnailListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewerSliderThumbnailListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from this layout.
        return (ViewerSliderThumbnailListItemBinding) bind(component, view, R.layout.viewer_slider_thumbnail_list_item);
    }
}
