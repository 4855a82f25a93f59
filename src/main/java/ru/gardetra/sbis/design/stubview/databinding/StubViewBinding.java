/*
 * Binds the four child views of the stub layout (two SbisTextView texts, an ImageView icon and a
 * FrameLayout icon container) to typed public fields. inflate adds the layout's views into the
 * given parent and passes that same parent to bind. bind looks each view up by id and either
 * builds the binding or throws an exception that names the first id it could not find. The parent,
 * not a separately inflated view, becomes the root that getRoot returns.
 */
package ru.gardetra.sbis.design.stubview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.design.stubview.R;

/**
 * Binding-класс для stub_view.xml.
 */
public final class StubViewBinding implements ViewBinding {
    /**
     * Holds whatever view bind received, so after inflate it is the parent container itself.
     */
    @NonNull
    private final View rootView;
    /**
     * Второстепенный текст для заглушки
     */
    @NonNull
    public final SbisTextView designStubviewDetails;
    /**
     * Иконка для заглушки
     */
    @NonNull
    public final ImageView designStubviewImageIcon;
    /**
     * Основной текст для заглушки
     */
    @NonNull
    public final SbisTextView designStubviewMessage;
    /**
     * Контейнер иконки-вьюхи для заглушки
     */
    @NonNull
    public final FrameLayout designStubviewViewIcon;

    private StubViewBinding(@NonNull View rootView, @NonNull SbisTextView designStubviewDetails,
                            @NonNull ImageView designStubviewImageIcon, @NonNull SbisTextView designStubviewMessage,
                            @NonNull FrameLayout designStubviewViewIcon) {
        this.rootView = rootView;
        this.designStubviewDetails = designStubviewDetails;
        this.designStubviewImageIcon = designStubviewImageIcon;
        this.designStubviewMessage = designStubviewMessage;
        this.designStubviewViewIcon = designStubviewViewIcon;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static StubViewBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, used in the error message
        int id;
        // Any failed lookup breaks out of this labeled block, which skips the return and leaves id
        // set to the view that was missing. The lookups run in a fixed order, so when several
        // views are absent only the first one is reported, starting with the details text.
        missingId: {
            id = R.id.design_stubview_details;
            SbisTextView designStubviewDetails = ViewBindings.findChildViewById(rootView, id);
            if (designStubviewDetails == null) {
                break missingId;
            }

            id = R.id.design_stubview_image_icon;
            ImageView designStubviewImageIcon = ViewBindings.findChildViewById(rootView, id);
            if (designStubviewImageIcon == null) {
                break missingId;
            }

            id = R.id.design_stubview_message;
            SbisTextView designStubviewMessage = ViewBindings.findChildViewById(rootView, id);
            if (designStubviewMessage == null) {
                break missingId;
            }

            id = R.id.design_stubview_view_icon;
            FrameLayout designStubviewViewIcon = ViewBindings.findChildViewById(rootView, id);
            if (designStubviewViewIcon == null) {
                break missingId;
            }

            return new StubViewBinding(rootView, designStubviewDetails, designStubviewImageIcon,
                    designStubviewMessage, designStubviewViewIcon);
        }
        // Turns the numeric id into its resource name so the exception text is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static StubViewBinding inflate(@NonNull LayoutInflater inflater,
                                          @NonNull ViewGroup parent) {
        // The NonNull annotation does not stop a null argument at run time, so the check is made
        // by hand.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
        // parent, so the ids are then searched for under parent.
        inflater.inflate(R.layout.stub_view, parent);
        return bind(parent);
    }
}
