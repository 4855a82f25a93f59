/*
 * Gives typed access to the notification_settings_item_header layout, which has no bindable
 * variables and no views exposed by name, so an instance only wraps the root view. The inflate
 * overloads create the view and bind wraps an existing one. Every path passes the same layout id
 * to ViewDataBinding.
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
 * generated: binding of the layout notification_settings_item_header; it binds no variables.
 */
public abstract class NotificationSettingsItemHeaderBinding extends ViewDataBinding {

    /**
     * With no variables to hold, the constructor only hands its arguments to ViewDataBinding.
     */
    protected NotificationSettingsItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static NotificationSettingsItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component, which is null unless the app installs one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NotificationSettingsItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the header to root at once; false uses root, when given, only for
        // layout parameters.
        return ViewDataBinding.<NotificationSettingsItemHeaderBinding>inflateInternal(inflater, R.layout.notification_settings_item_header, root, attachToRoot, component);
    }

    @NonNull
    public static NotificationSettingsItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NotificationSettingsItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the header comes back detached.
        return ViewDataBinding.<NotificationSettingsItemHeaderBinding>inflateInternal(inflater, R.layout.notification_settings_item_header, null, false, component);
    }

    /**
     * The view must come from the header layout, because the lookup is keyed by that layout id.
     */
    public static NotificationSettingsItemHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NotificationSettingsItemHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        return (NotificationSettingsItemHeaderBinding) bind(component, view, R.layout.notification_settings_item_header);
    }
}
