/*
 * Typed binding for the layout auth_verification_list_fragment. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with that layout id, and the result is cast to
 * this type. Overloads without a component use DataBindingUtil's default component.
 */
package ru.gardetra.sbis.login.verification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.login.verification.R;

/**
 * Holds the verification list layout auth_verification_list_fragment; it binds no variables.
 */
public abstract class AuthVerificationListFragmentBinding extends ViewDataBinding {

    /**
     * The count passed on is the number of observable local fields the binding tracks.
     */
    public AuthVerificationListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static AuthVerificationListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The default component is null unless one has been set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AuthVerificationListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The layout id selects which binding inflateInternal creates; attachToRoot has its usual
        // LayoutInflater meaning.
        return ViewDataBinding.<AuthVerificationListFragmentBinding>inflateInternal(inflater, R.layout.auth_verification_list_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static AuthVerificationListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AuthVerificationListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root's XML layout params are not applied, since there is no parent
        // to build them.
        return ViewDataBinding.<AuthVerificationListFragmentBinding>inflateInternal(inflater, R.layout.auth_verification_list_fragment, null, false, component);
    }

    /**
     * Binds an already inflated view, which must come from this layout.
     */
    public static AuthVerificationListFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AuthVerificationListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (AuthVerificationListFragmentBinding) bind(component, view, R.layout.auth_verification_list_fragment);
    }
}
