/*
 * Binds the extra-info card layout. inflate creates the views and passes the root to bind, which
 * finds the title, the left title and the RecyclerView list by ID and stores them with the
 * LinearLayout root. If any of the three is absent, bind throws with that ID's resource name, so a
 * returned binding always holds all three views.
 */
package ru.gardetra.sbis.showcase.certificate_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.gardetra.sbis.showcase.certificate_details.R;

public final class CertificateDetailsExtraInfoCardBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the given view to LinearLayout, so any other root type
   * fails at that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView certificateDetailsExtraInfoCardTitle;

  @NonNull
  public final TextView certificateDetailsExtraInfoCardLeftTitle;

  @NonNull
  public final RecyclerView certificateDetailsExtraInfoCardList;

  private CertificateDetailsExtraInfoCardBinding(@NonNull LinearLayout rootView, @NonNull TextView certificateDetailsExtraInfoCardTitle, @NonNull TextView certificateDetailsExtraInfoCardLeftTitle, @NonNull RecyclerView certificateDetailsExtraInfoCardList) {
    this.rootView = rootView;
    this.certificateDetailsExtraInfoCardTitle = certificateDetailsExtraInfoCardTitle;
    this.certificateDetailsExtraInfoCardLeftTitle = certificateDetailsExtraInfoCardLeftTitle;
    this.certificateDetailsExtraInfoCardList = certificateDetailsExtraInfoCardList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CertificateDetailsExtraInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CertificateDetailsExtraInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the root is added to the parent only when asked, and that
    // path needs a non-null parent.
    View root = inflater.inflate(R.layout.certificate_details_extra_info_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CertificateDetailsExtraInfoCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run title, left title, then list; the first null one exits this labeled block with
    // id set to that child's ID.
    missingId: {
      id = R.id.certificate_details_extra_info_card_title;
      TextView certificateDetailsExtraInfoCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (certificateDetailsExtraInfoCardTitle == null) {
        break missingId;
      }

      id = R.id.certificate_details_extra_info_card_left_title;
      TextView certificateDetailsExtraInfoCardLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (certificateDetailsExtraInfoCardLeftTitle == null) {
        break missingId;
      }

      id = R.id.certificate_details_extra_info_card_list;
      RecyclerView certificateDetailsExtraInfoCardList = ViewBindings.findChildViewById(rootView, id);
      if (certificateDetailsExtraInfoCardList == null) {
        break missingId;
      }

      return new CertificateDetailsExtraInfoCardBinding((LinearLayout) rootView, certificateDetailsExtraInfoCardTitle, certificateDetailsExtraInfoCardLeftTitle, certificateDetailsExtraInfoCardList);
    }
    // The failing ID is converted to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
