/*
 * Binds the three child views of the review_list_overall_rating_item layout, which are a rate
 * text, a title text and a rating bar, to typed fields on a ConstraintLayout root. inflate
 * inflates the layout, optionally adds it to the parent, and passes it to bind. bind finds each
 * child by id and returns a binding only when all three exist; the first one missing causes a
 * NullPointerException carrying its resource name.
 */
package ru.gardetra.sbis.showcase.reviewlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.rating.SbisRatingView;
import ru.gardetra.sbis.showcase.reviewlist.R;

public final class ReviewListOverallRatingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView reviewListOverallRatingItemRate;

  @NonNull
  public final TextView reviewListOverallRatingItemTitle;

  @NonNull
  public final SbisRatingView reviewListRatingBar;

  private ReviewListOverallRatingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView reviewListOverallRatingItemRate,
      @NonNull TextView reviewListOverallRatingItemTitle,
      @NonNull SbisRatingView reviewListRatingBar) {
    this.rootView = rootView;
    this.reviewListOverallRatingItemRate = reviewListOverallRatingItemRate;
    this.reviewListOverallRatingItemTitle = reviewListOverallRatingItemTitle;
    this.reviewListRatingBar = reviewListRatingBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewListOverallRatingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewListOverallRatingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; it must be non-null when attachToParent is
    // true, since addView is then called on it.
    View root = inflater.inflate(R.layout.review_list_overall_rating_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewListOverallRatingItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Order of lookups decides which id is reported: with the rate and the rating bar both
      // missing, the message names review_list_overall_rating_item_rate.
      id = R.id.review_list_overall_rating_item_rate;
      TextView reviewListOverallRatingItemRate = ViewBindings.findChildViewById(rootView, id);
      if (reviewListOverallRatingItemRate == null) {
        break missingId;
      }

      id = R.id.review_list_overall_rating_item_title;
      TextView reviewListOverallRatingItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (reviewListOverallRatingItemTitle == null) {
        break missingId;
      }

      id = R.id.review_list_rating_bar;
      SbisRatingView reviewListRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (reviewListRatingBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new ReviewListOverallRatingItemBinding((ConstraintLayout) rootView,
          reviewListOverallRatingItemRate, reviewListOverallRatingItemTitle, reviewListRatingBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
