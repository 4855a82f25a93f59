/*
 * Wraps a single-view title layout whose root is itself the text view. The binding therefore holds
 * no child fields, and bind only checks the view for null and casts it.
 */
package ru.gardetra.showcase.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.showcase.gallery.R;

public final class GalleryAllPhotosTitleBinding implements ViewBinding {
  @NonNull
  private final SbisTextView rootView;

  private GalleryAllPhotosTitleBinding(@NonNull SbisTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SbisTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryAllPhotosTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryAllPhotosTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root itself is returned, then adds it to parent
    // only when asked. That step needs a non-null parent.
    View root = inflater.inflate(R.layout.gallery_all_photos_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryAllPhotosTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an SbisTextView fails here with ClassCastException.
    return new GalleryAllPhotosTitleBinding((SbisTextView) rootView);
  }
}
