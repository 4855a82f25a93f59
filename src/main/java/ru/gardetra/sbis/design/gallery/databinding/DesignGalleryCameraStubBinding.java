/*
 * Binds a merge layout with the camera stub's two text views, the description and the main text.
 * inflate places the layout's children into the given parent. bind finds both views under that
 * parent and fails on the first one missing.
 */
package ru.gardetra.sbis.design.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.gallery.R;

/**
 * Holds the views of design_gallery_camera_stub, a merge layout: its root is the parent it was
 * inflated into.
 */
public final class DesignGalleryCameraStubBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView galleryCameraStubDesc;

  @NonNull
  public final TextView galleryCameraStubMain;

  private DesignGalleryCameraStubBinding(@NonNull View rootView,
      @NonNull TextView galleryCameraStubDesc, @NonNull TextView galleryCameraStubMain) {
    this.rootView = rootView;
    this.galleryCameraStubDesc = galleryCameraStubDesc;
    this.galleryCameraStubMain = galleryCameraStubMain;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignGalleryCameraStubBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The merge children have no root of their own, so a parent is required and bind searches it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.design_gallery_camera_stub, parent);
    return bind(parent);
  }

  @NonNull
  public static DesignGalleryCameraStubBinding bind(@NonNull View rootView) {
    int id;
    // The description is checked before the main text, so with both missing the message names
    // gallery_camera_stub_desc.
    missingId: {
      id = R.id.gallery_camera_stub_desc;
      TextView galleryCameraStubDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (galleryCameraStubDesc == null) {
        break missingId;
      }

      id = R.id.gallery_camera_stub_main;
      TextView galleryCameraStubMain = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (galleryCameraStubMain == null) {
        break missingId;
      }

      return new DesignGalleryCameraStubBinding(rootView, galleryCameraStubDesc, galleryCameraStubMain);
    }
    // The id left from the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
