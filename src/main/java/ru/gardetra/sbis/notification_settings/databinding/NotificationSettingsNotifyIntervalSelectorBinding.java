package ru.gardetra.sbis.notification_settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.gardetra.sbis.design.cylinder.picker.time.CylinderDateTimePicker;
import ru.gardetra.sbis.notification_settings.R;

/**
 * Class for binding the same root layout and view ids as in R.layout.notification_settings_notify_interval_selector.xml.
 */
public final class NotificationSettingsNotifyIntervalSelectorBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout selectorContainer;

    @NonNull
    public final CylinderDateTimePicker startHoursPicker;

    @NonNull
    public final CylinderDateTimePicker startMinutesPicker;

    @NonNull
    public final CylinderDateTimePicker endHoursPicker;

    @NonNull
    public final CylinderDateTimePicker endMinutePicker;

    private NotificationSettingsNotifyIntervalSelectorBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout selectorContainer,
            @NonNull CylinderDateTimePicker startHoursPicker,
            @NonNull CylinderDateTimePicker startMinutesPicker,
            @NonNull CylinderDateTimePicker endHoursPicker,
            @NonNull CylinderDateTimePicker endMinutePicker) {
        this.rootView = rootView;
        this.selectorContainer = selectorContainer;
        this.startHoursPicker = startHoursPicker;
        this.startMinutesPicker = startMinutesPicker;
        this.endHoursPicker = endHoursPicker;
        this.endMinutePicker = endMinutePicker;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationSettingsNotifyIntervalSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationSettingsNotifyIntervalSelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.notification_settings_notify_interval_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationSettingsNotifyIntervalSelectorBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.selector_container;
            LinearLayout selectorContainer = ViewBindings.findChildViewById(rootView, id);
            if (selectorContainer == null) {
                break missingId;
            }

            id = R.id.start_hours_picker;
            CylinderDateTimePicker startHoursPicker = ViewBindings.findChildViewById(rootView, id);
            if (startHoursPicker == null) {
                break missingId;
            }

            id = R.id.start_minutes_picker;
            CylinderDateTimePicker startMinutesPicker = ViewBindings.findChildViewById(rootView, id);
            if (startMinutesPicker == null) {
                break missingId;
            }

            id = R.id.end_hours_picker;
            CylinderDateTimePicker endHoursPicker = ViewBindings.findChildViewById(rootView, id);
            if (endHoursPicker == null) {
                break missingId;
            }

            id = R.id.end_minute_picker;
            CylinderDateTimePicker endMinutePicker = ViewBindings.findChildViewById(rootView, id);
            if (endMinutePicker == null) {
                break missingId;
            }

            return new NotificationSettingsNotifyIntervalSelectorBinding((FrameLayout) rootView, selectorContainer, startHoursPicker, startMinutesPicker, endHoursPicker, endMinutePicker);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
