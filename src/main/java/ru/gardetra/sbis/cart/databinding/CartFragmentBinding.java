/*
 * Holds typed references to the views of the cart_fragment layout: a RelativeLayout root, a shadow
 * view, a nested delivery-warning panel binding, a cart widget, a proceed button and its floating
 * panel. The inflate overloads build the layout and pass the root to bind, which looks up each
 * required child by id in a fixed order and throws a NullPointerException naming the first one
 * absent. The nested panel goes through CartPanelDeliveryWarningViewBinding.bind, so its children
 * are checked as well.
 */
package ru.gardetra.sbis.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.cart.R;
import ru.gardetra.sbis.common_catalog_items_design.cart_widget.view.CartWidget;
import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.design.buttons.SbisFloatingButtonPanel;

public final class CartFragmentBinding implements ViewBinding {
    /**
     * Same object as cartFragment; bind passes the root for both.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View cartButtonPanelShadowView;

    /**
     * A binding rather than a view; the panel's own views are reached through its fields and its
     * root through getRoot.
     */
    @NonNull
    public final CartPanelDeliveryWarningViewBinding cartFloatingPanelDeliveryWarning;

    @NonNull
    public final RelativeLayout cartFragment;

    @NonNull
    public final CartWidget cartFragmentCartWidget;

    @NonNull
    public final SbisButton cartFragmentProceedButton;

    @NonNull
    public final SbisFloatingButtonPanel cartFragmentProceedButtonFloatingPanel;

    private CartFragmentBinding(@NonNull RelativeLayout rootView, @NonNull View cartButtonPanelShadowView,
                                @NonNull CartPanelDeliveryWarningViewBinding cartFloatingPanelDeliveryWarning,
                                @NonNull RelativeLayout cartFragment, @NonNull CartWidget cartFragmentCartWidget,
                                @NonNull SbisButton cartFragmentProceedButton,
                                @NonNull SbisFloatingButtonPanel cartFragmentProceedButtonFloatingPanel) {
        this.rootView = rootView;
        this.cartButtonPanelShadowView = cartButtonPanelShadowView;
        this.cartFloatingPanelDeliveryWarning = cartFloatingPanelDeliveryWarning;
        this.cartFragment = cartFragment;
        this.cartFragmentCartWidget = cartFragmentCartWidget;
        this.cartFragmentProceedButton = cartFragmentProceedButton;
        this.cartFragmentProceedButtonFloatingPanel = cartFragmentProceedButtonFloatingPanel;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CartFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null or addView throws NullPointerException;
     * with false, parent may be null and the root comes back detached.
     */
    @NonNull
    public static CartFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Inflating with false and adding the view by hand keeps the returned root the inflated
        // layout itself; parent, when given, still supplies its layout params.
        View root = inflater.inflate(R.layout.cart_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CartFragmentBinding bind(@NonNull View rootView) {
        // Set before each lookup so that after a break it holds the id that failed.
        int id;
        // Any break skips the return and reaches the error path. Example: if the cart widget and
        // proceed button are both absent, the shadow view and warning panel pass, the break
        // happens at cart_fragment_cart_widget, and only that name is reported.
        missingId: {
            id = R.id.cart_button_panel_shadow_view;
            View cartButtonPanelShadowView = ViewBindings.findChildViewById(rootView, id);
            if (cartButtonPanelShadowView == null) {
                break missingId;
            }

            id = R.id.cart_floating_panel_delivery_warning;
            View cartFloatingPanelDeliveryWarning = ViewBindings.findChildViewById(rootView, id);
            if (cartFloatingPanelDeliveryWarning == null) {
                break missingId;
            }
            // This call may throw itself, naming a missing view inside the panel instead of one of
            // this layout's ids.
            CartPanelDeliveryWarningViewBinding binding_cartFloatingPanelDeliveryWarning = CartPanelDeliveryWarningViewBinding.bind(cartFloatingPanelDeliveryWarning);

            // Cast rather than looked up, so a root that is not a RelativeLayout fails with
            // ClassCastException instead of the missing-view error.
            RelativeLayout cartFragment = (RelativeLayout) rootView;

            id = R.id.cart_fragment_cart_widget;
            CartWidget cartFragmentCartWidget = ViewBindings.findChildViewById(rootView, id);
            if (cartFragmentCartWidget == null) {
                break missingId;
            }

            id = R.id.cart_fragment_proceed_button;
            SbisButton cartFragmentProceedButton = ViewBindings.findChildViewById(rootView, id);
            if (cartFragmentProceedButton == null) {
                break missingId;
            }

            id = R.id.cart_fragment_proceed_button_floating_panel;
            SbisFloatingButtonPanel cartFragmentProceedButtonFloatingPanel = ViewBindings.findChildViewById(rootView, id);
            if (cartFragmentProceedButtonFloatingPanel == null) {
                break missingId;
            }

            return new CartFragmentBinding((RelativeLayout) rootView, cartButtonPanelShadowView,
                    binding_cartFloatingPanelDeliveryWarning, cartFragment, cartFragmentCartWidget,
                    cartFragmentProceedButton, cartFragmentProceedButtonFloatingPanel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
