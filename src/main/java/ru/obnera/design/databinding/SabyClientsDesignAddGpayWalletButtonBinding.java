/*
 * Holds the views of layout obnera_design_add_gpay_wallet_button: a FrameLayout root with an
 * image, a progress bar and a text child. inflate builds the tree and hands it to bind, which
 * finds each child by id and throws on the first one absent, so a returned object always has all
 * three fields set.
 */
package ru.obnera.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obnera.design.R;

public final class SabyClientsDesignAddGpayWalletButtonBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView sabyClientsDesignAddToWalletImage;

    @NonNull
    public final ProgressBar sabyClientsDesignAddToWalletProgress;

    @NonNull
    public final TextView sabyClientsDesignAddToWalletText;

    private SabyClientsDesignAddGpayWalletButtonBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView sabyClientsDesignAddToWalletImage,
            @NonNull ProgressBar sabyClientsDesignAddToWalletProgress,
            @NonNull TextView sabyClientsDesignAddToWalletText) {
        this.rootView = rootView;
        this.sabyClientsDesignAddToWalletImage = sabyClientsDesignAddToWalletImage;
        this.sabyClientsDesignAddToWalletProgress = sabyClientsDesignAddToWalletProgress;
        this.sabyClientsDesignAddToWalletText = sabyClientsDesignAddToWalletText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SabyClientsDesignAddGpayWalletButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root stays unattached, and its own layout attributes are not turned
        // into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SabyClientsDesignAddGpayWalletButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach false lets the root take layout params from parent;
        // attaching is then done by addView only when asked, so attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.obnera_design_add_gpay_wallet_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SabyClientsDesignAddGpayWalletButtonBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before the lookup, so after a break id holds the first child not
        // found and the later lookups are skipped.
        missingId: {
            id = R.id.saby_clients_design_add_to_wallet_image;
            ImageView sabyClientsDesignAddToWalletImage = ViewBindings.findChildViewById(rootView, id);
            if (sabyClientsDesignAddToWalletImage == null) {
                break missingId;
            }

            id = R.id.saby_clients_design_add_to_wallet_progress;
            ProgressBar sabyClientsDesignAddToWalletProgress = ViewBindings.findChildViewById(rootView, id);
            if (sabyClientsDesignAddToWalletProgress == null) {
                break missingId;
            }

            id = R.id.saby_clients_design_add_to_wallet_text;
            TextView sabyClientsDesignAddToWalletText = ViewBindings.findChildViewById(rootView, id);
            if (sabyClientsDesignAddToWalletText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a FrameLayout.
            return new SabyClientsDesignAddGpayWalletButtonBinding((FrameLayout) rootView,
                    sabyClientsDesignAddToWalletImage, sabyClientsDesignAddToWalletProgress,
                    sabyClientsDesignAddToWalletText);
        }
        // getResourceName gives the full package:id/entry name; for example, a missing progress
        // bar puts its saby_clients_design_add_to_wallet_progress name into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
