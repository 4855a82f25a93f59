/*
 * Binds the companies panel layout: it inflates the layout or takes an existing root, then looks
 * up the list, shadow, stub and toolbar views by ID and keeps them as typed fields. Every instance
 * is made by bind, which fails with the name of the first missing ID instead of returning a partly
 * filled binding.
 */
package ru.gardetra.sbis.showcase.course_users_panel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.stubview.StubView;
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;
import ru.gardetra.sbis.showcase.course_users_panel.R;

public final class CourseUsersPanelCompaniesPanelFragmentBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView courseUsersPanelCompaniesPanelRecyclerView;

  @NonNull
  public final View courseUsersPanelCompaniesPanelShadow;

  @NonNull
  public final StubView courseUsersPanelCompaniesPanelStubView;

  @NonNull
  public final SbisTopNavigationView courseUsersPanelCompaniesPanelToolbar;

  /**
   * The constructor is private, so a binding exists only after bind has found all four views.
   */
  private CourseUsersPanelCompaniesPanelFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView courseUsersPanelCompaniesPanelRecyclerView,
      @NonNull View courseUsersPanelCompaniesPanelShadow,
      @NonNull StubView courseUsersPanelCompaniesPanelStubView,
      @NonNull SbisTopNavigationView courseUsersPanelCompaniesPanelToolbar) {
    this.rootView = rootView;
    this.courseUsersPanelCompaniesPanelRecyclerView = courseUsersPanelCompaniesPanelRecyclerView;
    this.courseUsersPanelCompaniesPanelShadow = courseUsersPanelCompaniesPanelShadow;
    this.courseUsersPanelCompaniesPanelStubView = courseUsersPanelCompaniesPanelStubView;
    this.courseUsersPanelCompaniesPanelToolbar = courseUsersPanelCompaniesPanelToolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // The return type is FrameLayout, narrower than the View that ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static CourseUsersPanelCompaniesPanelFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseUsersPanelCompaniesPanelFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent supply the root's layout params,
    // while attaching is left to the attachToParent flag.
    View root = inflater.inflate(R.layout.course_users_panel_companies_panel_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseUsersPanelCompaniesPanelFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so after a break id holds the ID of the view that was
    // not found.
    missingId: {
      id = R.id.course_users_panel_companies_panel_recycler_view;
      RecyclerView courseUsersPanelCompaniesPanelRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (courseUsersPanelCompaniesPanelRecyclerView == null) {
        break missingId;
      }

      id = R.id.course_users_panel_companies_panel_shadow;
      View courseUsersPanelCompaniesPanelShadow = ViewBindings.findChildViewById(rootView, id);
      if (courseUsersPanelCompaniesPanelShadow == null) {
        break missingId;
      }

      id = R.id.course_users_panel_companies_panel_stub_view;
      StubView courseUsersPanelCompaniesPanelStubView = ViewBindings.findChildViewById(rootView, id);
      if (courseUsersPanelCompaniesPanelStubView == null) {
        break missingId;
      }

      id = R.id.course_users_panel_companies_panel_toolbar;
      SbisTopNavigationView courseUsersPanelCompaniesPanelToolbar = ViewBindings.findChildViewById(rootView, id);
      if (courseUsersPanelCompaniesPanelToolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new CourseUsersPanelCompaniesPanelFragmentBinding((FrameLayout) rootView,
          courseUsersPanelCompaniesPanelRecyclerView, courseUsersPanelCompaniesPanelShadow,
          courseUsersPanelCompaniesPanelStubView, courseUsersPanelCompaniesPanelToolbar);
    }
    // getResourceName turns the numeric ID into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
