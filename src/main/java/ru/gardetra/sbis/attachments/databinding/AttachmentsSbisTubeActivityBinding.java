/*
 * Binds the views of the attachments_sbis_tube_activity layout to typed fields. inflate builds the
 * view tree from the layout and passes its root to bind, which looks up the required toolbar by ID
 * and fails fast if it is absent. The root is cast to FrameLayout, so the layout's top-level
 * element must be one.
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
import ru.gardetra.sbis.design.toolbar.Toolbar;

public final class AttachmentsSbisTubeActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  private AttachmentsSbisTubeActivityBinding(@NonNull FrameLayout rootView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentsSbisTubeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentsSbisTubeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; with attachToRoot false, parent only supplies
    // layout params. Attaching is done explicitly below, so bind always receives the layout's own
    // root and not the parent.
    View root = inflater.inflate(R.layout.attachments_sbis_tube_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentsSbisTubeActivityBinding bind(@NonNull View rootView) {
    int id;
    // id records the ID being searched for, so that after a break out of this block the exception
    // below can name the view that was not found.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new AttachmentsSbisTubeActivityBinding((FrameLayout) rootView, toolbar);
    }
    // Reached only when a lookup returned null; getResourceName turns the numeric ID into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
