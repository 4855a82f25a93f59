/*
 * Gives the installation date row layout a typed binding with no view fields and no variables.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.settings_screen_installation_date. The shorter overloads fill in DataBindingUtil's
 * default component. SettingsScreenInstallationDateBindingImpl keeps the only dirty flag.
 */
package ru.gardetra.sbis.settings_screen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.settings_screen.R;

/**
 * Holds the layout settings_screen_installation_date (the installation date row of the settings screen); it binds no variables.
 */
public abstract class SettingsScreenInstallationDateBinding extends ViewDataBinding {

    /**
     * _localFieldCount is the number of observed fields; the shown subclass passes 0 because this
     * layout observes nothing.
     */
    public SettingsScreenInstallationDateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static SettingsScreenInstallationDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Forwards with the default component. root supplies layout params and becomes the parent
        // only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SettingsScreenInstallationDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SettingsScreenInstallationDateBinding>inflateInternal(inflater, R.layout.settings_screen_installation_date, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so nothing is attached; the caller places the returned root
     * itself.
     */
    @NonNull
    public static SettingsScreenInstallationDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SettingsScreenInstallationDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root is not in any hierarchy
        // until the caller adds it.
        return ViewDataBinding.<SettingsScreenInstallationDateBinding>inflateInternal(inflater, R.layout.settings_screen_installation_date, null, false, component);
    }

    /**
     * Wraps a view that is already inflated instead of creating a new one, using the default
     * component.
     */
    public static SettingsScreenInstallationDateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SettingsScreenInstallationDateBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this layout.
        return (SettingsScreenInstallationDateBinding) bind(component, view, R.layout.settings_screen_installation_date);
    }
}
