/*
 * Gives typed access to the notification_settings_item_type_toggle layout, which has no bindable
 * variables and no views exposed by name, so an instance only wraps the root view. The inflate
 * overloads create the view and bind wraps an existing one. Both paths pass the same layout id to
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
 * generated: binding of the layout notification_settings_item_type_toggle; it binds no variables.
 */
public abstract class NotificationSettingsItemTypeToggleBinding extends ViewDataBinding {

    /**
     * With nothing to hold, the constructor only hands its arguments to ViewDataBinding.
     */
    protected NotificationSettingsItemTypeToggleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static NotificationSettingsItemTypeToggleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component, which is null unless the app installs one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NotificationSettingsItemTypeToggleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the row to root at once; false uses root, when given, only for
        // layout parameters.
        return ViewDataBinding.<NotificationSettingsItemTypeToggleBinding>inflateInternal(inflater, R.layout.notification_settings_item_type_toggle, root, attachToRoot, component);
    }

    @NonNull
    public static NotificationSettingsItemTypeToggleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NotificationSettingsItemTypeToggleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the row comes back detached for the caller to place.
        return ViewDataBinding.<NotificationSettingsItemTypeToggleBinding>inflateInternal(inflater, R.layout.notification_settings_item_type_toggle, null, false, component);
    }

    /**
     * The view must come from the type toggle layout, because the lookup is keyed by that layout
     * id.
     */
    public static NotificationSettingsItemTypeToggleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NotificationSettingsItemTypeToggleBinding bind(@NonNull View view, @Nullable Object component) {
        return (NotificationSettingsItemTypeToggleBinding) bind(component, view, R.layout.notification_settings_item_type_toggle);
    }
}
