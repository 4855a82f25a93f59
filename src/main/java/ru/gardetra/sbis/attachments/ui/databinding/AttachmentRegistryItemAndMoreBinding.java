/*
 * Wraps an already inflated hierarchy that must contain a counter text view and its background
 * view, and exposes both as fields. bind looks up each child by id under the given root and stops
 * at the first one it cannot find, naming that id in the error. inflate adds the layout into a
 * parent and then binds against that parent, so the parent becomes the root.
 */
package ru.gardetra.sbis.attachments.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.attachments.ui.R;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public final class AttachmentRegistryItemAndMoreBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final SbisTextView attachmentsUiCounter;

    @NonNull
    public final View attachmentsUiCounterBackground;

    private AttachmentRegistryItemAndMoreBinding(@NonNull View rootView,
            @NonNull SbisTextView attachmentsUiCounter,
            @NonNull View attachmentsUiCounterBackground) {
        this.rootView = rootView;
        this.attachmentsUiCounter = attachmentsUiCounter;
        this.attachmentsUiCounterBackground = attachmentsUiCounterBackground;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AttachmentRegistryItemAndMoreBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets either failed lookup jump to the shared error path while id still
        // holds the id that was not found; for example, a missing background view reports its own
        // resource name.
        missingId: {
            id = R.id.attachments_ui_counter;
            SbisTextView attachmentsUiCounter = ViewBindings.findChildViewById(rootView, id);
            if (attachmentsUiCounter == null) {
                break missingId;
            }

            id = R.id.attachments_ui_counter_background;
            View attachmentsUiCounterBackground = ViewBindings.findChildViewById(rootView, id);
            if (attachmentsUiCounterBackground == null) {
                break missingId;
            }

            return new AttachmentRegistryItemAndMoreBinding(rootView, attachmentsUiCounter,
                    attachmentsUiCounterBackground);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static AttachmentRegistryItemAndMoreBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Null is rejected explicitly because the layout is inflated into parent and parent itself
        // becomes the binding's root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.attachment_registry_item_and_more, parent);
        // The inflated children are attached to parent, so looking them up under parent finds
        // them; getRoot then returns parent, not the inflated view.
        return bind(parent);
    }
}
