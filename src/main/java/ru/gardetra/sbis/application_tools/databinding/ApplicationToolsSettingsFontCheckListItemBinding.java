/*
 * Gives typed access to the font check row layout through the data binding library. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with the same layout resource, and bind ends in
 * ViewDataBinding.bind with that resource. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one, so both paths
 * share one implementation.
 */
package ru.gardetra.sbis.application_tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.application_tools.R;

/**
 * Holds the font check row layout application_tools_settings_font_check_list_item; it binds no variables.
 */
public abstract class ApplicationToolsSettingsFontCheckListItemBinding extends ViewDataBinding {

    /**
     * The last argument is the number of observed local fields; the subclass passes zero because
     * this layout binds no variables.
     */
    public ApplicationToolsSettingsFontCheckListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ApplicationToolsSettingsFontCheckListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ApplicationToolsSettingsFontCheckListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ApplicationToolsSettingsFontCheckListItemBinding>inflateInternal(inflater, R.layout.application_tools_settings_font_check_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static ApplicationToolsSettingsFontCheckListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent with attachToRoot false, so the row is not added to any container and
     * layout params from a parent are not applied.
     */
    @Deprecated
    @NonNull
    public static ApplicationToolsSettingsFontCheckListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ApplicationToolsSettingsFontCheckListItemBinding>inflateInternal(inflater, R.layout.application_tools_settings_font_check_list_item, null, false, component);
    }

    public static ApplicationToolsSettingsFontCheckListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ApplicationToolsSettingsFontCheckListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of this same layout, because the library resolves the
        // binding class from the layout id passed here.
        return (ApplicationToolsSettingsFontCheckListItemBinding) bind(component, view, R.layout.application_tools_settings_font_check_list_item);
    }
}
