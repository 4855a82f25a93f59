/*
 * Binds a merge layout that holds the camera stub and the camera preview view. inflate adds the
 * layout's children straight into the given parent. bind then finds both views under that parent
 * and fails with the name of the first missing one.
 */
package ru.gardetra.sbis.design.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.gallery.R;
import ru.gardetra.sbis.design.gallery.impl.ui.GalleryCameraStub;

/**
 * Holds the views of design_gallery_camera_preview, a merge layout: its root is the parent it was
 * inflated into.
 */
public final class DesignGalleryCameraPreviewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final GalleryCameraStub cameraStub;

  @NonNull
  public final PreviewView previewView;

  private DesignGalleryCameraPreviewBinding(@NonNull View rootView,
      @NonNull GalleryCameraStub cameraStub, @NonNull PreviewView previewView) {
    this.rootView = rootView;
    this.cameraStub = cameraStub;
    this.previewView = previewView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignGalleryCameraPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A merge layout cannot be inflated without a parent, so the parent is required and then
    // serves as the binding root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.design_gallery_camera_preview, parent);
    return bind(parent);
  }

  @NonNull
  public static DesignGalleryCameraPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Views are looked up in order, and the first null breaks out of the block holding its id; if
    // both are missing, the error names cameraStub.
    missingId: {
      id = R.id.cameraStub;
      GalleryCameraStub cameraStub = (GalleryCameraStub) ViewBindings.findChildViewById(rootView, id);
      if (cameraStub == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = (PreviewView) ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      return new DesignGalleryCameraPreviewBinding(rootView, cameraStub, previewView);
    }
    // getResourceName turns the missing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
