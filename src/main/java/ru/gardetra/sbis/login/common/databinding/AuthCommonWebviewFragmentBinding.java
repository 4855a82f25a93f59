/*
 * Data binding entry points for auth_common_webview_fragment. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload ends in
 * ViewDataBinding.bind. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package ru.gardetra.sbis.login.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.login.common.R;

/**
 * Holds the web page screen layout auth_common_webview_fragment of the sign-in module; it binds no variables.
 */
public abstract class AuthCommonWebviewFragmentBinding extends ViewDataBinding {

    public AuthCommonWebviewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static AuthCommonWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AuthCommonWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal attaches the view to root only when attachToRoot is true and returns the
        // binding for the inflated layout.
        return ViewDataBinding.<AuthCommonWebviewFragmentBinding>inflateInternal(inflater, R.layout.auth_common_webview_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static AuthCommonWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AuthCommonWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the view is inflated detached and gets no layout
        // parameters from a parent.
        return ViewDataBinding.<AuthCommonWebviewFragmentBinding>inflateInternal(inflater, R.layout.auth_common_webview_fragment, null, false, component);
    }

    public static AuthCommonWebviewFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AuthCommonWebviewFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of auth_common_webview_fragment, since the lookup is made with
        // that layout id.
        return (AuthCommonWebviewFragmentBinding) bind(component, view, R.layout.auth_common_webview_fragment);
    }
}
