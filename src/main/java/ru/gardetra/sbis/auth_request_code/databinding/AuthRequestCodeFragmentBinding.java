/*
 * Gives typed access to the code request screen layout through static factories alone. Every
 * inflate overload ends in ViewDataBinding.inflateInternal and every bind overload ends in
 * ViewDataBinding.bind, all with R.layout.auth_request_code_fragment. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package ru.gardetra.sbis.auth_request_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.auth_request_code.R;

/**
 * Holds the code request screen layout auth_request_code_fragment; it binds no variables.
 */
public abstract class AuthRequestCodeFragmentBinding extends ViewDataBinding {

    /**
     * Subclasses pass 0 here, as the layout has no observed fields.
     */
    public AuthRequestCodeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static AuthRequestCodeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated form taking an explicit binding component; root and attachToRoot reach
     * inflateInternal unchanged.
     */
    @Deprecated
    @NonNull
    public static AuthRequestCodeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AuthRequestCodeFragmentBinding>inflateInternal(inflater, R.layout.auth_request_code_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static AuthRequestCodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached, with a null parent and attachToRoot false, so the caller adds the root
     * view itself.
     */
    @Deprecated
    @NonNull
    public static AuthRequestCodeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AuthRequestCodeFragmentBinding>inflateInternal(inflater, R.layout.auth_request_code_fragment, null, false, component);
    }

    public static AuthRequestCodeFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Both the default and the sw600dp implementations extend this type, so the cast fits either
     * layout variant.
     */
    @Deprecated
    public static AuthRequestCodeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (AuthRequestCodeFragmentBinding) bind(component, view, R.layout.auth_request_code_fragment);
    }
}
