/*
 * Binds the views of the sbis_header_container layout to typed fields. The inflate methods build
 * the tree from that layout, optionally add it to a parent, and pass the root to bind. bind finds
 * the header FrameLayout, a LinearLayout container and two FrameLayout children by id, then wraps
 * them with the ConstraintLayout root. Here the sbis_container id is bound as a LinearLayout,
 * while the plain container binding reads it as a FrameLayout.
 */
package ru.gardetra.sbis.design.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.container.R;

@SuppressWarnings("unused")
public final class SbisHeaderContainerBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout headerView;

  @NonNull
  public final LinearLayout sbisContainer;

  @NonNull
  public final FrameLayout sbisContainerContent;

  @NonNull
  public final FrameLayout sbisContainerExternalViewContainer;

  @NonNull
  public final ConstraintLayout sbisContainerParent;

  /**
   * Private, so only bind constructs an instance, and only after all four lookups succeed.
   */
  private SbisHeaderContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout headerView, @NonNull LinearLayout sbisContainer,
      @NonNull FrameLayout sbisContainerContent,
      @NonNull FrameLayout sbisContainerExternalViewContainer,
      @NonNull ConstraintLayout sbisContainerParent) {
    this.rootView = rootView;
    this.headerView = headerView;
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
  public static SbisHeaderContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @SuppressWarnings("unused")
  public static SbisHeaderContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params at this point, and adding happens below.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.sbis_header_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declared order, with header_view first. The first null leaves the block with id
   * still set to that view, so the exception reports its resource name. For example, a layout
   * without header_view fails before sbis_container is searched.
   */
  @NonNull
  @SuppressWarnings("unused")
  public static SbisHeaderContainerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.header_view;
      FrameLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.sbis_container;
      LinearLayout sbisContainer = ViewBindings.findChildViewById(rootView, id);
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

      // This is the same view as rootView. The cast fails with a ClassCastException if the root is
      // any other type.
      ConstraintLayout sbisContainerParent = (ConstraintLayout) rootView;

      return new SbisHeaderContainerBinding((ConstraintLayout) rootView, headerView, sbisContainer,
          sbisContainerContent, sbisContainerExternalViewContainer, sbisContainerParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
