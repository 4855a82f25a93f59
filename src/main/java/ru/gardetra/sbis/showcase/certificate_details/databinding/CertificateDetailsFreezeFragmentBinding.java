/*
 * Holds typed references to the certificate freeze screen's root FrameLayout and six of its child
 * views: a drawee background, a subtitle, start and end period inputs, a period icon and a button.
 * Both inflate overloads end in bind. bind looks up each view by its resource id and hands them
 * all to the private constructor, so an instance exists only once every view has been found. A
 * missing view stops the lookup and is reported as a NullPointerException that names its id,
 * rather than leaving a null field.
 */
package ru.gardetra.sbis.showcase.certificate_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.drawee.view.SimpleDraweeView;
import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.showcase.certificate_details.R;

public final class CertificateDetailsFreezeFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SimpleDraweeView certificateDetailsFreezeContentBackground;

  @NonNull
  public final TextView certificateDetailsFreezeSubtitle;

  @NonNull
  public final EditText certificateDetailsFreezePeriodStart;

  @NonNull
  public final EditText certificateDetailsFreezePeriodEnd;

  @NonNull
  public final ImageView certificateDetailsFreezePeriodIcon;

  @NonNull
  public final SbisButton certificateDetailsFreezeButton;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private CertificateDetailsFreezeFragmentBinding(@NonNull FrameLayout rootView, @NonNull SimpleDraweeView certificateDetailsFreezeContentBackground, @NonNull TextView certificateDetailsFreezeSubtitle, @NonNull EditText certificateDetailsFreezePeriodStart, @NonNull EditText certificateDetailsFreezePeriodEnd, @NonNull ImageView certificateDetailsFreezePeriodIcon, @NonNull SbisButton certificateDetailsFreezeButton) {
    this.rootView = rootView;
    this.certificateDetailsFreezeContentBackground = certificateDetailsFreezeContentBackground;
    this.certificateDetailsFreezeSubtitle = certificateDetailsFreezeSubtitle;
    this.certificateDetailsFreezePeriodStart = certificateDetailsFreezePeriodStart;
    this.certificateDetailsFreezePeriodEnd = certificateDetailsFreezePeriodEnd;
    this.certificateDetailsFreezePeriodIcon = certificateDetailsFreezePeriodIcon;
    this.certificateDetailsFreezeButton = certificateDetailsFreezeButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CertificateDetailsFreezeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against a
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CertificateDetailsFreezeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root afterwards, so bind always receives the
    // layout's own root and not the parent. If attachToParent is true, parent must be non-null, or
    // addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.certificate_details_freeze_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CertificateDetailsFreezeFragmentBinding bind(@NonNull View rootView) {
    // id always holds the id of the view being looked up, so after a break it names the missing
    // one.
    int id;
    missingId: {
      id = R.id.certificate_details_freeze_content_background;
      // Lookups run in field order, and the first null breaks out of the labelled block, so later
      // ids are never checked. For example, if the subtitle is absent, the background is found,
      // the subtitle lookup returns null, and the exception names the subtitle id.
      SimpleDraweeView certificateDetailsFreezeContentBackground = ViewBindings.findChildViewById(rootView, id);
      if (certificateDetailsFreezeContentBackground == null) {
        break missingId;
      }

      id = R.id.certificate_details_freeze_subtitle;
      TextView certificateDetailsFreezeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (certificateDetailsFreezeSubtitle == null) {
        break missingId;
      }

      id = R.id.certificate_details_freeze_period_start;
      EditText certificateDetailsFreezePeriodStart = ViewBindings.findChildViewById(rootView, id);
      if (certificateDetailsFreezePeriodStart == null) {
        break missingId;
      }

      id = R.id.certificate_details_freeze_period_end;
      EditText certificateDetailsFreezePeriodEnd = ViewBindings.findChildViewById(rootView, id);
      if (certificateDetailsFreezePeriodEnd == null) {
        break missingId;
      }

      id = R.id.certificate_details_freeze_period_icon;
      ImageView certificateDetailsFreezePeriodIcon = ViewBindings.findChildViewById(rootView, id);
      if (certificateDetailsFreezePeriodIcon == null) {
        break missingId;
      }

      id = R.id.certificate_details_freeze_button;
      SbisButton certificateDetailsFreezeButton = ViewBindings.findChildViewById(rootView, id);
      if (certificateDetailsFreezeButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a FrameLayout.
      return new CertificateDetailsFreezeFragmentBinding((FrameLayout) rootView, certificateDetailsFreezeContentBackground, certificateDetailsFreezeSubtitle, certificateDetailsFreezePeriodStart, certificateDetailsFreezePeriodEnd, certificateDetailsFreezePeriodIcon, certificateDetailsFreezeButton);
    }
    // getResourceName gives the package:type/entry form of the id, and that string goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
