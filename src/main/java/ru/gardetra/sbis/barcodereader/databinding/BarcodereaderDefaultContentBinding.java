/*
 * Gives typed access to the laser view of barcodereader_default_content and the
 * BarcodeCaptureViewState last bound to it. The capture screen's binding holds one of these for
 * its included content. Every static inflate or bind path hands this layout's id to
 * ViewDataBinding, so that id and this class must stay paired.
 */
package ru.gardetra.sbis.barcodereader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.barcodereader.R;
import ru.gardetra.sbis.barcodereader.viewmodel.BarcodeCaptureViewState;

/**
 * Holds the views of barcodereader_default_content; subclasses bind a BarcodeCaptureViewState to them.
 */
public abstract class BarcodereaderDefaultContentBinding extends ViewDataBinding {

    /**
     * The only id-bearing view in this layout, the laser line drawn over the camera preview area.
     */
    @NonNull
    public final android.view.View barcodeReaderLaser;
    /**
     * This is null until setSettings stores a state. It is kept separately from the outer
     * binding's settings.
     */
    @Bindable
    protected BarcodeCaptureViewState mSettings;

    public BarcodereaderDefaultContentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View barcodeReaderLaser) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barcodeReaderLaser = barcodeReaderLaser;
    }

    /**
     * The concrete binding implements this method. The outer binding's state does not reach here
     * unless something sets it on this object too.
     */
    public abstract void setSettings(@Nullable BarcodeCaptureViewState settings);

    @Nullable
    public BarcodeCaptureViewState getSettings() {
        return mSettings;
    }

    @NonNull
    public static BarcodereaderDefaultContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BarcodereaderDefaultContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here. A null component falls back to nothing extra, and the
        // two-argument forms pass the default component.
        return ViewDataBinding.<BarcodereaderDefaultContentBinding>inflateInternal(inflater, R.layout.barcodereader_default_content, root, attachToRoot, component);
    }

    @NonNull
    public static BarcodereaderDefaultContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BarcodereaderDefaultContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null root and no attaching, so the root view gets no parent layout params.
        return ViewDataBinding.<BarcodereaderDefaultContentBinding>inflateInternal(inflater, R.layout.barcodereader_default_content, null, false, component);
    }

    public static BarcodereaderDefaultContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BarcodereaderDefaultContentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from barcodereader_default_content, or the result does
        // not match this class.
        return (BarcodereaderDefaultContentBinding) bind(component, view, R.layout.barcodereader_default_content);
    }
}
