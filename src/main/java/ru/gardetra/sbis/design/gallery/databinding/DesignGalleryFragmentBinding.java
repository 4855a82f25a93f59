/*
 * Binds the gallery fragment layout, whose root is a FrameLayout, to its camera preview, its
 * folder label and an optional folder container. inflate creates the root from the layout and
 * attaches it only on request. bind finds the views and fails on the first missing required one.
 */
package ru.gardetra.sbis.design.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.gallery.R;
import ru.gardetra.sbis.design.gallery.impl.ui.GalleryCameraPreview;

/**
 * Holds the views of design_gallery_fragment. mediaPickerFolderViewContainer is null in layout
 * variants that lack it.
 */
public final class DesignGalleryFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GalleryCameraPreview cameraPreview;

  @NonNull
  public final TextView mediaPickerFolderView;

  @Nullable
  public final FrameLayout mediaPickerFolderViewContainer;

  private DesignGalleryFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull GalleryCameraPreview cameraPreview, @NonNull TextView mediaPickerFolderView,
      @Nullable FrameLayout mediaPickerFolderViewContainer) {
    this.rootView = rootView;
    this.cameraPreview = cameraPreview;
    this.mediaPickerFolderView = mediaPickerFolderView;
    this.mediaPickerFolderViewContainer = mediaPickerFolderViewContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignGalleryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesignGalleryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against the parent without attaching, so the parent can supply layout
    // params. addView then attaches it, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.design_gallery_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesignGalleryFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cameraPreview;
      GalleryCameraPreview cameraPreview = (GalleryCameraPreview) ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.mediaPickerFolderView;
      TextView mediaPickerFolderView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mediaPickerFolderView == null) {
        break missingId;
      }

      // The container has no null check, so a layout without it still binds and leaves the field
      // null.
      id = R.id.mediaPickerFolderViewContainer;
      FrameLayout mediaPickerFolderViewContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);

      // The root is cast to FrameLayout, so binding a view of another type throws
      // ClassCastException.
      return new DesignGalleryFragmentBinding((FrameLayout) rootView, cameraPreview,
          mediaPickerFolderView, mediaPickerFolderViewContainer);
    }
    // Only reached when cameraPreview or mediaPickerFolderView is missing; their order decides
    // which id is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
