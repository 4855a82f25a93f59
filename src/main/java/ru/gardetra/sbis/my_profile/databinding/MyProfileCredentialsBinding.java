/*
 * Binds the name block from my_profile_credentials: a TextView showing the name and an EditText
 * for editing it, both required under a LinearLayout root. Unlike the row bindings beside it, it
 * has no inflate overload without a parent; MyProfileFragmentMviBinding reaches it by calling bind
 * on its included view.
 */
package ru.gardetra.sbis.my_profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.my_profile.R;

/**
 * Class for binding the same root layout and view ids as in R.layout.my_profile_credentials.xml.
 */
public final class MyProfileCredentialsBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView myProfileName;

    @NonNull
    public final EditText myProfileNameEdit;

    private MyProfileCredentialsBinding(@NonNull LinearLayout rootView,
            @NonNull TextView myProfileName, @NonNull EditText myProfileNameEdit) {
        this.rootView = rootView;
        this.myProfileName = myProfileName;
        this.myProfileNameEdit = myProfileNameEdit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyProfileCredentialsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.my_profile_credentials, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Used both after inflate and on an already inflated view. It throws NullPointerException
     * naming my_profile_name or my_profile_name_edit when either view is absent, and
     * ClassCastException when the root is not a LinearLayout.
     */
    @NonNull
    public static MyProfileCredentialsBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.my_profile_name;
            TextView myProfileName = ViewBindings.findChildViewById(rootView, id);
            if (myProfileName == null) {
                break missingId;
            }

            id = R.id.my_profile_name_edit;
            EditText myProfileNameEdit = ViewBindings.findChildViewById(rootView, id);
            if (myProfileNameEdit == null) {
                break missingId;
            }

            return new MyProfileCredentialsBinding((LinearLayout) rootView, myProfileName, myProfileNameEdit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
