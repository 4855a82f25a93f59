/*
 * Connects one inflated payment-settings screen layout to typed Java references for its scroll
 * content, date chooser and title, floating panel, email, phone and name inputs, and round button.
 * Both inflate overloads end in bind, which looks up every required view by ID in a fixed order.
 * If one is absent, bind stops at that ID and throws with its resource name. The result exposes
 * the views as public final fields and the layout's top view through getRoot.
 */
package ru.gardetra.sbis.showcase.payment_settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.buttons.SbisFloatingButtonPanel;
import ru.gardetra.sbis.design.buttons.SbisRoundButton;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.design.view.input.mask.phone.PhoneInputView;
import ru.gardetra.sbis.design.view.input.text.TextInputView;
import ru.gardetra.sbis.showcase.payment_settings.R;

/**
 * Instances exist only through bind, so every field holding a view is set exactly once and never
 * reassigned.
 */
public final class PaymentSettingsCertificateGiftPersonFragmentBinding implements ViewBinding {
    /**
     * Top of the inflated tree; each public field below is a descendant of this FrameLayout that
     * bind located.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * The public fields hold direct references into the view tree, so holding a binding object
     * also keeps the whole inflated hierarchy reachable.
     */
    @NonNull
    public final NestedScrollView paymentSettingsCertificateGiftPersonContent;

    @NonNull
    public final LinearLayout paymentSettingsCertificateGiftPersonDateChooser;

    @NonNull
    public final SbisTextView paymentSettingsCertificateGiftPersonDateChooserTitle;

    @NonNull
    public final SbisFloatingButtonPanel paymentSettingsCertificateGiftPersonFloatingPanel;

    @NonNull
    public final TextInputView paymentSettingsCertificateGiftPersonObtainingEmail;

    @NonNull
    public final PhoneInputView paymentSettingsCertificateGiftPersonObtainingPhone;

    @NonNull
    public final TextInputView paymentSettingsCertificateGiftPersonRecipientGiftRecipientName;

    @NonNull
    public final SbisRoundButton paymentSettingsCertificateGiftPersonSbisButton;

