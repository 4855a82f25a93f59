/*
 * Binds the views of the review_list_fragment layout to typed fields, so callers reach the
 * floating panel, button, list, shadow, stub view and toolbar without their own lookups. The
 * inflate methods inflate that layout, add the root to the parent when asked, then hand the root
 * to bind. bind looks up each required child by id and builds the instance only when every one is
 * found; otherwise it throws a NullPointerException naming the first missing id. The root must
 * itself be a RelativeLayout, because bind casts it and also exposes it as the fragment container.
 */
package ru.gardetra.sbis.showcase.reviewlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.design.buttons.SbisFloatingButtonPanel;
import ru.gardetra.sbis.design.stubview.StubView;
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;
import ru.gardetra.sbis.showcase.reviewlist.R;
import ru.gardetra.sbis.showcase.reviewlist.presentation.view.ReviewListView;

public final class ReviewListFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SbisFloatingButtonPanel reviewListFloatingPanel;

  @NonNull
  public final RelativeLayout reviewListFragmentContainer;

  @NonNull
  public final SbisButton reviewListSbisButton;

  @NonNull
  public final ReviewListView reviewListSbisListView;

  @NonNull
  public final View reviewListShadow;

  @NonNull
  public final StubView reviewListStubViewContainer;

  @NonNull
  public final SbisTopNavigationView reviewListToolbar;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private ReviewListFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull SbisFloatingButtonPanel reviewListFloatingPanel,
      @NonNull RelativeLayout reviewListFragmentContainer, @NonNull SbisButton reviewListSbisButton,
      @NonNull ReviewListView reviewListSbisListView, @NonNull View reviewListShadow,
      @NonNull StubView reviewListStubViewContainer,
      @NonNull SbisTopNavigationView reviewListToolbar) {
    this.rootView = rootView;
    this.reviewListFloatingPanel = reviewListFloatingPanel;
    this.reviewListFragmentContainer = reviewListFragmentContainer;
    this.reviewListSbisButton = reviewListSbisButton;
    this.reviewListSbisListView = reviewListSbisListView;
    this.reviewListShadow = reviewListShadow;
    this.reviewListStubViewContainer = reviewListStubViewContainer;
    this.reviewListToolbar = reviewListToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the parent's layout params while the step below decides
    // attachment; when attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.review_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewListFragmentBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Children are checked in a fixed order, so if both the button and the toolbar are missing,
      // the error names review_list_sbis_button, the earlier check.
      id = R.id.review_list_floating_panel;
      SbisFloatingButtonPanel reviewListFloatingPanel = ViewBindings.findChildViewById(rootView, id);
      if (reviewListFloatingPanel == null) {
        break missingId;
      }

      // The container field and getRoot return the same object; this cast throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout reviewListFragmentContainer = (RelativeLayout) rootView;
      id = R.id.review_list_sbis_button;
      SbisButton reviewListSbisButton = ViewBindings.findChildViewById(rootView, id);
      if (reviewListSbisButton == null) {
        break missingId;
      }

      id = R.id.review_list_sbis_list_view;
      ReviewListView reviewListSbisListView = ViewBindings.findChildViewById(rootView, id);
      if (reviewListSbisListView == null) {
        break missingId;
      }

      id = R.id.review_list_shadow;
      View reviewListShadow = ViewBindings.findChildViewById(rootView, id);
      if (reviewListShadow == null) {
        break missingId;
      }

      id = R.id.review_list_stub_view_container;
      StubView reviewListStubViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (reviewListStubViewContainer == null) {
        break missingId;
      }

      id = R.id.review_list_toolbar;
      SbisTopNavigationView reviewListToolbar = ViewBindings.findChildViewById(rootView, id);
      if (reviewListToolbar == null) {
        break missingId;
      }

      return new ReviewListFragmentBinding((RelativeLayout) rootView, reviewListFloatingPanel,
          reviewListFragmentContainer, reviewListSbisButton, reviewListSbisListView,
          reviewListShadow, reviewListStubViewContainer, reviewListToolbar);
    }
    // Turns the numeric id of the first missing child into its resource name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
