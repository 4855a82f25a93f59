/*
 * Inflates or wraps the brand_main_fragment layout and exposes its views as typed, non-null
 * fields: navigation, drawer, progress, stub and button views. Both inflate overloads pass the
 * inflated root to bind, the only caller of the private constructor. bind looks up fifteen views
 * by id in a fixed order and stops at the first one that is absent. It then throws a
 * NullPointerException naming that id, so a binding is never built with a null field. The root
 * CoordinatorLayout is taken directly from the argument and is exposed both through getRoot() and
 * as brandMainFragmentRootContainer.
 */
package ru.evlaria.clients.brand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evlaria.clients.brand.R;
import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.design.counters.sbiscounter.SbisCounter;
import ru.gardetra.sbis.design.navigation.view.view.NavView;
import ru.gardetra.sbis.design.navigation.view.view.tabmenu.TabNavView;
import ru.gardetra.sbis.design.progress.SbisLoadingIndicator;
import ru.gardetra.sbis.design.stubview.StubView;

public final class BrandMainFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same instance as brandMainFragmentRootContainer, since bind
   * casts the root for both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TabNavView brandMainFragmentBottomNavigation;

  /**
   * Unlike the root container, this CoordinatorLayout is found by id among the root's descendants,
   * so it is a different view from rootView.
   */
  @NonNull
  public final CoordinatorLayout brandMainFragmentContainer;

  @NonNull
  public final FrameLayout brandMainFragmentContentProgress;

  @NonNull
  public final DrawerLayout brandMainFragmentDrawerLayout;

  @NonNull
  public final Button brandMainFragmentHostSpinner;

  @NonNull
  public final FragmentContainerView brandMainFragmentMainContainer;

  @NonNull
  public final TextView brandMainFragmentNavMenuButton;

  @NonNull
  public final ConstraintLayout brandMainFragmentNavMenuButtonContainer;

  @NonNull
  public final Guideline brandMainFragmentNavMenuButtonGuideline;

  @NonNull
  public final SbisCounter brandMainFragmentNavMenuButtonUnreadCount;

  @NonNull
  public final NavView brandMainFragmentNavigationMenu;

  @NonNull
  public final SbisLoadingIndicator brandMainFragmentProgressBar;

  /**
   * Not looked up by id; bind assigns the root view itself, so this field can never cause the
   * missing-view error.
   */
  @NonNull
  public final CoordinatorLayout brandMainFragmentRootContainer;

  @NonNull
  public final StubView brandMainFragmentStub;

  @NonNull
  public final ImageView hideAllImage;

  @NonNull
  public final SbisButton hideAllImageButton;

  private BrandMainFragmentBinding(@NonNull final CoordinatorLayout rootView,
      @NonNull final TabNavView brandMainFragmentBottomNavigation,
      @NonNull final CoordinatorLayout brandMainFragmentContainer,
      @NonNull final FrameLayout brandMainFragmentContentProgress,
      @NonNull final DrawerLayout brandMainFragmentDrawerLayout,
      @NonNull final Button brandMainFragmentHostSpinner,
      @NonNull final FragmentContainerView brandMainFragmentMainContainer,
      @NonNull final TextView brandMainFragmentNavMenuButton,
      @NonNull final ConstraintLayout brandMainFragmentNavMenuButtonContainer,
      @NonNull final Guideline brandMainFragmentNavMenuButtonGuideline,
      @NonNull final SbisCounter brandMainFragmentNavMenuButtonUnreadCount,
      @NonNull final NavView brandMainFragmentNavigationMenu,
      @NonNull final SbisLoadingIndicator brandMainFragmentProgressBar,
      @NonNull final CoordinatorLayout brandMainFragmentRootContainer,
      @NonNull final StubView brandMainFragmentStub, @NonNull final ImageView hideAllImage,
      @NonNull final SbisButton hideAllImageButton) {
    this.rootView = rootView;
    this.brandMainFragmentBottomNavigation = brandMainFragmentBottomNavigation;
    this.brandMainFragmentContainer = brandMainFragmentContainer;
    this.brandMainFragmentContentProgress = brandMainFragmentContentProgress;
    this.brandMainFragmentDrawerLayout = brandMainFragmentDrawerLayout;
    this.brandMainFragmentHostSpinner = brandMainFragmentHostSpinner;
    this.brandMainFragmentMainContainer = brandMainFragmentMainContainer;
    this.brandMainFragmentNavMenuButton = brandMainFragmentNavMenuButton;
    this.brandMainFragmentNavMenuButtonContainer = brandMainFragmentNavMenuButtonContainer;
    this.brandMainFragmentNavMenuButtonGuideline = brandMainFragmentNavMenuButtonGuideline;
    this.brandMainFragmentNavMenuButtonUnreadCount = brandMainFragmentNavMenuButtonUnreadCount;
    this.brandMainFragmentNavigationMenu = brandMainFragmentNavigationMenu;
    this.brandMainFragmentProgressBar = brandMainFragmentProgressBar;
    this.brandMainFragmentRootContainer = brandMainFragmentRootContainer;
    this.brandMainFragmentStub = brandMainFragmentStub;
    this.hideAllImage = hideAllImage;
    this.hideAllImageButton = hideAllImageButton;
  }

  /**
   * Covariant override of ViewBinding.getRoot, so callers get the CoordinatorLayout type without a
   * cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrandMainFragmentBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrandMainFragmentBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing parent while attaching false lets the inflater build layout params from it, without
    // the inflater adding the view.
    final View root = inflater.inflate(R.layout.brand_main_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws; the binding is
    // built after attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrandMainFragmentBinding bind(@NonNull final View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labelled block lets every failed lookup jump to one error path; id always holds the id
    // most recently tried.
    missingId: {
      // The lookup order decides which id is reported. If both the drawer layout and the stub are
      // missing, only the drawer layout id is named, because it is checked first.
      id = R.id.brand_main_fragment_bottom_navigation;
      final TabNavView brandMainFragmentBottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (brandMainFragmentBottomNavigation == null) {
        break missingId;
      }

      id = R.id.brand_main_fragment_container;
      final CoordinatorLayout brandMainFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (brandMainFragmentContainer == null) {
        break missingId;
      }

      id = R.id.brand_main_fragment_content_progress;
      final FrameLayout brandMainFragmentContentProgress = ViewBindings.findChildViewById(rootView, id);
      if (brandMainFragmentContentProgress == null) {
        break missingId;
      }

      id = R.id.brand_main_fragment_drawer_layout;
      final DrawerLayout brandMainFragmentDrawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (brandMainFragmentDrawerLayout == null) {
        break missingId;
      }

      id = R.id.brand_main_fragment_host_spinner;
      final Button brandMainFragmentHostSpinner = ViewBindings.findChildViewById(rootView, id);
      if (brandMainFragmentHostSpinner == null) {
        break missingId;
      }

      id = R.id.brand_main_fragment_main_container;
      final FragmentContainerView brandMainFragmentMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (brandMainFragmentMainContainer == null) {
        break missingId;
      }

      id = R.id.brand_main_fragment_nav_menu_button;
      final TextView brandMainFragmentNavMenuButton = ViewBindings.findChildViewById(rootView, id);
      if (brandMainFragmentNavMenuButton == null) {
        break missingId;
      }

      id = R.id.brand_main_fragment_nav_menu_button_container;
      final ConstraintLayout brandMainFragmentNavMenuButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (brandMainFragmentNavMenuButtonContainer == null) {
        break missingId;
      }

      id = R.id.brand_main_fragment_nav_menu_button_guideline;
      final Guideline brandMainFragmentNavMenuButtonGuideline = ViewBindings.findChildViewById(rootView, id);
      if (brandMainFragmentNavMenuButtonGuideline == null) {
        break missingId;
      }

      id = R.id.brand_main_fragment_nav_menu_button_unread_count;
      final SbisCounter brandMainFragmentNavMenuButtonUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (brandMainFragmentNavMenuButtonUnreadCount == null) {
        break missingId;
      }

      id = R.id.brand_main_fragment_navigation_menu;
      final NavView brandMainFragmentNavigationMenu = ViewBindings.findChildViewById(rootView, id);
      if (brandMainFragmentNavigationMenu == null) {
        break missingId;
      }

      // The resource id keeps its mixed-case name, progressBar, as written, unlike the other
      // snake_case ids.
      id = R.id.brand_main_fragment_progressBar;
      final SbisLoadingIndicator brandMainFragmentProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (brandMainFragmentProgressBar == null) {
        break missingId;
      }

      // Casting here rather than first means that a missing view among the twelve checked above is
      // reported before a ClassCastException from a root that is not a CoordinatorLayout.
      final CoordinatorLayout brandMainFragmentRootContainer = (CoordinatorLayout) rootView;

      id = R.id.brand_main_fragment_stub;
      final StubView brandMainFragmentStub = ViewBindings.findChildViewById(rootView, id);
      if (brandMainFragmentStub == null) {
        break missingId;
      }

      id = R.id.hide_all_image;
      final ImageView hideAllImage = ViewBindings.findChildViewById(rootView, id);
      if (hideAllImage == null) {
        break missingId;
      }

      // Last of the fifteen lookups; passing it means every required view was found.
      id = R.id.hide_all_image_button;
      final SbisButton hideAllImageButton = ViewBindings.findChildViewById(rootView, id);
      if (hideAllImageButton == null) {
        break missingId;
      }

      // rootView is cast again for the private root field; it is the same object as
      // brandMainFragmentRootContainer.
      return new BrandMainFragmentBinding((CoordinatorLayout) rootView,
          brandMainFragmentBottomNavigation, brandMainFragmentContainer,
          brandMainFragmentContentProgress, brandMainFragmentDrawerLayout,
          brandMainFragmentHostSpinner, brandMainFragmentMainContainer,
          brandMainFragmentNavMenuButton, brandMainFragmentNavMenuButtonContainer,
          brandMainFragmentNavMenuButtonGuideline, brandMainFragmentNavMenuButtonUnreadCount,
          brandMainFragmentNavigationMenu, brandMainFragmentProgressBar,
          brandMainFragmentRootContainer, brandMainFragmentStub, hideAllImage, hideAllImageButton);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows,
    // for instance, the hide_all_image_button entry rather than a bare integer.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
