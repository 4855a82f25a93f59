/*
 * Inflates or wraps the brand_activity_main layout and exposes its views as typed fields. Both
 * inflate overloads end in bind, which is the only caller of the private constructor. bind checks
 * that the two fragment containers are present, so a binding is only built when every field can
 * hold a view. If either container is missing, bind throws instead. The root FrameLayout serves as
 * both getRoot() and brandRootActivityContainer.
 */
package ru.evlaria.clients.brand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evlaria.clients.brand.R;

public final class BrandActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root rather than looking it up by
   * id.
   */
  @NonNull
  public final FrameLayout brandRootActivityContainer;

  @NonNull
  public final FragmentContainerView mainContainer;

  @NonNull
  public final FragmentContainerView overlayContainer;

  private BrandActivityMainBinding(@NonNull final FrameLayout rootView,
      @NonNull final FrameLayout brandRootActivityContainer,
      @NonNull final FragmentContainerView mainContainer,
      @NonNull final FragmentContainerView overlayContainer) {
    this.rootView = rootView;
    this.brandRootActivityContainer = brandRootActivityContainer;
    this.mainContainer = mainContainer;
    this.overlayContainer = overlayContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrandActivityMainBinding inflate(@NonNull final LayoutInflater inflater) {
    // Builds a detached binding with no parent; the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrandActivityMainBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent is used only for layout params; attaching is done on the next lines. When
    // attachToParent is true, parent must be non-null or addView throws.
    final View root = inflater.inflate(R.layout.brand_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrandActivityMainBinding bind(@NonNull final View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast throws ClassCastException if the root is not a FrameLayout, before any id is
      // checked.
      final FrameLayout brandRootActivityContainer = (FrameLayout) rootView;

      id = R.id.main_container;
      final FragmentContainerView mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.overlay_container;
      final FragmentContainerView overlayContainer = ViewBindings.findChildViewById(rootView, id);
      if (overlayContainer == null) {
        break missingId;
      }

      return new BrandActivityMainBinding((FrameLayout) rootView, brandRootActivityContainer,
          mainContainer, overlayContainer);
    }
    // id still holds the last id tried, so the message names the first missing container. For
    // example, overlay_container is named when main_container was found.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
