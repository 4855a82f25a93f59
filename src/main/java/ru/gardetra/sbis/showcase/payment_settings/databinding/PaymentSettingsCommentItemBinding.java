/*
 * Connects a comment-entry list item layout to typed references for its root LinearLayout, a text
 * input and a text view. inflate creates the view tree and hands it to bind. bind treats the root
 * itself as the item container and looks up the other two views by ID, throwing with the resource
 * name of the first one it cannot find.
 */
package ru.gardetra.sbis.showcase.payment_settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.design.view.input.text.TextInputView;
import ru.gardetra.sbis.showcase.payment_settings.R;

public final class PaymentSettingsCommentItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The same object as rootView; bind casts the root instead of searching for it, so two fields
     * give the same view.
     */
    @NonNull
    public final LinearLayout paymentSettingsCommentItem;

    @NonNull
    public final TextInputView paymentSettingsCommentViewEditText;

    @NonNull
    public final SbisTextView paymentSettingsPhoneNumberItemText;

    private PaymentSettingsCommentItemBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout paymentSettingsCommentItem,
            @NonNull TextInputView paymentSettingsCommentViewEditText,
            @NonNull SbisTextView paymentSettingsPhoneNumberItemText) {
        this.rootView = rootView;
        this.paymentSettingsCommentItem = paymentSettingsCommentItem;
        this.paymentSettingsCommentViewEditText = paymentSettingsCommentViewEditText;
        this.paymentSettingsPhoneNumberItemText = paymentSettingsPhoneNumberItemText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PaymentSettingsCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaymentSettingsCommentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the returned view as the layout root; attachment, when requested, is done by
        // addView below.
        View root = inflater.inflate(R.layout.payment_settings_comment_item, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaymentSettingsCommentItemBinding bind(@NonNull View rootView) {
        // This cast runs before any lookup, so a root that is not a LinearLayout fails with a
        // ClassCastException even if a child is also missing.
        LinearLayout paymentSettingsCommentItem = (LinearLayout) rootView;

        int id;
        missingId: {
            // The edit text is checked first; if both children are absent, only its ID appears in
            // the error.
            id = R.id.payment_settings_comment_view_edit_text;
            TextInputView paymentSettingsCommentViewEditText = ViewBindings.findChildViewById(rootView, id);
            if (paymentSettingsCommentViewEditText == null) {
                break missingId;
            }

            id = R.id.payment_settings_phone_number_item_text;
            SbisTextView paymentSettingsPhoneNumberItemText = ViewBindings.findChildViewById(rootView, id);
            if (paymentSettingsPhoneNumberItemText == null) {
                break missingId;
            }

            return new PaymentSettingsCommentItemBinding((LinearLayout) rootView, paymentSettingsCommentItem,
                    paymentSettingsCommentViewEditText, paymentSettingsPhoneNumberItemText);
        }
        // id still holds whichever lookup broke out, so the message names exactly that view in
        // package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
