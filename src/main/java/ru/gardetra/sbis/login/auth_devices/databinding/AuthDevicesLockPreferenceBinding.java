/*
 * Gives typed entry points for inflating or binding the layout auth_devices_lock_preference. The
 * two-argument and one-argument inflate forms and the one-argument bind form fill in
 * DataBindingUtil.getDefaultComponent() and forward to their component-taking twins. Those twins
 * pass R.layout.auth_devices_lock_preference to ViewDataBinding, which creates the concrete
 * AuthDevicesLockPreferenceBindingImpl.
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
 * Holds the security settings layout auth_devices_lock_preference; it binds no variables.
 */
public abstract class AuthDevicesLockPreferenceBinding extends ViewDataBinding {

    /**
     * Subclasses state how many observable fields they watch; the Impl for this layout passes 0,
     * so no field listeners are set up.
     */
    public AuthDevicesLockPreferenceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static AuthDevicesLockPreferenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AuthDevicesLockPreferenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // When root is non-null but attachToRoot is false, root only supplies layout params and
        // the returned view still has no parent.
        return ViewDataBinding.<AuthDevicesLockPreferenceBinding>inflateInternal(inflater, R.layout.auth_devices_lock_preference, root, attachToRoot, component);
    }

    @NonNull
    public static AuthDevicesLockPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AuthDevicesLockPreferenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root is inflated with no parent and is not attached, so sizing from a parent's
        // layout params does not apply until the caller adds it somewhere.
        return ViewDataBinding.<AuthDevicesLockPreferenceBinding>inflateInternal(inflater, R.layout.auth_devices_lock_preference, null, false, component);
    }

    public static AuthDevicesLockPreferenceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AuthDevicesLockPreferenceBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated auth_devices_lock_preference for the looked-up
        // binding to match this cast.
        return (AuthDevicesLockPreferenceBinding) bind(component, view, R.layout.auth_devices_lock_preference);
    }
}
