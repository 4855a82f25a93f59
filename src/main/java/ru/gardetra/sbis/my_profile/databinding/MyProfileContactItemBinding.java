/*
 * Binds the read-only contact row from my_profile_contact_item: the icon, the value text and the
 * visibility text view, all of them required. inflate builds the row and passes it to bind, which
 * returns a binding only when all three views are found and otherwise throws NullPointerException
 * naming the absent view.
 */
package ru.gardetra.sbis.my_profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.my_profile.R;

/**
 * Class for binding the same root layout and view ids as in R.layout.my_profile_contact_item.xml.
 */
public final class MyProfileContactItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView myProfileIcon;

    @NonNull
    public final TextView myProfileValue;

    @NonNull
    public final TextView myProfileCommunicationVisibilitySpinner;

    private MyProfileContactItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView myProfileIcon,
            @NonNull TextView myProfileValue,
            @NonNull TextView myProfileCommunicationVisibilitySpinner) {
        this.rootView = rootView;
        this.myProfileIcon = myProfileIcon;
        this.myProfileValue = myProfileValue;
        this.myProfileCommunicationVisibilitySpinner = myProfileCommunicationVisibilitySpinner;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates standalone: no parent supplies layout params and the row is not attached.
     */
    @NonNull
    public static MyProfileContactItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyProfileContactItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent only supplies layout params here; adding the row to it happens below, and
        // only when attachToParent is true.
        View root = inflater.inflate(R.layout.my_profile_contact_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyProfileContactItemBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup so that, after a break, it names the view that was not
        // found; e.g. a missing value text leaves it at R.id.my_profile_value.
        int id;
        missingId:
        {
            id = R.id.my_profile_icon;
            TextView myProfileIcon = ViewBindings.findChildViewById(rootView, id);
            if (myProfileIcon == null) {
                break missingId;
            }

            id = R.id.my_profile_value;
            TextView myProfileValue = ViewBindings.findChildViewById(rootView, id);
            if (myProfileValue == null) {
                break missingId;
            }

            id = R.id.my_profile_communication_visibility_spinner;
            TextView myProfileCommunicationVisibilitySpinner = ViewBindings.findChildViewById(rootView, id);
            if (myProfileCommunicationVisibilitySpinner == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new MyProfileContactItemBinding((LinearLayout) rootView, myProfileIcon, myProfileValue, myProfileCommunicationVisibilitySpinner);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
