/*
 * Binds the album card layout. inflate builds the view tree from the layout and passes it to bind.
 * bind looks up the photo view and the two text views by id and stores them, with the card as
 * root, in one immutable holder. Callers that already have an inflated view can call bind
 * directly. A missing child makes bind throw rather than return a partly filled binding.
 */
package ru.gardetra.showcase.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.showcase.gallery.R;

public final class GalleryAlbumItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SimpleDraweeView galleryAlbumPhoto;

  @NonNull
  public final SbisTextView galleryAlbumPhotosCount;

  @NonNull
  public final SbisTextView galleryAlbumTitle;

  private GalleryAlbumItemBinding(@NonNull CardView rootView,
      @NonNull SimpleDraweeView galleryAlbumPhoto, @NonNull SbisTextView galleryAlbumPhotosCount,
      @NonNull SbisTextView galleryAlbumTitle) {
    this.rootView = rootView;
    this.galleryAlbumPhoto = galleryAlbumPhoto;
    this.galleryAlbumPhotosCount = galleryAlbumPhotosCount;
    this.galleryAlbumTitle = galleryAlbumTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryAlbumItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryAlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is always the layout's own root, which bind
    // casts to CardView. The parent still supplies layout parameters. Attaching is done by hand
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.gallery_album_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryAlbumItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this labelled block leaves id
    // naming the first view not found. For example, a layout lacking the title view breaks at the
    // third check with id equal to gallery_album_title.
    missingId: {
      id = R.id.gallery_album_photo;
      SimpleDraweeView galleryAlbumPhoto = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (galleryAlbumPhoto == null) {
        break missingId;
      }

      id = R.id.gallery_album_photos_count;
      SbisTextView galleryAlbumPhotosCount = (SbisTextView) ViewBindings.findChildViewById(rootView, id);
      if (galleryAlbumPhotosCount == null) {
        break missingId;
      }

      id = R.id.gallery_album_title;
      SbisTextView galleryAlbumTitle = (SbisTextView) ViewBindings.findChildViewById(rootView, id);
      if (galleryAlbumTitle == null) {
        break missingId;
      }

      return new GalleryAlbumItemBinding((CardView) rootView, galleryAlbumPhoto,
          galleryAlbumPhotosCount, galleryAlbumTitle);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
