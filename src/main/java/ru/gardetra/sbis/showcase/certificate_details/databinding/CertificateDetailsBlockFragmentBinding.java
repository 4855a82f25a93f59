/*
 * Binds the certificate block layout. inflate builds the view tree and hands it to bind, which
 * looks up the background image, the subtitle and the button by ID and wraps them together with
 * the FrameLayout root. A missing child makes bind throw with the absent ID in the message, so a
 * successful binding always has all three fields non-null.
 */
package ru.gardetra.sbis.showcase.certificate_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.drawee.view.SimpleDraweeView;
import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.showcase.certificate_details.R;

public final class CertificateDetailsBlockFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to FrameLayout, so a root of another type
   * fails there.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SimpleDraweeView certificateDetailsBlockContentBackground;

  @NonNull
  public final TextView certificateDetailsBlockSubtitle;

  @NonNull
  public final SbisButton certificateDetailsBlockButton;

  private CertificateDetailsBlockFragmentBinding(@NonNull FrameLayout rootView, @NonNull SimpleDraweeView certificateDetailsBlockContentBackground, @NonNull TextView certificateDetailsBlockSubtitle, @NonNull SbisButton certificateDetailsBlockButton) {
    this.rootView = rootView;
    this.certificateDetailsBlockContentBackground = certificateDetailsBlockContentBackground;
    this.certificateDetailsBlockSubtitle = certificateDetailsBlockSubtitle;
    this.certificateDetailsBlockButton = certificateDetailsBlockButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CertificateDetailsBlockFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so no parent is used to build the root's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CertificateDetailsBlockFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached. When attachToParent is true it is added afterwards,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.certificate_details_block_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CertificateDetailsBlockFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in order; the first missing one breaks out of this block with id still
    // holding its ID.
    missingId: {
      id = R.id.certificate_details_block_content_background;
      SimpleDraweeView certificateDetailsBlockContentBackground = ViewBindings.findChildViewById(rootView, id);
      if (certificateDetailsBlockContentBackground == null) {
        break missingId;
      }

      id = R.id.certificate_details_block_subtitle;
      TextView certificateDetailsBlockSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (certificateDetailsBlockSubtitle == null) {
        break missingId;
      }

      id = R.id.certificate_details_block_button;
      SbisButton certificateDetailsBlockButton = ViewBindings.findChildViewById(rootView, id);
      if (certificateDetailsBlockButton == null) {
        break missingId;
      }

      return new CertificateDetailsBlockFragmentBinding((FrameLayout) rootView, certificateDetailsBlockContentBackground, certificateDetailsBlockSubtitle, certificateDetailsBlockButton);
    }
    // The resource name of the missing ID goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
