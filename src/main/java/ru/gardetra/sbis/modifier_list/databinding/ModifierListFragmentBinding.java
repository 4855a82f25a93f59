/*
 * Gives callers the root RelativeLayout of the modifier_list_fragment layout with its type already
 * known. inflate builds the view tree and passes it to bind, which casts the root and stores it
 * for getRoot.
 */
package ru.gardetra.sbis.modifier_list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.modifier_list.R;

public final class ModifierListFragmentBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    private ModifierListFragmentBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModifierListFragmentBinding bind(@NonNull View rootView) {
        // A null view throws NullPointerException here. The cast below throws ClassCastException
        // if the root is not a RelativeLayout.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ModifierListFragmentBinding((RelativeLayout) rootView);
    }

    @NonNull
    public static ModifierListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root gets no layout params from a container and is not
        // attached to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModifierListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is always false at this call, so parent only supplies layout params and
        // addView does the attaching below. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.modifier_list_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
