/*
 * Typed data binding class for the auth_devices_delete_account_preference_switch layout, which
 * binds no variables and exposes no view fields. Calls without a component go through
 * DataBindingUtil's default component. The inflate paths end in ViewDataBinding.inflateInternal,
 * and bind ends in the generic bind, both with this layout's id.
 */
package ru.gardetra.sbis.login.auth_devices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.login.auth_devices.R;

/**
 * Holds the security settings layout auth_devices_delete_account_preference_switch; it binds no variables.
 */
public abstract class AuthDevicesDeleteAccountPreferenceSwitchBinding extends ViewDataBinding {

    /**
     * _localFieldCount tells the base class how many observed fields to track; the implementation
     * passes 0.
     */
    public AuthDevicesDeleteAccountPreferenceSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static AuthDevicesDeleteAccountPreferenceSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot true makes the inflated view a child of root. False only takes layout
        // parameters from root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AuthDevicesDeleteAccountPreferenceSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed, so every inflate overload of this class produces this layout.
        return ViewDataBinding.<AuthDevicesDeleteAccountPreferenceSwitchBinding>inflateInternal(inflater, R.layout.auth_devices_delete_account_preference_switch, root, attachToRoot, component);
    }

    @NonNull
    public static AuthDevicesDeleteAccountPreferenceSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AuthDevicesDeleteAccountPreferenceSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with no attach leaves the view without a parent and without layout
        // parameters from a parent.
        return ViewDataBinding.<AuthDevicesDeleteAccountPreferenceSwitchBinding>inflateInternal(inflater, R.layout.auth_devices_delete_account_preference_switch, null, false, component);
    }

    public static AuthDevicesDeleteAccountPreferenceSwitchBinding bind(@NonNull View view) {
        // The default component is supplied here, so callers need not pass one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AuthDevicesDeleteAccountPreferenceSwitchBinding bind(@NonNull View view, @Nullable Object component) {
        // The generic bind result is cast to this binding type.
        return (AuthDevicesDeleteAccountPreferenceSwitchBinding) bind(component, view, R.layout.auth_devices_delete_account_preference_switch);
    }
}
