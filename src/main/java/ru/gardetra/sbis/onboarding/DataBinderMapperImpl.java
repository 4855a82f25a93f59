/*
 * Maps layout resource ids and view tags to the generated binding classes for four onboarding
 * layouts. A layout id is first turned into a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks the root view's tag against the expected
 * string and builds the matching binding. getLayoutId does the reverse lookup from tag to layout
 * id. convertBrIdToString maps a variable id to its name, and collectDependencies returns the
 * mappers of ten other modules.
 */
package ru.gardetra.sbis.onboarding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.onboarding.databinding.OnboardingFragmentFeaturePageBindingImpl;
import ru.gardetra.sbis.onboarding.databinding.OnboardingFragmentPagerBindingImpl;
import ru.gardetra.sbis.onboarding.databinding.OnboardingViewBannerBindingImpl;
import ru.gardetra.sbis.onboarding.databinding.OnboardingViewBroadsheetBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not one of these four.
   */
  private static final int LAYOUT_ONBOARDINGFRAGMENTFEATUREPAGE = 1;

  private static final int LAYOUT_ONBOARDINGFRAGMENTPAGER = 2;

  private static final int LAYOUT_ONBOARDINGVIEWBANNER = 3;

  private static final int LAYOUT_ONBOARDINGVIEWBROADSHEET = 4;

  /**
   * The capacity matches the four layouts registered in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.onboarding.R.layout.onboarding_fragment_feature_page, LAYOUT_ONBOARDINGFRAGMENTFEATUREPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.onboarding.R.layout.onboarding_fragment_pager, LAYOUT_ONBOARDINGFRAGMENTPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.onboarding.R.layout.onboarding_view_banner, LAYOUT_ONBOARDINGVIEWBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.onboarding.R.layout.onboarding_view_broadsheet, LAYOUT_ONBOARDINGVIEWBROADSHEET);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unknown layout id yields 0, skips the whole block and returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A recognized layout without a tag throws rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ONBOARDINGFRAGMENTFEATUREPAGE: {
          // The tag must match exactly; a recognized layout with any other tag throws
          // IllegalArgumentException, including the received tag in the message.
          if("layout/onboarding_fragment_feature_page_0".equals(tag)) {
            return new OnboardingFragmentFeaturePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_fragment_feature_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ONBOARDINGFRAGMENTPAGER: {
          if("layout/onboarding_fragment_pager_0".equals(tag)) {
            return new OnboardingFragmentPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_fragment_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_ONBOARDINGVIEWBANNER: {
          if("layout/onboarding_view_banner_0".equals(tag)) {
            return new OnboardingViewBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_view_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ONBOARDINGVIEWBROADSHEET: {
          if("layout/onboarding_view_broadsheet_0".equals(tag)) {
            return new OnboardingViewBroadsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_view_broadsheet is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for a recognized layout this method either throws on a missing
      // tag or returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if(tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing tag maps to 0; otherwise the stored layout id is unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than the four registered, so callers must
    // handle null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity matches the ten mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvvm.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Holds four variable names keyed by ids 0 to 3; lookups for any other id find nothing.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "imageResId");
      sKeys.put(2, "viewModel");
      sKeys.put(3, "visibility");
    }

    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that getDataBinder checks, so a tag resolved here is
     * accepted there.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/onboarding_fragment_feature_page_0", ru.gardetra.sbis.onboarding.R.layout.onboarding_fragment_feature_page);
      sKeys.put("layout/onboarding_fragment_pager_0", ru.gardetra.sbis.onboarding.R.layout.onboarding_fragment_pager);
      sKeys.put("layout/onboarding_view_banner_0", ru.gardetra.sbis.onboarding.R.layout.onboarding_view_banner);
      sKeys.put("layout/onboarding_view_broadsheet_0", ru.gardetra.sbis.onboarding.R.layout.onboarding_view_broadsheet);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
