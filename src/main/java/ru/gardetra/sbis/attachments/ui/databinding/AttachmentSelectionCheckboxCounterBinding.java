/*
 * Binds attachment_selection_checkbox_counter, a merge layout whose children are inflated straight
 * into a caller-supplied parent, so that parent becomes the binding's root. inflate attaches the
 * children and then calls bind on the parent. bind looks up the single counter TextView and, if it
 * is absent, throws a NullPointerException naming the missing resource.
 */
package ru.gardetra.sbis.attachments.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.attachments.ui.R;

/**
 * Holds the views of attachment_selection_checkbox_counter, a merge layout: its root is the parent
 * it was inflated into.
 */
public final class AttachmentSelectionCheckboxCounterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView attachmentsUiCounter;

  private AttachmentSelectionCheckboxCounterBinding(@NonNull View rootView,
      @NonNull TextView attachmentsUiCounter) {
    this.rootView = rootView;
    this.attachmentsUiCounter = attachmentsUiCounter;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentSelectionCheckboxCounterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, and a merge layout cannot be inflated
    // without a parent, so null is rejected explicitly.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because parent is non-null, this overload of inflate attaches the merged children to parent.
    inflater.inflate(R.layout.attachment_selection_checkbox_counter, parent);
    // The parent serves as the root because the merge layout contributes no view of its own.
    return bind(parent);
  }

  @NonNull
  public static AttachmentSelectionCheckboxCounterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is set before the lookup so the error path after the labeled block knows which view
      // was missing.
      id = R.id.attachments_ui_counter;
      // Searches the children of rootView for the id; rootView itself is not matched.
      TextView attachmentsUiCounter = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsUiCounter == null) {
        // Leaves the labeled block, skipping the return and reaching the throw below.
        break missingId;
      }

      return new AttachmentSelectionCheckboxCounterBinding(rootView, attachmentsUiCounter);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
