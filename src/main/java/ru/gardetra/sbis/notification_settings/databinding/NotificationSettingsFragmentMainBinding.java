/*
 * Declares the typed binding for the main notification settings layout, which exposes no views by
 * id, so callers reach only its root. Overloads without a component forward to those with
 * DataBindingUtil's default component. Those overloads pass the layout resource to
 * ViewDataBinding.
 */
package ru.gardetra.sbis.notification_settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.notification_settings.R;

/**
 * generated: binding of the layout notification_settings_fragment_main; it binds no variables.
 */
public abstract class NotificationSettingsFragmentMainBinding extends ViewDataBinding {

    /**
     * Adds no fields: the parent keeps the root and the observed-field count.
     */
    protected NotificationSettingsFragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * attachToRoot decides whether the inflated layout is added to root; otherwise root only
     * supplies layout parameters.
     */
    @NonNull
    public static NotificationSettingsFragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NotificationSettingsFragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NotificationSettingsFragmentMainBinding>inflateInternal(inflater, R.layout.notification_settings_fragment_main, root, attachToRoot, component);
    }

    /**
     * Inflates detached, with no parent.
     */
    @NonNull
    public static NotificationSettingsFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NotificationSettingsFragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<NotificationSettingsFragmentMainBinding>inflateInternal(inflater, R.layout.notification_settings_fragment_main, null, false, component);
    }

    /**
     * Binds an existing view tree inflated from this layout.
     */
    public static NotificationSettingsFragmentMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The generic bind result is cast to this binding type.
     */
    @Deprecated
    public static NotificationSettingsFragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
        return (NotificationSettingsFragmentMainBinding) bind(component, view, R.layout.notification_settings_fragment_main);
    }
}
