/*
 * Binds the editable contact row built from my_profile_contact_editable_item. inflate builds the
 * view tree and hands its root to bind. bind looks up the icon, the value and phone edit fields,
 * the visibility text view and the delete and done buttons under that root. It either returns a
 * binding holding all six views or throws, so every public field is non-null once a binding
 * exists.
 */
package ru.gardetra.sbis.my_profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.my_profile.R;

/**
 * Class for binding the same root layout and view ids as in R.layout.my_profile_contact_editable_item.xml.
 */
public final class MyProfileContactEditableItemBinding implements ViewBinding {

    /**
     * Root of the row, returned by getRoot; bind requires it to be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView myProfileIcon;

    @NonNull
    public final EditText myProfileEditValue;

    @NonNull
    public final EditText myProfileEditPhoneValue;

    @NonNull
    public final TextView myProfileCommunicationVisibilitySpinner;

    @NonNull
    public final Button myProfileDeleteContactButton;

    @NonNull
    public final Button myProfileEditDoneBtn;

    /**
     * Private, so instances come only from bind, after every view has been found.
     */
    private MyProfileContactEditableItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView myProfileIcon,
            @NonNull EditText myProfileEditValue,
            @NonNull EditText myProfileEditPhoneValue,
            @NonNull TextView myProfileCommunicationVisibilitySpinner,
            @NonNull Button myProfileDeleteContactButton,
            @NonNull Button myProfileEditDoneBtn) {
        this.rootView = rootView;
        this.myProfileIcon = myProfileIcon;
        this.myProfileEditValue = myProfileEditValue;
        this.myProfileEditPhoneValue = myProfileEditPhoneValue;
        this.myProfileCommunicationVisibilitySpinner = myProfileCommunicationVisibilitySpinner;
        this.myProfileDeleteContactButton = myProfileDeleteContactButton;
        this.myProfileEditDoneBtn = myProfileEditDoneBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent: the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static MyProfileContactEditableItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyProfileContactEditableItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater take layout params from parent
        // while still returning the inflated row itself, so bind always receives the row;
        // attaching, when asked for, is done on the next line instead.
        View root = inflater.inflate(R.layout.my_profile_contact_editable_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyProfileContactEditableItemBinding bind(@NonNull View rootView) {
        // Holds the id of the view currently being looked up; when a view is missing the block is
        // left with id still naming it, and the code after the block reports that id.
        int id;
        missingId:
        {
            id = R.id.my_profile_icon;
            TextView myProfileIcon = ViewBindings.findChildViewById(rootView, id);
            if (myProfileIcon == null) {
                break missingId;
            }

            id = R.id.my_profile_edit_value;
            EditText myProfileEditValue = ViewBindings.findChildViewById(rootView, id);
            if (myProfileEditValue == null) {
                break missingId;
            }

            id = R.id.my_profile_edit_phone_value;
            EditText myProfileEditPhoneValue = ViewBindings.findChildViewById(rootView, id);
            if (myProfileEditPhoneValue == null) {
                break missingId;
            }

            id = R.id.my_profile_communication_visibility_spinner;
            TextView myProfileCommunicationVisibilitySpinner = ViewBindings.findChildViewById(rootView, id);
            if (myProfileCommunicationVisibilitySpinner == null) {
                break missingId;
            }

            id = R.id.my_profile_delete_contact_button;
            Button myProfileDeleteContactButton = ViewBindings.findChildViewById(rootView, id);
            if (myProfileDeleteContactButton == null) {
                break missingId;
            }

            id = R.id.my_profile_edit_done_btn;
            Button myProfileEditDoneBtn = ViewBindings.findChildViewById(rootView, id);
            if (myProfileEditDoneBtn == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root of the bound view is not a
            // LinearLayout.
            return new MyProfileContactEditableItemBinding((LinearLayout) rootView, myProfileIcon, myProfileEditValue, myProfileEditPhoneValue, myProfileCommunicationVisibilitySpinner, myProfileDeleteContactButton, myProfileEditDoneBtn);
        }
        // Reached only through break missingId; for example, if the done button is absent, id is
        // R.id.my_profile_edit_done_btn and the message ends with that view's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
