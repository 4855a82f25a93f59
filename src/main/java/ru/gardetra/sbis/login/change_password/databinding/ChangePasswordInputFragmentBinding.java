/*
 * Gives typed access to the change_password_input_fragment layout through static inflate and bind
 * helpers. Each overload without a component fills in DataBindingUtil's default component and
 * delegates to the overload that takes one. That overload calls ViewDataBinding.inflateInternal or
 * bind with this layout's id. The constructor forwards the component, root and local field count
 * to ViewDataBinding.
 */
package ru.gardetra.sbis.login.change_password.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.login.change_password.R;

/**
 * Holds the change password screen layout change_password_input_fragment; it binds no variables.
 */
public abstract class ChangePasswordInputFragmentBinding extends ViewDataBinding {

    public ChangePasswordInputFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ChangePasswordInputFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Same as the four-argument form, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChangePasswordInputFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ChangePasswordInputFragmentBinding>inflateInternal(inflater, R.layout.change_password_input_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static ChangePasswordInputFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment; the caller adds the returned root to a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChangePasswordInputFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root, no parent layout params are applied to the inflated view.
        return ViewDataBinding.<ChangePasswordInputFragmentBinding>inflateInternal(inflater, R.layout.change_password_input_fragment, null, false, component);
    }

    public static ChangePasswordInputFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChangePasswordInputFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the view to be the root of this layout.
        return (ChangePasswordInputFragmentBinding) bind(component, view, R.layout.change_password_input_fragment);
    }
}
