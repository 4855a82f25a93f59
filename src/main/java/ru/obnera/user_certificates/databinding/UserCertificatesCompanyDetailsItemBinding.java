/*
 * Wraps the company-details certificate item layout and its three child views (an image and two
 * text views) in one object, so callers reach them as typed fields. The inflate overloads create
 * the view tree from the layout resource and pass its root to bind. bind finds each child by id
 * and throws if any is absent. getRoot hands back the layout's top ConstraintLayout.
 */
package ru.obnera.user_certificates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obnera.user_certificates.R;
import ru.gardetra.sbis.fresco_view.ShapedDraweeView;

public final class UserCertificatesCompanyDetailsItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapedDraweeView userCertificatesCompanyDetailsCertificateImage;

    @NonNull
    public final TextView userCertificatesCompanyDetailsCertificateSubtitle;

    @NonNull
    public final TextView userCertificatesCompanyDetailsCertificateTitle;

    private UserCertificatesCompanyDetailsItemBinding(@NonNull final ConstraintLayout rootView, @NonNull final ShapedDraweeView userCertificatesCompanyDetailsCertificateImage, @NonNull final TextView userCertificatesCompanyDetailsCertificateSubtitle, @NonNull final TextView userCertificatesCompanyDetailsCertificateTitle) {
        this.rootView = rootView;
        this.userCertificatesCompanyDetailsCertificateImage = userCertificatesCompanyDetailsCertificateImage;
        this.userCertificatesCompanyDetailsCertificateSubtitle = userCertificatesCompanyDetailsCertificateSubtitle;
        this.userCertificatesCompanyDetailsCertificateTitle = userCertificatesCompanyDetailsCertificateTitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserCertificatesCompanyDetailsItemBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserCertificatesCompanyDetailsItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflating with attach set to false and adding the view by hand afterwards keeps root
        // pointing at the inflated layout itself; inflating with attach true would return the
        // parent instead. parent must be non-null whenever attachToParent is true.
        final View root = inflater.inflate(R.layout.user_certificates_company_details_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserCertificatesCompanyDetailsItemBinding bind(@NonNull final View rootView) {
        // viewId is overwritten before each lookup, so when a check fails it still holds the id of
        // the first view not found, and the error names that id. For example, if the image exists
        // but the subtitle does not, the message names the subtitle id.
        int viewId;
        viewId = R.id.user_certificates_company_details_certificate_image;
        final ShapedDraweeView userCertificatesCompanyDetailsCertificateImage = ViewBindings.findChildViewById(rootView, viewId);
        if (userCertificatesCompanyDetailsCertificateImage != null) {
            viewId = R.id.user_certificates_company_details_certificate_subtitle;
            final TextView userCertificatesCompanyDetailsCertificateSubtitle = ViewBindings.findChildViewById(rootView, viewId);
            if (userCertificatesCompanyDetailsCertificateSubtitle != null) {
                viewId = R.id.user_certificates_company_details_certificate_title;
                final TextView userCertificatesCompanyDetailsCertificateTitle = ViewBindings.findChildViewById(rootView, viewId);
                if (userCertificatesCompanyDetailsCertificateTitle != null) {
                    // rootView must be the layout's ConstraintLayout root; any other view type
                    // makes this cast throw ClassCastException.
                    return new UserCertificatesCompanyDetailsItemBinding((ConstraintLayout)rootView, userCertificatesCompanyDetailsCertificateImage, userCertificatesCompanyDetailsCertificateSubtitle, userCertificatesCompanyDetailsCertificateTitle);
                }
            }
        }
        final String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
