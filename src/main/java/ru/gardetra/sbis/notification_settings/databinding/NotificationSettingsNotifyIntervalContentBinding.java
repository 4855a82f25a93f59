package ru.gardetra.sbis.notification_settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.gardetra.sbis.notification_settings.R;

/**
 * Class for binding the same root layout and view ids as in R.layout.notification_settings_notify_interval_content.xml.
 */
public final class NotificationSettingsNotifyIntervalContentBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout headerView;

    @NonNull
    public final RecyclerView notifyIntervalVariantList;

    @NonNull
    public final View notifyIntervalSeparator;

    @NonNull
    public final NotificationSettingsNotifyIntervalSelectorBinding notifyIntervalSelector;

    @NonNull
    public final View notifyIntervalGradient;

    private NotificationSettingsNotifyIntervalContentBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout headerView,
            @NonNull RecyclerView notifyIntervalVariantList,
            @NonNull View notifyIntervalSeparator,
            @NonNull NotificationSettingsNotifyIntervalSelectorBinding notifyIntervalSelector,
            @NonNull View notifyIntervalGradient) {
        this.rootView = rootView;
        this.headerView = headerView;
        this.notifyIntervalVariantList = notifyIntervalVariantList;
        this.notifyIntervalSeparator = notifyIntervalSeparator;
        this.notifyIntervalSelector = notifyIntervalSelector;
        this.notifyIntervalGradient = notifyIntervalGradient;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationSettingsNotifyIntervalContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationSettingsNotifyIntervalContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.notification_settings_notify_interval_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationSettingsNotifyIntervalContentBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.header_view;
            FrameLayout headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }

            id = R.id.notify_interval_variant_list;
            RecyclerView notifyIntervalVariantList = ViewBindings.findChildViewById(rootView, id);
            if (notifyIntervalVariantList == null) {
                break missingId;
            }

            id = R.id.notify_interval_separator;
            View notifyIntervalSeparator = ViewBindings.findChildViewById(rootView, id);
            if (notifyIntervalSeparator == null) {
                break missingId;
            }

            id = R.id.notify_interval_selector;
            View notifyIntervalSelectorView = ViewBindings.findChildViewById(rootView, id);
            if (notifyIntervalSelectorView == null) {
                break missingId;
            }
            NotificationSettingsNotifyIntervalSelectorBinding notifyIntervalSelector = NotificationSettingsNotifyIntervalSelectorBinding.bind(notifyIntervalSelectorView);

            id = R.id.notify_interval_gradient;
            View notifyIntervalGradient = ViewBindings.findChildViewById(rootView, id);
            if (notifyIntervalGradient == null) {
                break missingId;
            }

            return new NotificationSettingsNotifyIntervalContentBinding((LinearLayout) rootView, headerView, notifyIntervalVariantList, notifyIntervalSeparator, notifyIntervalSelector, notifyIntervalGradient);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
