/*
 * Inflates or binds the storage stub layout through the data binding runtime. Each overload
 * without a component passes DataBindingUtil's default component on to the overload that takes
 * one.
 */
package ru.gardetra.sbis.design.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.gallery.R;

/**
 * generated: binding of the layout design_gallery_storage_stub; it binds no variables.
 */
public abstract class DesignGalleryStorageStubBinding extends ViewDataBinding {

    /**
     * The binding component, the root view and the count of observed fields go straight to
     * ViewDataBinding.
     */
    protected DesignGalleryStorageStubBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DesignGalleryStorageStubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DesignGalleryStorageStubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by its id into the given root, attaching it only
        // when attachToRoot is true, and returns the binding for it.
        return ViewDataBinding.<DesignGalleryStorageStubBinding>inflateInternal(inflater, R.layout.design_gallery_storage_stub, root, attachToRoot, component);
    }

    @NonNull
    public static DesignGalleryStorageStubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DesignGalleryStorageStubBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no root given, the layout is inflated unattached, and the caller adds the binding's
        // root view itself.
        return ViewDataBinding.<DesignGalleryStorageStubBinding>inflateInternal(inflater, R.layout.design_gallery_storage_stub, null, false, component);
    }

    public static DesignGalleryStorageStubBinding bind(@NonNull View view) {
        // Binding an already inflated view uses the default component, like the inflate overloads
        // above.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DesignGalleryStorageStubBinding bind(@NonNull View view, @Nullable Object component) {
        // Obtains the binding for this view and layout id from the data binding runtime and casts
        // it to this type.
        return (DesignGalleryStorageStubBinding) bind(component, view, R.layout.design_gallery_storage_stub);
    }
}
