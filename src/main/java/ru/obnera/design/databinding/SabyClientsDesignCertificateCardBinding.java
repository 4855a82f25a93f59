/*
 * Holds the views of layout obnera_design_certificate_card: a FrameLayout root with balance,
 * company name, status, title and two move texts, a company image of type SimpleDraweeView and a
 * ViewPager2 for a banner carousel. inflate builds the tree and passes it to bind, which checks
 * the eight children in a fixed order and throws on the first one absent, so a returned binding
 * has every field set. Field names start with sabyClientsDesign, while the ids they come from
 * start with obnera_design_certificate_card, so the layout has to be searched by the id names.
 */
package ru.obnera.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.drawee.view.SimpleDraweeView;

import ru.obnera.design.R;

public final class SabyClientsDesignCertificateCardBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView sabyClientsDesignCertificateCardBalance;

    @NonNull
    public final ViewPager2 sabyClientsDesignCertificateCardBannerCarouselViewPager;

    @NonNull
    public final SimpleDraweeView sabyClientsDesignCertificateCardCompanyImage;

    @NonNull
    public final TextView sabyClientsDesignCertificateCardCompanyName;

    /**
     * Move back and move next are plain TextViews; this class sets no listener or text on them.
     */
    @NonNull
    public final TextView sabyClientsDesignCertificateCardMoveBack;

    @NonNull
    public final TextView sabyClientsDesignCertificateCardMoveNext;

    @NonNull
    public final TextView sabyClientsDesignCertificateCardStatus;

    @NonNull
    public final TextView sabyClientsDesignCertificateCardTitle;

    /**
     * Private: the only way to get an instance is bind, so no field is ever null.
     */
    private SabyClientsDesignCertificateCardBinding(@NonNull FrameLayout rootView,
            @NonNull TextView sabyClientsDesignCertificateCardBalance,
            @NonNull ViewPager2 sabyClientsDesignCertificateCardBannerCarouselViewPager,
            @NonNull SimpleDraweeView sabyClientsDesignCertificateCardCompanyImage,
            @NonNull TextView sabyClientsDesignCertificateCardCompanyName,
            @NonNull TextView sabyClientsDesignCertificateCardMoveBack,
            @NonNull TextView sabyClientsDesignCertificateCardMoveNext,
            @NonNull TextView sabyClientsDesignCertificateCardStatus,
            @NonNull TextView sabyClientsDesignCertificateCardTitle) {
        this.rootView = rootView;
        this.sabyClientsDesignCertificateCardBalance = sabyClientsDesignCertificateCardBalance;
        this.sabyClientsDesignCertificateCardBannerCarouselViewPager = sabyClientsDesignCertificateCardBannerCarouselViewPager;
        this.sabyClientsDesignCertificateCardCompanyImage = sabyClientsDesignCertificateCardCompanyImage;
        this.sabyClientsDesignCertificateCardCompanyName = sabyClientsDesignCertificateCardCompanyName;
        this.sabyClientsDesignCertificateCardMoveBack = sabyClientsDesignCertificateCardMoveBack;
        this.sabyClientsDesignCertificateCardMoveNext = sabyClientsDesignCertificateCardMoveNext;
        this.sabyClientsDesignCertificateCardStatus = sabyClientsDesignCertificateCardStatus;
        this.sabyClientsDesignCertificateCardTitle = sabyClientsDesignCertificateCardTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SabyClientsDesignCertificateCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent: the root is not attached and gets no layout
        // params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SabyClientsDesignCertificateCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false, so the root takes layout params from parent but stays
        // unattached until addView below; attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.obnera_design_certificate_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SabyClientsDesignCertificateCardBinding bind(@NonNull View rootView) {
        int id;
        // Every step assigns id before the lookup, so a break leaves id on the first missing child
        // and the later ones are not checked; with the balance and the pager present but no
        // company image, id is obnera_design_certificate_card_company_image.
        missingId: {
            id = R.id.obnera_design_certificate_card_balance;
            // findChildViewById looks only below rootView, so a root that is not a ViewGroup makes
            // every lookup return null, and bind throws on the first id.
            TextView sabyClientsDesignCertificateCardBalance = ViewBindings.findChildViewById(rootView, id);
            if (sabyClientsDesignCertificateCardBalance == null) {
                break missingId;
            }

            id = R.id.obnera_design_certificate_card_banner_carousel_view_pager;
            ViewPager2 sabyClientsDesignCertificateCardBannerCarouselViewPager = ViewBindings.findChildViewById(rootView, id);
            if (sabyClientsDesignCertificateCardBannerCarouselViewPager == null) {
                break missingId;
            }

            id = R.id.obnera_design_certificate_card_company_image;
            // The generic lookup result is assigned to a SimpleDraweeView, so a view of another
            // class at this id throws ClassCastException rather than reporting a missing view.
            SimpleDraweeView sabyClientsDesignCertificateCardCompanyImage = ViewBindings.findChildViewById(rootView, id);
            if (sabyClientsDesignCertificateCardCompanyImage == null) {
                break missingId;
            }

            id = R.id.obnera_design_certificate_card_company_name;
            TextView sabyClientsDesignCertificateCardCompanyName = ViewBindings.findChildViewById(rootView, id);
            if (sabyClientsDesignCertificateCardCompanyName == null) {
                break missingId;
            }

            id = R.id.obnera_design_certificate_card_move_back;
            TextView sabyClientsDesignCertificateCardMoveBack = ViewBindings.findChildViewById(rootView, id);
            if (sabyClientsDesignCertificateCardMoveBack == null) {
                break missingId;
            }

            id = R.id.obnera_design_certificate_card_move_next;
            TextView sabyClientsDesignCertificateCardMoveNext = ViewBindings.findChildViewById(rootView, id);
            if (sabyClientsDesignCertificateCardMoveNext == null) {
                break missingId;
            }

            id = R.id.obnera_design_certificate_card_status;
            TextView sabyClientsDesignCertificateCardStatus = ViewBindings.findChildViewById(rootView, id);
            if (sabyClientsDesignCertificateCardStatus == null) {
                break missingId;
            }

            id = R.id.obnera_design_certificate_card_title;
            TextView sabyClientsDesignCertificateCardTitle = ViewBindings.findChildViewById(rootView, id);
            if (sabyClientsDesignCertificateCardTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a FrameLayout.
            return new SabyClientsDesignCertificateCardBinding((FrameLayout) rootView,
                    sabyClientsDesignCertificateCardBalance,
                    sabyClientsDesignCertificateCardBannerCarouselViewPager,
                    sabyClientsDesignCertificateCardCompanyImage,
                    sabyClientsDesignCertificateCardCompanyName,
                    sabyClientsDesignCertificateCardMoveBack,
                    sabyClientsDesignCertificateCardMoveNext,
                    sabyClientsDesignCertificateCardStatus,
                    sabyClientsDesignCertificateCardTitle);
        }
        // getResourceName gives the package:id/entry name of the missing view for the message; the
        // failure is raised as a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
