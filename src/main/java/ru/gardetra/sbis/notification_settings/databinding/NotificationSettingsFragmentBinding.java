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
import java.lang.NullPointerException;
import java.lang.String;
import ru.gardetra.sbis.design.stubview.StubView;
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;
import ru.gardetra.sbis.notification_settings.R;

/**
 * Class for binding the same root layout and view ids as in R.layout.notification_settings_fragment.xml.
 */
public final class NotificationSettingsFragmentBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SbisTopNavigationView notificationSettingsTopNavigationView;

    @NonNull
    public final FrameLayout notificationSettingsContentContainer;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final StubView stubView;

    private NotificationSettingsFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull SbisTopNavigationView notificationSettingsTopNavigationView,
            @NonNull FrameLayout notificationSettingsContentContainer,
            @NonNull RecyclerView listView,
            @NonNull StubView stubView) {
        this.rootView = rootView;
        this.notificationSettingsTopNavigationView = notificationSettingsTopNavigationView;
        this.notificationSettingsContentContainer = notificationSettingsContentContainer;
        this.listView = listView;
        this.stubView = stubView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.notification_settings_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationSettingsFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.notification_settings_top_navigation_view;
            SbisTopNavigationView notificationSettingsTopNavigationView = ViewBindings.findChildViewById(rootView, id);
            if (notificationSettingsTopNavigationView == null) {
                break missingId;
            }

            id = R.id.notification_settings_content_container;
            FrameLayout notificationSettingsContentContainer = ViewBindings.findChildViewById(rootView, id);
            if (notificationSettingsContentContainer == null) {
                break missingId;
            }

            id = R.id.list_view;
            RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.stub_view;
            StubView stubView = ViewBindings.findChildViewById(rootView, id);
            if (stubView == null) {
                break missingId;
            }

            return new NotificationSettingsFragmentBinding((LinearLayout) rootView, notificationSettingsTopNavigationView, notificationSettingsContentContainer, listView, stubView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
