/*
 * Holds the views of layout obnera_design_change_count_panel: a LinearLayout root with an add
 * button, a quantity text and a remove button, the buttons being SbisButton. inflate creates the
 * tree and sends it to bind, which finds the three children in the order add, quantity, remove and
 * throws on the first absent one, so a built binding always has all three set. No listener or text
 * is set here.
 */
package ru.obnera.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obnera.design.R;
import ru.gardetra.sbis.design.buttons.SbisButton;

public final class SabyClientsDesignChangeCountPanelBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SbisButton sabyClientsDesignChangeCountPanelAdd;

    @NonNull
    public final TextView sabyClientsDesignChangeCountPanelQuantity;

    @NonNull
    public final SbisButton sabyClientsDesignChangeCountPanelRemove;

    /**
     * Private; instances exist only after bind has found all three children.
     */
    private SabyClientsDesignChangeCountPanelBinding(@NonNull LinearLayout rootView,
            @NonNull SbisButton sabyClientsDesignChangeCountPanelAdd,
            @NonNull TextView sabyClientsDesignChangeCountPanelQuantity,
            @NonNull SbisButton sabyClientsDesignChangeCountPanelRemove) {
        this.rootView = rootView;
        this.sabyClientsDesignChangeCountPanelAdd = sabyClientsDesignChangeCountPanelAdd;
        this.sabyClientsDesignChangeCountPanelQuantity = sabyClientsDesignChangeCountPanelQuantity;
        this.sabyClientsDesignChangeCountPanelRemove = sabyClientsDesignChangeCountPanelRemove;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SabyClientsDesignChangeCountPanelBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root is not attached, and its layout attributes are not turned into
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SabyClientsDesignChangeCountPanelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach stays false here; when attachToParent is true, addView below attaches the root,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.obnera_design_change_count_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SabyClientsDesignChangeCountPanelBinding bind(@NonNull View rootView) {
        int id;
        // id is written before each lookup, so after a break it holds the first missing id; if add
        // and quantity exist but remove does not, id is obnera_design_change_count_panel_remove.
        missingId: {
            id = R.id.obnera_design_change_count_panel_add;
            SbisButton sabyClientsDesignChangeCountPanelAdd = ViewBindings.findChildViewById(rootView, id);
            if (sabyClientsDesignChangeCountPanelAdd == null) {
                break missingId;
            }

            id = R.id.obnera_design_change_count_panel_quantity;
            TextView sabyClientsDesignChangeCountPanelQuantity = ViewBindings.findChildViewById(rootView, id);
            if (sabyClientsDesignChangeCountPanelQuantity == null) {
                break missingId;
            }

            id = R.id.obnera_design_change_count_panel_remove;
            SbisButton sabyClientsDesignChangeCountPanelRemove = ViewBindings.findChildViewById(rootView, id);
            if (sabyClientsDesignChangeCountPanelRemove == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new SabyClientsDesignChangeCountPanelBinding((LinearLayout) rootView,
                    sabyClientsDesignChangeCountPanelAdd, sabyClientsDesignChangeCountPanelQuantity,
                    sabyClientsDesignChangeCountPanelRemove);
        }
        // The message carries the full resource name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
