/*
 * Binds the views of discount_card_details_photo_preview: a root LinearLayout and two
 * ShapedDraweeView photos, back and front. Both inflate variants end in bind, which looks up each
 * child by id. bind either builds the binding from the finds or throws, naming the first id it
 * could not find.
 */
package ru.gardetra.sbis.showcase.discount_card_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.gardetra.sbis.fresco_view.ShapedDraweeView;
import ru.gardetra.sbis.showcase.discount_card_details.R;

/**
 * Класс, инкапсулирующий все {@link android.view.View}, лежащие в разметке
 * discount_card_details_photo_preview.xml
 */
@SuppressWarnings("unused")
public final class DiscountCardDetailsPhotoPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapedDraweeView discountCardDetailsBackPhoto;

  @NonNull
  public final ShapedDraweeView discountCardDetailsFrontPhoto;

  private DiscountCardDetailsPhotoPreviewBinding(@NonNull LinearLayout rootView, @NonNull ShapedDraweeView discountCardDetailsBackPhoto, @NonNull ShapedDraweeView discountCardDetailsFrontPhoto) {
    this.rootView = rootView;
    this.discountCardDetailsBackPhoto = discountCardDetailsBackPhoto;
    this.discountCardDetailsFrontPhoto = discountCardDetailsFrontPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscountCardDetailsPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscountCardDetailsPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that root is the layout's own root, which bind needs,
    // and it is then attached by addView. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.discount_card_details_photo_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscountCardDetailsPhotoPreviewBinding bind(@NonNull View rootView) {
    // id always holds the id looked up last, so after a break it names the missing view. For
    // example, with the back photo present and the front one absent, id is
    // discount_card_details_front_photo and the message names it.
    int id;
    // The labeled block lets each failed lookup jump straight to the shared error path below.
    missingId: {
      id = R.id.discount_card_details_back_photo;
      ShapedDraweeView discountCardDetailsBackPhoto = ViewBindings.findChildViewById(rootView, id);
      if (discountCardDetailsBackPhoto == null) {
        break missingId;
      }

      id = R.id.discount_card_details_front_photo;
      ShapedDraweeView discountCardDetailsFrontPhoto = ViewBindings.findChildViewById(rootView, id);
      if (discountCardDetailsFrontPhoto == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout; any other root throws
      // ClassCastException.
      return new DiscountCardDetailsPhotoPreviewBinding((LinearLayout) rootView, discountCardDetailsBackPhoto, discountCardDetailsFrontPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
