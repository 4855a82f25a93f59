/*
 * Binds the profile screen layout my_profile_fragment_mvi under a CoordinatorLayout root. bind
 * makes two kinds of lookups: optional ones (the app bar, the collapsing toolbar and the name
 * click stub), which may leave null fields, and required ones, where any absent view aborts
 * binding with a NullPointerException naming it. The credentials block is bound in two steps: its
 * root is found by id here and then handed to MyProfileCredentialsBinding.bind, which checks its
 * own children. Callers must null-check the three optional fields before use.
 */
package ru.gardetra.sbis.my_profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ru.gardetra.sbis.design.toolbar.Toolbar;
import ru.gardetra.sbis.design.toolbar.appbar.SbisAppBarLayout;
import ru.gardetra.sbis.my_profile.R;

/**
 * Class for binding the same root layout and view ids as in R.layout.my_profile_fragment_mvi.xml.
 * The app bar, the collapsing toolbar and the name stub are nullable: a layout without them binds too.
 */
public final class MyProfileFragmentMviBinding implements ViewBinding {

    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Null when the bound layout has no my_profile_app_bar.
     */
    @Nullable
    public final SbisAppBarLayout myProfileAppBar;

    @Nullable
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final LinearLayout myProfilePhotoViewContainer;

    @NonNull
    public final SimpleDraweeView myProfilePhotoView;

    @NonNull
    public final Toolbar myProfileToolbar;

    @NonNull
    public final NestedScrollView myProfileDataList;

    /**
     * Nested binding of the included credentials block; the name views are reached through it, not
     * as fields of this class.
     */
    @NonNull
    public final MyProfileCredentialsBinding myProfileCredentials;

    /**
     * Null when the bound layout has no my_profile_name_stub_for_click.
     */
    @Nullable
    public final View myProfileNameStubForClick;

    @NonNull
    public final TextView myProfileEditDoneBtn;

    private MyProfileFragmentMviBinding(@NonNull CoordinatorLayout rootView,
            @Nullable SbisAppBarLayout myProfileAppBar,
            @Nullable CollapsingToolbarLayout collapsingToolbar,
            @NonNull LinearLayout myProfilePhotoViewContainer,
            @NonNull SimpleDraweeView myProfilePhotoView, @NonNull Toolbar myProfileToolbar,
            @NonNull NestedScrollView myProfileDataList,
            @NonNull MyProfileCredentialsBinding myProfileCredentials,
            @Nullable View myProfileNameStubForClick, @NonNull TextView myProfileEditDoneBtn) {
        this.rootView = rootView;
        this.myProfileAppBar = myProfileAppBar;
        this.collapsingToolbar = collapsingToolbar;
        this.myProfilePhotoViewContainer = myProfilePhotoViewContainer;
        this.myProfilePhotoView = myProfilePhotoView;
        this.myProfileToolbar = myProfileToolbar;
        this.myProfileDataList = myProfileDataList;
        this.myProfileCredentials = myProfileCredentials;
        this.myProfileNameStubForClick = myProfileNameStubForClick;
        this.myProfileEditDoneBtn = myProfileEditDoneBtn;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyProfileFragmentMviBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyProfileFragmentMviBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.my_profile_fragment_mvi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyProfileFragmentMviBinding bind(@NonNull View rootView) {
        // Assigned only before required lookups, so a failure always reports a required view; the
        // optional lookups never change it.
        int id;
        missingId:
        {
            // Optional lookups: no id assignment and no null check, so a missing app bar or
            // collapsing toolbar leaves its field null instead of failing.
            SbisAppBarLayout myProfileAppBar = ViewBindings.findChildViewById(rootView, R.id.my_profile_app_bar);
            CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, R.id.collapsing_toolbar);

            id = R.id.my_profile_photo_view_container;
            LinearLayout myProfilePhotoViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (myProfilePhotoViewContainer == null) {
                break missingId;
            }

            id = R.id.my_profile_photo_view;
            SimpleDraweeView myProfilePhotoView = ViewBindings.findChildViewById(rootView, id);
            if (myProfilePhotoView == null) {
                break missingId;
            }

            id = R.id.my_profile_toolbar;
            Toolbar myProfileToolbar = ViewBindings.findChildViewById(rootView, id);
            if (myProfileToolbar == null) {
                break missingId;
            }

            id = R.id.my_profile_data_list;
            NestedScrollView myProfileDataList = ViewBindings.findChildViewById(rootView, id);
            if (myProfileDataList == null) {
                break missingId;
            }

            id = R.id.my_profile_credentials;
            // Only the include's root is checked here; if it exists but lacks my_profile_name or
            // my_profile_name_edit, the nested bind on the next step throws with that child's name
            // rather than this block's message.
            View myProfileCredentials = ViewBindings.findChildViewById(rootView, id);
            if (myProfileCredentials == null) {
                break missingId;
            }
            MyProfileCredentialsBinding binding_myProfileCredentials = MyProfileCredentialsBinding.bind(myProfileCredentials);

            // Optional like the app bar: if absent, the field stays null.
            View myProfileNameStubForClick = ViewBindings.findChildViewById(rootView, R.id.my_profile_name_stub_for_click);

            id = R.id.my_profile_edit_done_btn;
            TextView myProfileEditDoneBtn = ViewBindings.findChildViewById(rootView, id);
            if (myProfileEditDoneBtn == null) {
                break missingId;
            }

            // The root must be a CoordinatorLayout, or this cast throws ClassCastException.
            return new MyProfileFragmentMviBinding((CoordinatorLayout) rootView, myProfileAppBar,
                    collapsingToolbar, myProfilePhotoViewContainer, myProfilePhotoView, myProfileToolbar,
                    myProfileDataList, binding_myProfileCredentials, myProfileNameStubForClick,
                    myProfileEditDoneBtn);
        }
        // Reached only via break; e.g. with the data list absent, id is R.id.my_profile_data_list
        // and its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
