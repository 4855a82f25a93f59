/*
 * Binds the folder_list_fragment layout to a root FrameLayout and its one required
 * ListComponentView. Both inflate paths inflate without attaching through the inflater, add the
 * view to the parent themselves when asked, and then call bind. bind looks up the child by id and
 * throws a NullPointerException naming the resource when the child is absent.
 */
package ru.obnera.chips_menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obnera.chips_menu.R;
import ru.gardetra.sbis.crud3.ListComponentView;

/**
 * A view binding for the folder_list_fragment.xml layout file.
 */
@SuppressWarnings("all")
public final class FolderListFragmentBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ListComponentView chipsMenuFolderListView;

    private FolderListFragmentBinding(@NonNull FrameLayout rootView,
            @NonNull ListComponentView chipsMenuFolderListView) {
        this.rootView = rootView;
        this.chipsMenuFolderListView = chipsMenuFolderListView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FolderListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent means the XML root's layout params are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FolderListFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout root itself rather than the
        // parent. That root is what bind needs.
        View view = inflater.inflate(R.layout.folder_list_fragment, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FolderListFragmentBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets a missing view break out to the error path while id still holds
        // the id that was looked up.
        missingId: {
            id = R.id.chips_menu_folder_list_view;
            ListComponentView chipsMenuFolderListView = ViewBindings.findChildViewById(rootView, id);
            if (chipsMenuFolderListView == null) {
                break missingId;
            }

            // Assumes the layout root is a FrameLayout; any other root fails the cast.
            return new FolderListFragmentBinding((FrameLayout) rootView, chipsMenuFolderListView);
        }
        // The resource name makes the exception message say which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
