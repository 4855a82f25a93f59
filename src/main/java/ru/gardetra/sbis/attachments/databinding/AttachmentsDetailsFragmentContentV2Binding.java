/*
 * Binds the attachments_details_fragment_content_v2 layout: a FrameLayout root holding a
 * FrameLayout container and a StubSupportListView. inflate builds the view tree and hands it to
 * bind, which looks up both children by id and throws at once if either one is absent.
 */
package ru.gardetra.sbis.attachments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.attachments.R;
import ru.gardetra.sbis.design.stubview.support.StubSupportListView;

public final class AttachmentsDetailsFragmentContentV2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout attachmentDetailsFragmentContainer;

  @NonNull
  public final StubSupportListView attachmentDetailsListView;

  private AttachmentsDetailsFragmentContentV2Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout attachmentDetailsFragmentContainer,
      @NonNull StubSupportListView attachmentDetailsListView) {
    this.rootView = rootView;
    this.attachmentDetailsFragmentContainer = attachmentDetailsFragmentContainer;
    this.attachmentDetailsListView = attachmentDetailsListView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentsDetailsFragmentContentV2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentsDetailsFragmentContentV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand, so the parent still supplies
    // layout params while the binding's root is the inflated view; attachToParent set to true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.attachments_details_fragment_content_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentsDetailsFragmentContentV2Binding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so breaking out of the block reports exactly the
    // missing view; for example, a missing list view leaves id at attachmentDetailsListView.
    missingId: {
      id = R.id.attachmentDetailsFragmentContainer;
      FrameLayout attachmentDetailsFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (attachmentDetailsFragmentContainer == null) {
        break missingId;
      }

      id = R.id.attachmentDetailsListView;
      StubSupportListView attachmentDetailsListView = ViewBindings.findChildViewById(rootView, id);
      if (attachmentDetailsListView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a FrameLayout.
      return new AttachmentsDetailsFragmentContentV2Binding((FrameLayout) rootView,
          attachmentDetailsFragmentContainer, attachmentDetailsListView);
    }
    // getResourceName returns the full "package:id/name" form, which makes the thrown message name
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
