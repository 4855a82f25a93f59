/*
 * Holds typed references to the views of the cart_panel_delivery_warning_view layout: a CardView
 * root and three SbisTextView children for description, icon and title. inflate creates the layout
 * and passes it to bind, which checks the children in that order and throws a NullPointerException
 * naming the first missing id.
 */
package ru.gardetra.sbis.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.cart.R;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public final class CartPanelDeliveryWarningViewBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * The same CardView as rootView, cast from the root in bind; both fields refer to one object.
     */
    @NonNull
    public final CardView cartDeliveryWarningContainer;

    @NonNull
    public final SbisTextView cartPanelDeliveryWarningDescription;

    @NonNull
    public final SbisTextView cartPanelDeliveryWarningIcon;

    @NonNull
    public final SbisTextView cartPanelDeliveryWarningTitle;

    private CartPanelDeliveryWarningViewBinding(@NonNull CardView rootView,
                                                @NonNull CardView cartDeliveryWarningContainer,
                                                @NonNull SbisTextView cartPanelDeliveryWarningDescription,
                                                @NonNull SbisTextView cartPanelDeliveryWarningIcon,
                                                @NonNull SbisTextView cartPanelDeliveryWarningTitle) {
        this.rootView = rootView;
        this.cartDeliveryWarningContainer = cartDeliveryWarningContainer;
        this.cartPanelDeliveryWarningDescription = cartPanelDeliveryWarningDescription;
        this.cartPanelDeliveryWarningIcon = cartPanelDeliveryWarningIcon;
        this.cartPanelDeliveryWarningTitle = cartPanelDeliveryWarningTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CartPanelDeliveryWarningViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CartPanelDeliveryWarningViewBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; the view is added only when attachToParent is
        // true, and then parent must not be null.
        View root = inflater.inflate(R.layout.cart_panel_delivery_warning_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CartPanelDeliveryWarningViewBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a root that is not a CardView throws
        // ClassCastException before a missing child can be reported.
        CardView cartDeliveryWarningContainer = (CardView) rootView;

        // Reassigned before each lookup so the error path knows which id failed. For example, a
        // layout lacking only the icon passes the description, breaks at
        // cart_panel_delivery_warning_icon, and reports that name.
        int id;
        id_missing: {
            id = R.id.cart_panel_delivery_warning_description;
            SbisTextView cartPanelDeliveryWarningDescription = ViewBindings.findChildViewById(rootView, id);
            if (cartPanelDeliveryWarningDescription == null) {
                break id_missing;
            }

            id = R.id.cart_panel_delivery_warning_icon;
            SbisTextView cartPanelDeliveryWarningIcon = ViewBindings.findChildViewById(rootView, id);
            if (cartPanelDeliveryWarningIcon == null) {
                break id_missing;
            }

            id = R.id.cart_panel_delivery_warning_title;
            SbisTextView cartPanelDeliveryWarningTitle = ViewBindings.findChildViewById(rootView, id);
            if (cartPanelDeliveryWarningTitle == null) {
                break id_missing;
            }

            return new CartPanelDeliveryWarningViewBinding((CardView) rootView, cartDeliveryWarningContainer,
                    cartPanelDeliveryWarningDescription, cartPanelDeliveryWarningIcon, cartPanelDeliveryWarningTitle);
        }
        // Reached only through a break; getResourceName must resolve the failed id for the message
        // to be built.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
