/*
 * Wraps the root of layout obnera_design_add_review_item; inflate passes the new tree to bind,
 * which only checks the root for null and casts it.
 */
package ru.obnera.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.obnera.design.R;

/**
 * Holds the add-review item of the tips review panel (layout obnera_design_add_review_item): its
 * root only, since no child of it is looked up.
 */
public final class SabyClientsDesignAddReviewItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    private SabyClientsDesignAddReviewItemBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SabyClientsDesignAddReviewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SabyClientsDesignAddReviewItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached first, so bind gets it either way; attachToParent true
        // needs a non-null parent, since addView is called on it.
        View root = inflater.inflate(R.layout.obnera_design_add_review_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SabyClientsDesignAddReviewItemBinding bind(@NonNull View rootView) {
        // The check runs in spite of @NonNull because the annotation is not enforced at runtime; a
        // null root gives a NullPointerException whose message is rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Any root type other than LinearLayout makes this cast throw ClassCastException.
        return new SabyClientsDesignAddReviewItemBinding((LinearLayout) rootView);
    }
}
