/*
 * View binding for the barcode layout. inflate creates the layout's LinearLayout root and passes
 * it to bind, which looks up the image and number views by id and keeps them in final fields. A
 * layout that lacks either view fails in bind rather than on first use.
 */
package ru.gardetra.sbis.design.view_ext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.view_ext.R;

/**
 * Class for binding the same root layout and view ids as in R.layout.design_view_ext_barcode_view.xml.
 */
public final class DesignViewExtBarcodeViewBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView designViewExtBarcodeImage;

    @NonNull
    public final TextView designViewExtBarcodeNumber;

    private DesignViewExtBarcodeViewBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView designViewExtBarcodeImage,
            @NonNull TextView designViewExtBarcodeNumber) {
        this.rootView = rootView;
        this.designViewExtBarcodeImage = designViewExtBarcodeImage;
        this.designViewExtBarcodeNumber = designViewExtBarcodeNumber;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DesignViewExtBarcodeViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DesignViewExtBarcodeViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and added by hand afterwards, so parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.design_view_ext_barcode_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DesignViewExtBarcodeViewBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id in id before searching. Breaking out of this labeled block
        // therefore leaves id holding the first view that was not found.
        missingId:
        {
            id = R.id.design_view_ext_barcode_image;
            ImageView designViewExtBarcodeImage = ViewBindings.findChildViewById(rootView, id);
            if (designViewExtBarcodeImage == null) {
                break missingId;
            }

            id = R.id.design_view_ext_barcode_number;
            TextView designViewExtBarcodeNumber = ViewBindings.findChildViewById(rootView, id);
            if (designViewExtBarcodeNumber == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so bind expects a view whose root type matches the
            // layout's.
            return new DesignViewExtBarcodeViewBinding((LinearLayout) rootView, designViewExtBarcodeImage,
                    designViewExtBarcodeNumber);
        }
        // The missing id is turned into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
