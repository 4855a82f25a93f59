/*
 * Binds the views of the sbis_container layout to typed fields. The inflate methods build the view
 * tree from that layout, optionally add it to a parent, and hand the root to bind. bind finds
 * three FrameLayout children by id and wraps them together with the ConstraintLayout root. An
 * instance only holds these references and keeps no other state.
 */
package ru.gardetra.sbis.design.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.container.R;

@SuppressWarnings("unused")
public final class SbisContainerBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout sbisContainer;

  @NonNull
  public final FrameLayout sbisContainerContent;

  @NonNull
  public final FrameLayout sbisContainerExternalViewContainer;

  @NonNull
  public final ConstraintLayout sbisContainerParent;

  /**
   * Private, so instances come only from bind, which has already confirmed that every required
   * child exists.
   */
  private SbisContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout sbisContainer, @NonNull FrameLayout sbisContainerContent,
      @NonNull FrameLayout sbisContainerExternalViewContainer,
      @NonNull ConstraintLayout sbisContainerParent) {
    this.rootView = rootView;
    this.sbisContainer = sbisContainer;
    this.sbisContainerContent = sbisContainerContent;
    this.sbisContainerExternalViewContainer = sbisContainerExternalViewContainer;
    this.sbisContainerParent = sbisContainerParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  @SuppressWarnings("unused")
  public static SbisContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @SuppressWarnings("unused")
  public static SbisContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent, while adding the view is left to the code below. attachToParent true therefore needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.sbis_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first absent child. For example, if sbis_container_content is missing, id
   * still holds its value when the block is left, and the exception names that resource. A root
   * that is not a ConstraintLayout fails the cast with a ClassCastException instead.
   */
  @NonNull
  @SuppressWarnings("unused")
  public static SbisContainerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.sbis_container;
      FrameLayout sbisContainer = ViewBindings.findChildViewById(rootView, id);
      if (sbisContainer == null) {
        break missingId;
      }

      id = R.id.sbis_container_content;
      FrameLayout sbisContainerContent = ViewBindings.findChildViewById(rootView, id);
      if (sbisContainerContent == null) {
        break missingId;
      }

      id = R.id.sbis_container_external_view_container;
      FrameLayout sbisContainerExternalViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (sbisContainerExternalViewContainer == null) {
        break missingId;
      }

      // sbisContainerParent is the root itself, not a separate child, so both fields refer to the
      // same view.
      ConstraintLayout sbisContainerParent = (ConstraintLayout) rootView;

      return new SbisContainerBinding((ConstraintLayout) rootView, sbisContainer,
          sbisContainerContent, sbisContainerExternalViewContainer, sbisContainerParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
