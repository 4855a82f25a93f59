/*
 * Wraps the service message layout in an object whose fields expose its RelativeLayout root, a
 * date text, a time text, an icon text, a message text and a rate request button. The inflate
 * overloads inflate the layout detached, may attach it to a parent, and then hand the root to
 * bind. bind checks each required child in a fixed order and returns a fully populated binding, or
 * throws a NullPointerException naming the first absent id. Every field is final and set once in
 * the private constructor, so a binding never has a missing view.
 */
package ru.gardetra.sbis.design.message_view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.design.message_view.R;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

/**
 * View binding for the service message layout.
 */
public final class DesignMessageViewServiceMessageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Refers to the same RelativeLayout as rootView; bind passes the one cast root for both.
     */
    @NonNull
    public final RelativeLayout designMessageViewMessageItemContainer;

    @NonNull
    public final SbisTextView designMessageViewMessageItemDate;

    @NonNull
    public final SbisTextView designMessageViewMessageItemTime;

    @NonNull
    public final SbisTextView designMessageViewServiceMessageIcon;

    @NonNull
    public final SbisTextView designMessageViewServiceMessageText;

    @NonNull
    public final SbisButton designMessageViewServiceRateRequestButton;

    private DesignMessageViewServiceMessageBinding(@NonNull RelativeLayout rootView,
                                                   @NonNull RelativeLayout designMessageViewMessageItemContainer,
                                                   @NonNull SbisTextView designMessageViewMessageItemDate,
                                                   @NonNull SbisTextView designMessageViewMessageItemTime,
                                                   @NonNull SbisTextView designMessageViewServiceMessageIcon,
                                                   @NonNull SbisTextView designMessageViewServiceMessageText,
                                                   @NonNull SbisButton designMessageViewServiceRateRequestButton) {
        this.rootView = rootView;
        this.designMessageViewMessageItemContainer = designMessageViewMessageItemContainer;
        this.designMessageViewMessageItemDate = designMessageViewMessageItemDate;
        this.designMessageViewMessageItemTime = designMessageViewMessageItemTime;
        this.designMessageViewServiceMessageIcon = designMessageViewServiceMessageIcon;
        this.designMessageViewServiceMessageText = designMessageViewServiceMessageText;
        this.designMessageViewServiceRateRequestButton = designMessageViewServiceRateRequestButton;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DesignMessageViewServiceMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null, because parent.addView is called on it.
     * Inflation always passes false for attaching, so a given parent only supplies layout params
     * until addView attaches the root.
     */
    @NonNull
    public static DesignMessageViewServiceMessageBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent,
                                                                 boolean attachToParent) {
        View root = inflater.inflate(R.layout.design_message_view_service_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fails fast on the first absent child, so only one missing id is reported even when several
     * are missing.
     */
    @NonNull
    public static DesignMessageViewServiceMessageBinding bind(@NonNull View rootView) {
        // Remembers the id of the last looked up view to report it when it is missing.
        int id;
        missingId: {
            // This cast runs before any lookup, so a root that is not a RelativeLayout fails with
            // ClassCastException, not with the missing-view message.
            RelativeLayout designMessageViewMessageItemContainer = (RelativeLayout) rootView;

            // id is reassigned before each lookup so that after a break it still holds the id that
            // failed. For example, if the date view is found but the time view is absent, id
            // becomes the time id, the break fires, and the message names the time view.
            id = R.id.design_message_view_message_item_date;
            SbisTextView designMessageViewMessageItemDate = ViewBindings.findChildViewById(rootView, id);
            if (designMessageViewMessageItemDate == null) {
                break missingId;
            }

            id = R.id.design_message_view_message_item_time;
            SbisTextView designMessageViewMessageItemTime = ViewBindings.findChildViewById(rootView, id);
            if (designMessageViewMessageItemTime == null) {
                break missingId;
            }

            id = R.id.design_message_view_service_message_icon;
            SbisTextView designMessageViewServiceMessageIcon = ViewBindings.findChildViewById(rootView, id);
            if (designMessageViewServiceMessageIcon == null) {
                break missingId;
            }

            id = R.id.design_message_view_service_message_text;
            SbisTextView designMessageViewServiceMessageText = ViewBindings.findChildViewById(rootView, id);
            if (designMessageViewServiceMessageText == null) {
                break missingId;
            }

            // The button is checked last, so its absence is reported only after the four text
            // views have all been found.
            id = R.id.design_message_view_service_rate_request_button;
            SbisButton designMessageViewServiceRateRequestButton = ViewBindings.findChildViewById(rootView, id);
            if (designMessageViewServiceRateRequestButton == null) {
                break missingId;
            }

            // The root is cast a second time for the rootView field; both fields end up holding
            // the same view.
            return new DesignMessageViewServiceMessageBinding((RelativeLayout) rootView,
                    designMessageViewMessageItemContainer, designMessageViewMessageItemDate,
                    designMessageViewMessageItemTime, designMessageViewServiceMessageIcon,
                    designMessageViewServiceMessageText, designMessageViewServiceRateRequestButton);
        }
        // getResourceName turns the int id into its package-qualified resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
