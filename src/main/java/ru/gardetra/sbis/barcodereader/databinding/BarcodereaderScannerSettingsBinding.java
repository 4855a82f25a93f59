/*
 * Base binding for the barcodereader_scanner_settings layout, with its inflate and bind entry
 * points. The overloads without a component pass DataBindingUtil's default component to the
 * overloads that take one. Those inflate or bind against this single layout id and return the
 * typed binding.
 */
package ru.gardetra.sbis.barcodereader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.barcodereader.R;

/**
 * Holds the scanner settings layout barcodereader_scanner_settings; it binds no variables.
 */
public abstract class BarcodereaderScannerSettingsBinding extends ViewDataBinding {

    public BarcodereaderScannerSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static BarcodereaderScannerSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot false, the parent only supplies layout parameters and the returned
        // root is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BarcodereaderScannerSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BarcodereaderScannerSettingsBinding>inflateInternal(inflater, R.layout.barcodereader_scanner_settings, root, attachToRoot, component);
    }

    @NonNull
    public static BarcodereaderScannerSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BarcodereaderScannerSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given here, so the view is inflated detached and without parent layout
        // parameters.
        return ViewDataBinding.<BarcodereaderScannerSettingsBinding>inflateInternal(inflater, R.layout.barcodereader_scanner_settings, null, false, component);
    }

    public static BarcodereaderScannerSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BarcodereaderScannerSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of barcodereader_scanner_settings; the result is cast to this
        // binding type.
        return (BarcodereaderScannerSettingsBinding) bind(component, view, R.layout.barcodereader_scanner_settings);
    }
}
