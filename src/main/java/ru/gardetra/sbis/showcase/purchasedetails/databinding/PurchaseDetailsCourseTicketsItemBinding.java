/*
 * Binds the views of the purchase_details_course_tickets_item layout: a LinearLayout holding two
 * TextViews and a RichTextView. Both inflate overloads inflate the layout and pass the root to
 * bind. bind finds the three children by id in field order and builds the binding through the
 * private constructor. A missing child aborts bind with a NullPointerException naming the
 * resource, so every field of a returned binding is non-null.
 */
package ru.gardetra.sbis.showcase.purchasedetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.gardetra.sbis.richtext.view.RichTextView;
import ru.gardetra.sbis.showcase.purchasedetails.R;

/**
 * Holds the views of purchase_details_course_tickets_item.
 */
public final class PurchaseDetailsCourseTicketsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView purchaseDetailsCourseTicketsTitle;

  @NonNull
  public final TextView purchaseDetailsCourseTicketsLinkTitle;

  @NonNull
  public final RichTextView purchaseDetailsCourseTicketsLink;

  private PurchaseDetailsCourseTicketsItemBinding(@NonNull LinearLayout rootView, @NonNull TextView purchaseDetailsCourseTicketsTitle, @NonNull TextView purchaseDetailsCourseTicketsLinkTitle, @NonNull RichTextView purchaseDetailsCourseTicketsLink) {
    this.rootView = rootView;
    this.purchaseDetailsCourseTicketsTitle = purchaseDetailsCourseTicketsTitle;
    this.purchaseDetailsCourseTicketsLinkTitle = purchaseDetailsCourseTicketsLinkTitle;
    this.purchaseDetailsCourseTicketsLink = purchaseDetailsCourseTicketsLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseDetailsCourseTicketsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller attaches getRoot() later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseDetailsCourseTicketsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, so the separate addView below decides attaching; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.purchase_details_course_tickets_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseDetailsCourseTicketsItemBinding bind(@NonNull View rootView) {
    int id;
    // If, say, the title and link title resolve but the link does not, id still holds
    // R.id.purchase_details_course_tickets_link when the block is left, and the message ends with
    // that id's full resource name.
    missingId: {
      id = R.id.purchase_details_course_tickets_title;
      TextView purchaseDetailsCourseTicketsTitle = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDetailsCourseTicketsTitle == null) {
        break missingId;
      }

      id = R.id.purchase_details_course_tickets_link_title;
      TextView purchaseDetailsCourseTicketsLinkTitle = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDetailsCourseTicketsLinkTitle == null) {
        break missingId;
      }

      id = R.id.purchase_details_course_tickets_link;
      // The lookup result is cast to the assignment target's type, so a view with this id that is
      // not a RichTextView fails with a ClassCastException rather than returning null.
      RichTextView purchaseDetailsCourseTicketsLink = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDetailsCourseTicketsLink == null) {
        break missingId;
      }

      return new PurchaseDetailsCourseTicketsItemBinding((LinearLayout) rootView, purchaseDetailsCourseTicketsTitle, purchaseDetailsCourseTicketsLinkTitle, purchaseDetailsCourseTicketsLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