    /**
     * The constructor does no checks of its own; the non-null guarantee on every field comes from
     * bind refusing to construct until each lookup has succeeded.
     */
    private PaymentSettingsCertificateGiftPersonFragmentBinding(@NonNull FrameLayout rootView,
            @NonNull NestedScrollView paymentSettingsCertificateGiftPersonContent,
            @NonNull LinearLayout paymentSettingsCertificateGiftPersonDateChooser,
            @NonNull SbisTextView paymentSettingsCertificateGiftPersonDateChooserTitle,
            @NonNull SbisFloatingButtonPanel paymentSettingsCertificateGiftPersonFloatingPanel,
            @NonNull TextInputView paymentSettingsCertificateGiftPersonObtainingEmail,
            @NonNull PhoneInputView paymentSettingsCertificateGiftPersonObtainingPhone,
            @NonNull TextInputView paymentSettingsCertificateGiftPersonRecipientGiftRecipientName,
            @NonNull SbisRoundButton paymentSettingsCertificateGiftPersonSbisButton) {
        this.rootView = rootView;
        this.paymentSettingsCertificateGiftPersonContent = paymentSettingsCertificateGiftPersonContent;
        this.paymentSettingsCertificateGiftPersonDateChooser = paymentSettingsCertificateGiftPersonDateChooser;
        this.paymentSettingsCertificateGiftPersonDateChooserTitle = paymentSettingsCertificateGiftPersonDateChooserTitle;
        this.paymentSettingsCertificateGiftPersonFloatingPanel = paymentSettingsCertificateGiftPersonFloatingPanel;
        this.paymentSettingsCertificateGiftPersonObtainingEmail = paymentSettingsCertificateGiftPersonObtainingEmail;
        this.paymentSettingsCertificateGiftPersonObtainingPhone = paymentSettingsCertificateGiftPersonObtainingPhone;
        this.paymentSettingsCertificateGiftPersonRecipientGiftRecipientName = paymentSettingsCertificateGiftPersonRecipientGiftRecipientName;
        this.paymentSettingsCertificateGiftPersonSbisButton = paymentSettingsCertificateGiftPersonSbisButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PaymentSettingsCertificateGiftPersonFragmentBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no ViewGroup from which to build LayoutParams, so
        // any layout_ attributes on the XML root are not turned into params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaymentSettingsCertificateGiftPersonFragmentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed even when attaching, so the parent only supplies LayoutParams here;
        // inflating with true would return the parent instead of the layout root, and bind would
        // then search the wrong view.
        View root = inflater.inflate(R.layout.payment_settings_certificate_gift_person_fragment, parent, false);
        // A true attachToParent requires a non-null parent, otherwise addView throws a
        // NullPointerException after the layout is already inflated.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaymentSettingsCertificateGiftPersonFragmentBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so that, after a break, it still holds the ID whose
        // lookup returned null.
        int id;
        // Each lookup breaks out of this block on null; only reaching the return inside means all
        // eight views were found.
        missingId: {
            // The order of lookups decides which ID is reported: if both the date chooser and the
            // email input are absent, the error names the date chooser, because it is checked
            // first.
            id = R.id.payment_settings_certificate_gift_person_content;
            NestedScrollView paymentSettingsCertificateGiftPersonContent = ViewBindings.findChildViewById(rootView, id);
            if (paymentSettingsCertificateGiftPersonContent == null) {
                break missingId;
            }

            id = R.id.payment_settings_certificate_gift_person_date_chooser;
            LinearLayout paymentSettingsCertificateGiftPersonDateChooser = ViewBindings.findChildViewById(rootView, id);
            if (paymentSettingsCertificateGiftPersonDateChooser == null) {
                break missingId;
            }

            id = R.id.payment_settings_certificate_gift_person_date_chooser_title;
            SbisTextView paymentSettingsCertificateGiftPersonDateChooserTitle = ViewBindings.findChildViewById(rootView, id);
            if (paymentSettingsCertificateGiftPersonDateChooserTitle == null) {
                break missingId;
            }

            id = R.id.payment_settings_certificate_gift_person_floating_panel;
            SbisFloatingButtonPanel paymentSettingsCertificateGiftPersonFloatingPanel = ViewBindings.findChildViewById(rootView, id);
            if (paymentSettingsCertificateGiftPersonFloatingPanel == null) {
                break missingId;
            }

            id = R.id.payment_settings_certificate_gift_person_obtaining_email;
            TextInputView paymentSettingsCertificateGiftPersonObtainingEmail = ViewBindings.findChildViewById(rootView, id);
            if (paymentSettingsCertificateGiftPersonObtainingEmail == null) {
                break missingId;
            }

            id = R.id.payment_settings_certificate_gift_person_obtaining_phone;
            PhoneInputView paymentSettingsCertificateGiftPersonObtainingPhone = ViewBindings.findChildViewById(rootView, id);
            if (paymentSettingsCertificateGiftPersonObtainingPhone == null) {
                break missingId;
            }

            id = R.id.payment_settings_certificate_gift_person_recipient_gift_recipient_name;
            TextInputView paymentSettingsCertificateGiftPersonRecipientGiftRecipientName = ViewBindings.findChildViewById(rootView, id);
            if (paymentSettingsCertificateGiftPersonRecipientGiftRecipientName == null) {
                break missingId;
            }

            id = R.id.payment_settings_certificate_gift_person_sbis_button;
            SbisRoundButton paymentSettingsCertificateGiftPersonSbisButton = ViewBindings.findChildViewById(rootView, id);
            if (paymentSettingsCertificateGiftPersonSbisButton == null) {
                break missingId;
            }

            // The root is cast only after all lookups succeed, so a root that is not a FrameLayout
            // raises a ClassCastException rather than the missing-view error.
            return new PaymentSettingsCertificateGiftPersonFragmentBinding((FrameLayout) rootView,
                    paymentSettingsCertificateGiftPersonContent, paymentSettingsCertificateGiftPersonDateChooser,
                    paymentSettingsCertificateGiftPersonDateChooserTitle,
                    paymentSettingsCertificateGiftPersonFloatingPanel,
                    paymentSettingsCertificateGiftPersonObtainingEmail,
                    paymentSettingsCertificateGiftPersonObtainingPhone,
                    paymentSettingsCertificateGiftPersonRecipientGiftRecipientName,
                    paymentSettingsCertificateGiftPersonSbisButton);
        }
        // getResourceName gives the full package:type/entry form of the failed ID, which makes the
        // message name the layout element rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers see a NullPointerException, not a checked exception, so a layout missing a
        // required ID fails at bind time instead of when a field is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
