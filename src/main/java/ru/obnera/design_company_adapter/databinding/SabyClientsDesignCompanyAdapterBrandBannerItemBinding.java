/*
 * Wraps the brand banner layout, a FrameLayout holding a ViewPager2 and an SbisIndicator, and
 * exposes both as fields. inflate creates the layout and hands its root to bind, which looks up
 * the two children by id in a fixed order and fails on the first one absent. Code that pairs the
 * pager with its indicator reads them from this one instance.
 */
package ru.obnera.design_company_adapter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import ru.obnera.design_company_adapter.R;
import ru.gardetra.sbis.design.view_ext.indicator.SbisIndicator;

public final class SabyClientsDesignCompanyAdapterBrandBannerItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up first in bind, so if both children are absent the error names this one.
   */
  @NonNull
  public final SbisIndicator sabyClientsDesignCompanyAdapterBrandBannerItemIndicator;

  /**
   * Looked up second; it is reached only after the indicator was found.
   */
  @NonNull
  public final ViewPager2 sabyClientsDesignCompanyAdapterBrandBannerItemViewPager;

  private SabyClientsDesignCompanyAdapterBrandBannerItemBinding(@NonNull FrameLayout rootView,
      @NonNull SbisIndicator sabyClientsDesignCompanyAdapterBrandBannerItemIndicator,
      @NonNull ViewPager2 sabyClientsDesignCompanyAdapterBrandBannerItemViewPager) {
    this.rootView = rootView;
    this.sabyClientsDesignCompanyAdapterBrandBannerItemIndicator = sabyClientsDesignCompanyAdapterBrandBannerItemIndicator;
    this.sabyClientsDesignCompanyAdapterBrandBannerItemViewPager = sabyClientsDesignCompanyAdapterBrandBannerItemViewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SabyClientsDesignCompanyAdapterBrandBannerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root keeps no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SabyClientsDesignCompanyAdapterBrandBannerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the FrameLayout itself; the parent, when
    // given, is still used to build layout params.
    View root = inflater.inflate(R.layout.obnera_design_company_adapter_brand_banner_item, parent, false);
    // Requires a non-null parent when true, as addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SabyClientsDesignCompanyAdapterBrandBannerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.obnera_design_company_adapter_brand_banner_item_indicator;
      SbisIndicator sabyClientsDesignCompanyAdapterBrandBannerItemIndicator = ViewBindings.findChildViewById(rootView, id);
      if (sabyClientsDesignCompanyAdapterBrandBannerItemIndicator == null) {
        break missingId;
      }

      // Overwriting id before each lookup keeps it equal to the view being searched. Example:
      // indicator found, pager missing, so the break leaves id holding the pager id and the
      // message names the pager.
      id = R.id.obnera_design_company_adapter_brand_banner_item_view_pager;
      ViewPager2 sabyClientsDesignCompanyAdapterBrandBannerItemViewPager = ViewBindings.findChildViewById(rootView, id);
      if (sabyClientsDesignCompanyAdapterBrandBannerItemViewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new SabyClientsDesignCompanyAdapterBrandBannerItemBinding((FrameLayout) rootView,
          sabyClientsDesignCompanyAdapterBrandBannerItemIndicator,
          sabyClientsDesignCompanyAdapterBrandBannerItemViewPager);
    }
    // Turns the numeric id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
