/*
 * Holds typed references to the attachments_pdf_viewer_host_fragment views under its FrameLayout
 * root: a FrameLayout container, a SbisLoadingIndicator and a StubView. inflate builds the tree
 * and always passes it to bind. bind fetches the three views by id in order and throws on the
 * first one missing, so a built instance never holds a null view.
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
import ru.gardetra.sbis.design.progress.SbisLoadingIndicator;
import ru.gardetra.sbis.design.stubview.StubView;

/**
 * Binds the views of attachments_pdf_viewer_host_fragment.
 */
public final class AttachmentsPdfViewerHostFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to FrameLayout before it is stored here.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A FrameLayout inside the root, found by attachments_fragment_pdf_container.
   */
  @NonNull
  public final FrameLayout attachmentsFragmentPdfContainer;

  @NonNull
  public final SbisLoadingIndicator attachmentsPdfProgressBar;

  @NonNull
  public final StubView attachmentsPdfStubView;

  /**
   * Private: instances come only from bind, after every lookup has succeeded.
   */
  private AttachmentsPdfViewerHostFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout attachmentsFragmentPdfContainer,
      @NonNull SbisLoadingIndicator attachmentsPdfProgressBar,
      @NonNull StubView attachmentsPdfStubView) {
    this.rootView = rootView;
    this.attachmentsFragmentPdfContainer = attachmentsFragmentPdfContainer;
    this.attachmentsPdfProgressBar = attachmentsPdfProgressBar;
    this.attachmentsPdfStubView = attachmentsPdfStubView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same view that was passed to bind.
    return rootView;
  }

  @NonNull
  public static AttachmentsPdfViewerHostFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root comes back detached and without parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentsPdfViewerHostFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters; attachToRoot is false so the attach step below
    // stays explicit.
    View root = inflater.inflate(R.layout.attachments_pdf_viewer_host_fragment, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentsPdfViewerHostFragmentBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so its last value survives a break and names the view that
    // was not found.
    int id;
    // Lookups go container, progress bar, then stub view, and the first null breaks out. For
    // example, if the container is found but the progress bar is not, id holds
    // attachments_pdf_progress_bar and the stub view is never looked up.
    missingId: {
      id = R.id.attachments_fragment_pdf_container;
      // findChildViewById searches below rootView; the assignment types the result, so a view of
      // another class under this id fails the cast.
      FrameLayout attachmentsFragmentPdfContainer = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsFragmentPdfContainer == null) {
        break missingId;
      }

      id = R.id.attachments_pdf_progress_bar;
      SbisLoadingIndicator attachmentsPdfProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsPdfProgressBar == null) {
        break missingId;
      }

      id = R.id.attachments_pdf_stub_view;
      StubView attachmentsPdfStubView = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsPdfStubView == null) {
        break missingId;
      }

      // Reached only when all three views were found; rootView must be a FrameLayout or the cast
      // throws.
      return new AttachmentsPdfViewerHostFragmentBinding((FrameLayout) rootView,
          attachmentsFragmentPdfContainer, attachmentsPdfProgressBar, attachmentsPdfStubView);
    }
    // Turns the id that failed into its full resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
