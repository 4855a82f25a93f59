/*
 * Gives typed access to the views of the beauty_master_details_host_fragment layout. Both inflate
 * variants inflate the layout and pass its root to bind, which looks up each of thirteen required
 * views by id in a fixed order. If all are found, it builds the binding around the root cast to
 * CoordinatorLayout. The first missing view stops the search and throws NullPointerException with
 * that view's resource name. Fields are final, so a binding stays tied to one inflated view tree.
 */
package ru.gardetra.showcase.beautymasterdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.tabs.TabLayout;

import ru.gardetra.sbis.design.buttons.SbisButtonGroup;
import ru.gardetra.sbis.design.rating.SbisRatingView;
import ru.gardetra.sbis.design.toolbar.appbar.SbisAppBarLayout;
import ru.gardetra.sbis.design.toolbar.multilinecollapsingtoolbar.CollapsingToolbarLayout;
import ru.gardetra.showcase.beautymasterdetails.R;

/**
 * Typed references to the views of beauty_master_details_host_fragment.
 */
public final class BeautyMasterDetailsHostFragmentBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; kept private so callers reach it only through that
   * method.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field is a non-null view found by id under the root, set once in the constructor.
   */
  @NonNull
  public final SbisAppBarLayout beautyMasterDetailsAppBar;

  @NonNull
  public final CollapsingToolbarLayout beautyMasterDetailsCollapsingToolbarLayout;

  @NonNull
  public final TextView beautyMasterDetailsFavorite;

  @NonNull
  public final View beautyMasterDetailsFavoriteBackground;

  @NonNull
  public final FrameLayout beautyMasterDetailsFavoriteContainer;

  @NonNull
  public final SimpleDraweeView beautyMasterDetailsImageView;

  @NonNull
  public final ProgressBar beautyMasterDetailsLoadingProgress;

  @NonNull
  public final SbisButtonGroup beautyMasterDetailsNavigationButtonWithCartInfo;

  @NonNull
  public final LinearLayout beautyMasterDetailsRatingContainer;

  @NonNull
  public final TextView beautyMasterDetailsRatingTextView;

  @NonNull
  public final SbisRatingView beautyMasterDetailsRatingView;

  @NonNull
  public final TabLayout beautyMasterDetailsTabLayout;

  @NonNull
  public final Toolbar beautyMasterDetailsToolbar;

  /**
   * Private, so instances come only from bind, after every view has been found; the constructor
   * only stores its arguments.
   */
  private BeautyMasterDetailsHostFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SbisAppBarLayout beautyMasterDetailsAppBar,
      @NonNull CollapsingToolbarLayout beautyMasterDetailsCollapsingToolbarLayout,
      @NonNull TextView beautyMasterDetailsFavorite,
      @NonNull View beautyMasterDetailsFavoriteBackground,
      @NonNull FrameLayout beautyMasterDetailsFavoriteContainer,
      @NonNull SimpleDraweeView beautyMasterDetailsImageView,
      @NonNull ProgressBar beautyMasterDetailsLoadingProgress,
      @NonNull SbisButtonGroup beautyMasterDetailsNavigationButtonWithCartInfo,
      @NonNull LinearLayout beautyMasterDetailsRatingContainer,
      @NonNull TextView beautyMasterDetailsRatingTextView,
      @NonNull SbisRatingView beautyMasterDetailsRatingView,
      @NonNull TabLayout beautyMasterDetailsTabLayout,
      @NonNull Toolbar beautyMasterDetailsToolbar) {
    // Stores each view as given, with no check here, since bind has already rejected any null.
    this.rootView = rootView;
    this.beautyMasterDetailsAppBar = beautyMasterDetailsAppBar;
    this.beautyMasterDetailsCollapsingToolbarLayout = beautyMasterDetailsCollapsingToolbarLayout;
    this.beautyMasterDetailsFavorite = beautyMasterDetailsFavorite;
    this.beautyMasterDetailsFavoriteBackground = beautyMasterDetailsFavoriteBackground;
    this.beautyMasterDetailsFavoriteContainer = beautyMasterDetailsFavoriteContainer;
    this.beautyMasterDetailsImageView = beautyMasterDetailsImageView;
    this.beautyMasterDetailsLoadingProgress = beautyMasterDetailsLoadingProgress;
    this.beautyMasterDetailsNavigationButtonWithCartInfo = beautyMasterDetailsNavigationButtonWithCartInfo;
    this.beautyMasterDetailsRatingContainer = beautyMasterDetailsRatingContainer;
    this.beautyMasterDetailsRatingTextView = beautyMasterDetailsRatingTextView;
    this.beautyMasterDetailsRatingView = beautyMasterDetailsRatingView;
    this.beautyMasterDetailsTabLayout = beautyMasterDetailsTabLayout;
    this.beautyMasterDetailsToolbar = beautyMasterDetailsToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeautyMasterDetailsHostFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent supplies layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent supplies layout params for the root even when it is not attached;
   * attachToParent true needs a non-null parent.
   */
  @NonNull
  public static BeautyMasterDetailsHostFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so inflate returns the layout's own root rather than the parent;
    // attaching is then done by hand. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.beauty_master_details_host_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Resolves the views of the new root; if one is missing it throws after the root may already
    // have been added to parent.
    return bind(root);
  }

  @NonNull
  public static BeautyMasterDetailsHostFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so after a break it names the one that was
    // missing.
    int id;
    // Each failed lookup breaks out of this block to the throw below; only a full pass reaches the
    // return.
    missingId: {
      id = R.id.beauty_master_details_app_bar;
      // Looks the id up below rootView, not on rootView itself; null means the layout has no such
      // view.
      SbisAppBarLayout beautyMasterDetailsAppBar = ViewBindings.findChildViewById(rootView, id);
      if (beautyMasterDetailsAppBar == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several views are missing the message names the
      // first of them, e.g. the app bar before the toolbar.
      id = R.id.beauty_master_details_collapsing_toolbar_layout;
      CollapsingToolbarLayout beautyMasterDetailsCollapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (beautyMasterDetailsCollapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.beauty_master_details_favorite;
      TextView beautyMasterDetailsFavorite = ViewBindings.findChildViewById(rootView, id);
      if (beautyMasterDetailsFavorite == null) {
        break missingId;
      }

      id = R.id.beauty_master_details_favorite_background;
      View beautyMasterDetailsFavoriteBackground = ViewBindings.findChildViewById(rootView, id);
      if (beautyMasterDetailsFavoriteBackground == null) {
        break missingId;
      }

      id = R.id.beauty_master_details_favorite_container;
      FrameLayout beautyMasterDetailsFavoriteContainer = ViewBindings.findChildViewById(rootView, id);
      if (beautyMasterDetailsFavoriteContainer == null) {
        break missingId;
      }

      id = R.id.beauty_master_details_image_view;
      SimpleDraweeView beautyMasterDetailsImageView = ViewBindings.findChildViewById(rootView, id);
      if (beautyMasterDetailsImageView == null) {
        break missingId;
      }

      id = R.id.beauty_master_details_loading_progress;
      ProgressBar beautyMasterDetailsLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (beautyMasterDetailsLoadingProgress == null) {
        break missingId;
      }

      id = R.id.beauty_master_details_navigation_button_with_cart_info;
      SbisButtonGroup beautyMasterDetailsNavigationButtonWithCartInfo = ViewBindings.findChildViewById(rootView, id);
      if (beautyMasterDetailsNavigationButtonWithCartInfo == null) {
        break missingId;
      }

      id = R.id.beauty_master_details_rating_container;
      LinearLayout beautyMasterDetailsRatingContainer = ViewBindings.findChildViewById(rootView, id);
      if (beautyMasterDetailsRatingContainer == null) {
        break missingId;
      }

      id = R.id.beauty_master_details_rating_text_view;
      TextView beautyMasterDetailsRatingTextView = ViewBindings.findChildViewById(rootView, id);
      if (beautyMasterDetailsRatingTextView == null) {
        break missingId;
      }

      id = R.id.beauty_master_details_rating_view;
      SbisRatingView beautyMasterDetailsRatingView = ViewBindings.findChildViewById(rootView, id);
      if (beautyMasterDetailsRatingView == null) {
        break missingId;
      }

      id = R.id.beauty_master_details_tab_layout;
      TabLayout beautyMasterDetailsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (beautyMasterDetailsTabLayout == null) {
        break missingId;
      }

      // The last required view; once it is found, the whole set is known to be present.
      id = R.id.beauty_master_details_toolbar;
      Toolbar beautyMasterDetailsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (beautyMasterDetailsToolbar == null) {
        break missingId;
      }

      // Casts the root without a check: a root that is not a CoordinatorLayout throws
      // ClassCastException here even after every child was found.
      return new BeautyMasterDetailsHostFragmentBinding((CoordinatorLayout) rootView, beautyMasterDetailsAppBar, beautyMasterDetailsCollapsingToolbarLayout, beautyMasterDetailsFavorite, beautyMasterDetailsFavoriteBackground, beautyMasterDetailsFavoriteContainer, beautyMasterDetailsImageView, beautyMasterDetailsLoadingProgress, beautyMasterDetailsNavigationButtonWithCartInfo, beautyMasterDetailsRatingContainer, beautyMasterDetailsRatingTextView, beautyMasterDetailsRatingView, beautyMasterDetailsTabLayout, beautyMasterDetailsToolbar);
    }
    // Turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message reads like "Missing required view with ID: <package>:id/<name>".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
