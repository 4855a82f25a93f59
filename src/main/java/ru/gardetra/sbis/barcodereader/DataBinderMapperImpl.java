/*
 * Maps this module's three layouts to their generated binding classes and translates between view
 * tags, layout resource ids and property names for the data-binding runtime. getDataBinder turns
 * an R.layout id into a local number from 1 to 3 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks
 * the root view's tag against the expected string and constructs the matching BindingImpl.
 * getLayoutId goes the other way, from tag to resource id. For layouts of other modules this class
 * returns null, leaving them to the mappers listed by collectDependencies.
 */
package ru.gardetra.sbis.barcodereader;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.barcodereader.databinding.BarcodereaderCaptureDefaultBindingImpl;
import ru.gardetra.sbis.barcodereader.databinding.BarcodereaderDefaultContentBindingImpl;
import ru.gardetra.sbis.barcodereader.databinding.BarcodereaderScannerSettingsBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key. That
   * way 0 can only mean the layout is not one of these three.
   */
  private static final int LAYOUT_BARCODEREADERCAPTUREDEFAULT = 1;

  private static final int LAYOUT_BARCODEREADERDEFAULTCONTENT = 2;

  private static final int LAYOUT_BARCODEREADERSCANNERSETTINGS = 3;

  /**
   * Sized for exactly the three entries added in the static block below. Keys are R.layout ids;
   * values are the local numbers declared above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.barcodereader.R.layout.barcodereader_capture_default, LAYOUT_BARCODEREADERCAPTUREDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.barcodereader.R.layout.barcodereader_default_content, LAYOUT_BARCODEREADERDEFAULTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.barcodereader.R.layout.barcodereader_scanner_settings, LAYOUT_BARCODEREADERSCANNERSETTINGS);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 17 matches the number of mappers added. Each entry covers another library or
    // module, which lets the runtime find bindings for layouts that this class returns null for.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.camera.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_barcodereader.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.profile.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.text_span.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.toolbar.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view.input.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Example: passing R.layout.barcodereader_scanner_settings yields 3 and selects the third
    // case. Any other layout id yields 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view without a tag cannot be matched to a layout variant, so this is thrown as an
      // error instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BARCODEREADERCAPTUREDEFAULT: {
          // The tag must equal this exact string, including the _0 suffix. A view inflated from a
          // different layout, or carrying any other tag, throws instead of getting a wrong binding
          // class.
          if ("layout/barcodereader_capture_default_0".equals(tag)) {
            return new BarcodereaderCaptureDefaultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for barcodereader_capture_default is invalid. Received: " + tag);
        }
        case  LAYOUT_BARCODEREADERDEFAULTCONTENT: {
          if ("layout/barcodereader_default_content_0".equals(tag)) {
            return new BarcodereaderDefaultContentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for barcodereader_default_content is invalid. Received: " + tag);
        }
        case  LAYOUT_BARCODEREADERSCANNERSETTINGS: {
          if ("layout/barcodereader_scanner_settings_0".equals(tag)) {
            return new BarcodereaderScannerSettingsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for barcodereader_scanner_settings is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layout ids that are not among this module's three.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the resource id found in InnerLayoutIdLookup; a tag with no entry gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty view array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For this module's layouts the method only requires that the first view has a tag. No branch
    // builds a binding from several views, so the method returns null whenever it does not throw.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so any id outside 0 to 11 gives null; for
    // example, 3 gives laserColor.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Holds ids 0 to 11, with _all at 0 and the rest in alphabetical order. These numbers belong
     * to this table only and differ from BR, where laserColor is 85.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "autoFlashEnabled");
      sKeys.put(2, "burstModeUiVisibility");
      sKeys.put(3, "laserColor");
      sKeys.put(4, "scanningModeDrawable");
      sKeys.put(5, "scanningModeHintVisibility");
      sKeys.put(6, "scanningModeVisibility");
      sKeys.put(7, "selectedAfMode");
      sKeys.put(8, "selectedLibraryId");
      sKeys.put(9, "settings");
      sKeys.put(10, "tutorialMode");
      sKeys.put(11, "viewModel");
    }

    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * The reverse of the tag strings checked in getDataBinder: each tag maps back to its R.layout
     * id. The strings here and there must stay identical for the two directions to agree.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/barcodereader_capture_default_0", ru.gardetra.sbis.barcodereader.R.layout.barcodereader_capture_default);
      sKeys.put("layout/barcodereader_default_content_0", ru.gardetra.sbis.barcodereader.R.layout.barcodereader_default_content);
      sKeys.put("layout/barcodereader_scanner_settings_0", ru.gardetra.sbis.barcodereader.R.layout.barcodereader_scanner_settings);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
