/*
 * View binding for the gallery screen layout. It inflates the layout, checks that the shadow, list
 * and toolbar views exist, and exposes them as fields, with the FrameLayout as root.
 */
package ru.gardetra.showcase.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;
import ru.gardetra.sbis.viper.ui.SabyClientsListView;
import ru.gardetra.showcase.gallery.R;

public final class GalleryFragmentBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View galleryListShadow;

  @NonNull
  public final SabyClientsListView galleryListView;

  @NonNull
  public final SbisTopNavigationView galleryToolbar;

  private GalleryFragmentBinding(@NonNull FrameLayout rootView, @NonNull View galleryListShadow,
      @NonNull SabyClientsListView galleryListView, @NonNull SbisTopNavigationView galleryToolbar) {
    this.rootView = rootView;
    this.galleryListShadow = galleryListShadow;
    this.galleryListView = galleryListView;
    this.galleryToolbar = galleryToolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the root's layout params are built for the
    // parent. The root is added by hand only when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.gallery_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so breaking out of the block leaves the id of the first
    // missing view in id.
    missingId: {
      id = R.id.gallery_list_shadow;
      View galleryListShadow = ViewBindings.findChildViewById(rootView, id);
      if (galleryListShadow == null) {
        break missingId;
      }

      id = R.id.gallery_list_view;
      SabyClientsListView galleryListView = ViewBindings.findChildViewById(rootView, id);
      if (galleryListView == null) {
        break missingId;
      }

      id = R.id.gallery_toolbar;
      SbisTopNavigationView galleryToolbar = ViewBindings.findChildViewById(rootView, id);
      if (galleryToolbar == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so the layout's root must be one.
      return new GalleryFragmentBinding((FrameLayout) rootView, galleryListShadow, galleryListView,
          galleryToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the missing view by its full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
