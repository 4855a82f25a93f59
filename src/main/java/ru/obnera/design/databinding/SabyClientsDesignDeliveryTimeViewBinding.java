/*
 * Inflates or wraps a layout whose root is a LinearLayout and pairs that root with one required
 * text view found beneath it. Both inflate overloads end in bind, which looks the child up by id
 * and either builds the immutable binding or throws an exception naming the missing id.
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

public final class SabyClientsDesignDeliveryTimeViewBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView sabyClientsDesignDeliveryTimeValue;

    private SabyClientsDesignDeliveryTimeViewBinding(@NonNull LinearLayout rootView,
            @NonNull TextView sabyClientsDesignDeliveryTimeValue) {
        this.rootView = rootView;
        this.sabyClientsDesignDeliveryTimeValue = sabyClientsDesignDeliveryTimeValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SabyClientsDesignDeliveryTimeViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout parameters from its XML layout
        // attributes, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SabyClientsDesignDeliveryTimeViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout parameters are resolved against it.
        // Attaching stays false here and is done by addView below, so attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.obnera_design_delivery_time_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SabyClientsDesignDeliveryTimeViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before the lookup so that, after the break, it still holds the id that was
            // not found.
            id = R.id.saby_clients_design_delivery_time_value;
            TextView sabyClientsDesignDeliveryTimeValue = ViewBindings.findChildViewById(rootView, id);
            if (sabyClientsDesignDeliveryTimeValue == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; any other root type throws
            // ClassCastException here.
            return new SabyClientsDesignDeliveryTimeViewBinding((LinearLayout) rootView, sabyClientsDesignDeliveryTimeValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
