/*
 * Exposes the code request fields layout only through static inflate and bind factories, each
 * resolving to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.auth_request_code_layout_fields. When no component is given,
 * DataBindingUtil.getDefaultComponent() is passed on.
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
 * Holds the code request fields layout auth_request_code_layout_fields; it binds no variables.
 */
public abstract class AuthRequestCodeLayoutFieldsBinding extends ViewDataBinding {

    /**
     * The subclass calls this with 0 local fields, since the layout observes nothing.
     */
    public AuthRequestCodeLayoutFieldsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Forwards root and attachToRoot together with the default component.
     */
    @NonNull
    public static AuthRequestCodeLayoutFieldsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that takes the binding component explicitly.
     */
    @Deprecated
    @NonNull
    public static AuthRequestCodeLayoutFieldsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AuthRequestCodeLayoutFieldsBinding>inflateInternal(inflater, R.layout.auth_request_code_layout_fields, root, attachToRoot, component);
    }

    @NonNull
    public static AuthRequestCodeLayoutFieldsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and without attaching, leaving placement to the caller.
     */
    @Deprecated
    @NonNull
    public static AuthRequestCodeLayoutFieldsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AuthRequestCodeLayoutFieldsBinding>inflateInternal(inflater, R.layout.auth_request_code_layout_fields, null, false, component);
    }

    /**
     * Binds an already inflated view using the default component.
     */
    public static AuthRequestCodeLayoutFieldsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the result of ViewDataBinding.bind for this layout resource to this type.
     */
    @Deprecated
    public static AuthRequestCodeLayoutFieldsBinding bind(@NonNull View view, @Nullable Object component) {
        return (AuthRequestCodeLayoutFieldsBinding) bind(component, view, R.layout.auth_request_code_layout_fields);
    }
}
