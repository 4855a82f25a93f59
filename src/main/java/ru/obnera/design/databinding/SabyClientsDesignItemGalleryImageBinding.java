/*
 * Inflates or wraps a layout with a FrameLayout root and binds the single SimpleDraweeView image
 * beneath it. inflate creates the hierarchy, optionally attaches it to a parent, then hands the
 * root to bind. bind either returns the binding holding both references or throws with the
 * resource name of the missing image id.
 */
package ru.obnera.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import ru.obnera.design.R;

public final class SabyClientsDesignItemGalleryImageBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final SimpleDraweeView sabyClientsDesignItemGalleryImage;

    private SabyClientsDesignItemGalleryImageBinding(@NonNull FrameLayout rootView,
            @NonNull SimpleDraweeView sabyClientsDesignItemGalleryImage) {
        this.rootView = rootView;
        this.sabyClientsDesignItemGalleryImage = sabyClientsDesignItemGalleryImage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SabyClientsDesignItemGalleryImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's XML layout attributes are not turned into layout
        // parameters, so the caller supplies them when adding the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SabyClientsDesignItemGalleryImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded to the inflater; when it is true, the root is added
        // manually below, which requires a non-null parent.
        View root = inflater.inflate(R.layout.obnera_design_item_gallery_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SabyClientsDesignItemGalleryImageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.obnera_design_item_gallery_image;
            // findChildViewById searches the root's descendants, not the root itself. The result
            // is cast to SimpleDraweeView on assignment, so a view of another class under this id
            // throws ClassCastException.
            SimpleDraweeView sabyClientsDesignItemGalleryImage = ViewBindings.findChildViewById(rootView, id);
            if (sabyClientsDesignItemGalleryImage == null) {
                break missingId;
            }
            return new SabyClientsDesignItemGalleryImageBinding((FrameLayout) rootView,
                    sabyClientsDesignItemGalleryImage);
        }
        // Reached only through the break when the image is absent; getResourceName converts the
        // numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
