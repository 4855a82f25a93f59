/*
 * Binds the certificate title layout into typed fields: two SimpleDraweeView images and two
 * SbisTextView texts under a ConstraintLayout root. The inflate overloads inflate the layout and
 * hand its root to bind, which looks up the four children by id and builds the holder through the
 * private constructor. The root is kept both as rootView, returned by getRoot, and as
 * orderFlowCertificateSubtitleView. A missing child aborts binding with an exception that names
 * its resource id.
 */
package ru.gardetra.sbis.showcase.orderflow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.showcase.orderflow.R;

public final class OrderFlowCertificateTitleItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView; bind casts the root once and passes it for both arguments.
     */
    @NonNull
    public final ConstraintLayout orderFlowCertificateSubtitleView;

    @NonNull
    public final SimpleDraweeView orderFlowCertificateTitleBackground;

    @NonNull
    public final SbisTextView orderFlowCertificateTitleBalance;

    @NonNull
    public final SimpleDraweeView orderFlowCertificateTitleImage;

    @NonNull
    public final SbisTextView orderFlowCertificateTitleTitle;

    /**
     * Private, so every instance comes from bind after all four lookups have returned non-null
     * views.
     */
    private OrderFlowCertificateTitleItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout orderFlowCertificateSubtitleView,
            @NonNull SimpleDraweeView orderFlowCertificateTitleBackground,
            @NonNull SbisTextView orderFlowCertificateTitleBalance,
            @NonNull SimpleDraweeView orderFlowCertificateTitleImage,
            @NonNull SbisTextView orderFlowCertificateTitleTitle) {
        this.rootView = rootView;
        this.orderFlowCertificateSubtitleView = orderFlowCertificateSubtitleView;
        this.orderFlowCertificateTitleBackground = orderFlowCertificateTitleBackground;
        this.orderFlowCertificateTitleBalance = orderFlowCertificateTitleBalance;
        this.orderFlowCertificateTitleImage = orderFlowCertificateTitleImage;
        this.orderFlowCertificateTitleTitle = orderFlowCertificateTitleTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderFlowCertificateTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root is left detached and gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderFlowCertificateTitleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false because inflate would otherwise return the parent, and bind would
        // then search from it instead of the layout root; attaching is done by addView below.
        View root = inflater.inflate(R.layout.order_flow_certificate_title_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderFlowCertificateTitleItemBinding bind(@NonNull View rootView) {
        // The id of the last lookup is kept so a missing view can be reported by name.
        int id;
        // Lookups run in the order background, balance, image, title, and the first null jumps
        // straight to the error path. For example, if only the title view is missing, three
        // lookups succeed and id stays at order_flow_certificate_title_title.
        missingId: {
            id = R.id.order_flow_certificate_title_background;
            SimpleDraweeView orderFlowCertificateTitleBackground = ViewBindings.findChildViewById(rootView, id);
            if (orderFlowCertificateTitleBackground == null) {
                break missingId;
            }

            id = R.id.order_flow_certificate_title_balance;
            SbisTextView orderFlowCertificateTitleBalance = ViewBindings.findChildViewById(rootView, id);
            if (orderFlowCertificateTitleBalance == null) {
                break missingId;
            }

            id = R.id.order_flow_certificate_title_image;
            SimpleDraweeView orderFlowCertificateTitleImage = ViewBindings.findChildViewById(rootView, id);
            if (orderFlowCertificateTitleImage == null) {
                break missingId;
            }

            id = R.id.order_flow_certificate_title_title;
            SbisTextView orderFlowCertificateTitleTitle = ViewBindings.findChildViewById(rootView, id);
            if (orderFlowCertificateTitleTitle == null) {
                break missingId;
            }

            // The root is the subtitle container itself; a top view that is not a ConstraintLayout
            // makes this cast throw ClassCastException.
            ConstraintLayout orderFlowCertificateSubtitleView = (ConstraintLayout) rootView;

            return new OrderFlowCertificateTitleItemBinding((ConstraintLayout) rootView,
                    orderFlowCertificateSubtitleView, orderFlowCertificateTitleBackground,
                    orderFlowCertificateTitleBalance, orderFlowCertificateTitleImage, orderFlowCertificateTitleTitle);
        }
        // The numeric id becomes a readable package:type/entry name, so the message tells which
        // layout child is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
