/*
 * Binds the views of the attachments_url_viewer_fragment layout to typed fields for a screen
 * holding a web view for URL attachments, a loading indicator and a stub view. inflate creates the
 * tree and hands its root to bind. bind resolves the progress bar, the stub view and the web view
 * by ID, in that order, and throws on the first one missing. The root FrameLayout is exposed
 * twice, through getRoot and as rootContainer.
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
import ru.gardetra.sbis.attachments.viewer.previewer.url.ui.UrlAttachmentWebView;
import ru.gardetra.sbis.design.progress.SbisLoadingIndicator;
import ru.gardetra.sbis.design.stubview.StubView;

public final class AttachmentsUrlViewerFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SbisLoadingIndicator progressBar;

  /**
   * This is the same object as the root view, not a child found by ID; bind takes it directly from
   * the root.
   */
  @NonNull
  public final FrameLayout rootContainer;

  @NonNull
  public final StubView stubView;

  @NonNull
  public final UrlAttachmentWebView webView;

  private AttachmentsUrlViewerFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull SbisLoadingIndicator progressBar, @NonNull FrameLayout rootContainer,
      @NonNull StubView stubView, @NonNull UrlAttachmentWebView webView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.rootContainer = rootContainer;
    this.stubView = stubView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentsUrlViewerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentsUrlViewerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the returned root is the layout's own FrameLayout
    // rather than parent; attachment, when requested, happens on the next lines.
    View root = inflater.inflate(R.layout.attachments_url_viewer_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentsUrlViewerFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break out of this block leaves id holding the
    // first missing view's ID for the error message.
    missingId: {
      id = R.id.progressBar;
      SbisLoadingIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // No lookup is needed because the container is the layout root itself; the cast requires the
      // top-level element to be a FrameLayout.
      FrameLayout rootContainer = (FrameLayout) rootView;

      id = R.id.stubView;
      StubView stubView = ViewBindings.findChildViewById(rootView, id);
      if (stubView == null) {
        break missingId;
      }

      id = R.id.webView;
      UrlAttachmentWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new AttachmentsUrlViewerFragmentBinding((FrameLayout) rootView, progressBar,
          rootContainer, stubView, webView);
    }
    // Reached only after a break; it converts the numeric ID to its resource name so the exception
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
