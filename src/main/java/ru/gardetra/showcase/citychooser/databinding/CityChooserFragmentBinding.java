/*
 * Holds the views of the city chooser layout. The layout's root is itself the FrameLayout exposed
 * as cityChooserParent, so getRoot and cityChooserParent return the same view. Both inflate
 * overloads inflate detached and then go through bind.
 */
package ru.gardetra.showcase.citychooser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.showcase.citychooser.R;

public final class CityChooserFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout cityChooserParent;

  private CityChooserFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout cityChooserParent) {
    this.rootView = rootView;
    this.cityChooserParent = cityChooserParent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CityChooserFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params declared on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CityChooserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.city_chooser_fragment, parent, false);
    // The view is attached by hand after inflating; with attachToParent true, a null parent throws
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CityChooserFragmentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a FrameLayout.
    FrameLayout cityChooserParent = (FrameLayout) rootView;

    return new CityChooserFragmentBinding((FrameLayout) rootView, cityChooserParent);
  }
}
