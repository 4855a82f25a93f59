/*
 * Connects this module's nine data-bound layouts to their generated binding classes, and converts
 * binding variable ids back to names. getDataBinder turns a layout resource id into a private code
 * from 1 to 9 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view's tag is
 * exactly the expected string before constructing the binding. getLayoutId goes the other way,
 * from a tag string to the resource id, through InnerLayoutIdLookup. Layouts this class does not
 * know produce null or 0, which leaves them to the mappers returned by collectDependencies.
 */
package ru.gardetra.sbis.auth_obnera;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.auth_obnera.databinding.AuthSabyClientsBirthdayGiftsViewBindingImpl;
import ru.gardetra.sbis.auth_obnera.databinding.AuthSabyClientsCodeFragmentBindingImpl;
import ru.gardetra.sbis.auth_obnera.databinding.AuthSabyClientsCodeViewBindingImpl;
import ru.gardetra.sbis.auth_obnera.databinding.AuthSabyClientsEntryFragmentBindingImpl;
import ru.gardetra.sbis.auth_obnera.databinding.AuthSabyClientsEntryViewBindingImpl;
import ru.gardetra.sbis.auth_obnera.databinding.AuthSabyClientsUserDataViewBindingImpl;
import ru.gardetra.sbis.auth_obnera.databinding.AuthSabyClientsUserFragmentBindingImpl;
import ru.gardetra.sbis.auth_obnera.databinding.AuthSabyClientsUserNameViewBindingImpl;
import ru.gardetra.sbis.auth_obnera.databinding.AuthSabyClientsUserViewBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The private codes start at 1 because SparseIntArray.get returns 0 for a missing key. A result
   * of 0 therefore means the layout does not belong to this module.
   */
  private static final int LAYOUT_AUTHSABYCLIENTSBIRTHDAYGIFTSVIEW = 1;

  private static final int LAYOUT_AUTHSABYCLIENTSCODEFRAGMENT = 2;

  private static final int LAYOUT_AUTHSABYCLIENTSCODEVIEW = 3;

  private static final int LAYOUT_AUTHSABYCLIENTSENTRYFRAGMENT = 4;

  private static final int LAYOUT_AUTHSABYCLIENTSENTRYVIEW = 5;

  private static final int LAYOUT_AUTHSABYCLIENTSUSERDATAVIEW = 6;

  private static final int LAYOUT_AUTHSABYCLIENTSUSERFRAGMENT = 7;

  private static final int LAYOUT_AUTHSABYCLIENTSUSERNAMEVIEW = 8;

  private static final int LAYOUT_AUTHSABYCLIENTSUSERVIEW = 9;

  /**
   * Translates a layout resource id to its private code. The capacity of 9 matches the nine
   * entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    // A new layout needs three things: an entry here, a matching case in getDataBinder, and a tag
    // entry in InnerLayoutIdLookup. If any is missing, its binding is never created.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auth_obnera_birthday_gifts_view, LAYOUT_AUTHSABYCLIENTSBIRTHDAYGIFTSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auth_obnera_code_fragment, LAYOUT_AUTHSABYCLIENTSCODEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auth_obnera_code_view, LAYOUT_AUTHSABYCLIENTSCODEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auth_obnera_entry_fragment, LAYOUT_AUTHSABYCLIENTSENTRYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auth_obnera_entry_view, LAYOUT_AUTHSABYCLIENTSENTRYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auth_obnera_user_data_view, LAYOUT_AUTHSABYCLIENTSUSERDATAVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auth_obnera_user_fragment, LAYOUT_AUTHSABYCLIENTSUSERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auth_obnera_user_name_view, LAYOUT_AUTHSABYCLIENTSUSERNAMEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auth_obnera_user_view, LAYOUT_AUTHSABYCLIENTSUSERVIEW);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 20 matches the twenty mappers added below. The data binding library consults
    // them for layout ids that this mapper does not resolve itself.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(20);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.auth_request_code.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.auth_settings.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.checkbox.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.text_span.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view.input.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.logging.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.login.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.modalwindows.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvvm.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // localId uses InnerBrLookup's own numbering, not BR's, so 1 yields CheckedChangeListener. A
    // key that is not present yields null, because SparseArray.get returns null for a missing key.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A resource id that is not registered above gives 0. That skips the switch and ends in null,
    // so that another mapper can be asked.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own layout's tag ending in _0. For example, resource
      // auth_obnera_code_view maps to code 3 and expects the tag layout/auth_obnera_code_view_0.
      // Any other tag throws IllegalArgumentException with the received value in its message.
      switch(localizedLayoutId) {
        case  LAYOUT_AUTHSABYCLIENTSBIRTHDAYGIFTSVIEW: {
          if ("layout/auth_obnera_birthday_gifts_view_0".equals(tag)) {
            return new AuthSabyClientsBirthdayGiftsViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for auth_obnera_birthday_gifts_view is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHSABYCLIENTSCODEFRAGMENT: {
          if ("layout/auth_obnera_code_fragment_0".equals(tag)) {
            return new AuthSabyClientsCodeFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for auth_obnera_code_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHSABYCLIENTSCODEVIEW: {
          if ("layout/auth_obnera_code_view_0".equals(tag)) {
            return new AuthSabyClientsCodeViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for auth_obnera_code_view is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHSABYCLIENTSENTRYFRAGMENT: {
          if ("layout/auth_obnera_entry_fragment_0".equals(tag)) {
            return new AuthSabyClientsEntryFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for auth_obnera_entry_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHSABYCLIENTSENTRYVIEW: {
          if ("layout/auth_obnera_entry_view_0".equals(tag)) {
            return new AuthSabyClientsEntryViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for auth_obnera_entry_view is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHSABYCLIENTSUSERDATAVIEW: {
          if ("layout/auth_obnera_user_data_view_0".equals(tag)) {
            return new AuthSabyClientsUserDataViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for auth_obnera_user_data_view is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHSABYCLIENTSUSERFRAGMENT: {
          if ("layout/auth_obnera_user_fragment_0".equals(tag)) {
            return new AuthSabyClientsUserFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for auth_obnera_user_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHSABYCLIENTSUSERNAMEVIEW: {
          if ("layout/auth_obnera_user_name_view_0".equals(tag)) {
            return new AuthSabyClientsUserNameViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for auth_obnera_user_name_view is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHSABYCLIENTSUSERVIEW: {
          if ("layout/auth_obnera_user_view_0".equals(tag)) {
            return new AuthSabyClientsUserViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for auth_obnera_user_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layouts from other modules; null tells the caller this mapper has no binding for
    // them.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is not looked up and gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when an entry was found, so an unknown tag returns 0 instead of
    // throwing. For example, layout/auth_obnera_user_view_0 returns
    // R.layout.auth_obnera_user_view.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // This overload for layouts with several root views reads the tag from the first view only. A
    // null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases. Even a recognized layout whose first view is tagged therefore
      // falls through to null, so none of this module's layouts gets a binding through this
      // overload.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Holds names for binding variable ids in this mapper's own numbering, 0 to 34, and the 35
   * entries match the capacity. The numbers differ from BR: 2 is ItemClickHandler here but 18 in
   * BR.
   */
  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(35);

    static {
      sKeys.put(1, "CheckedChangeListener");
      sKeys.put(2, "ItemClickHandler");
      sKeys.put(3, "NotificationSettingsDaysVM");
      sKeys.put(4, "NotificationSettingsHeaderVM");
      sKeys.put(5, "NotificationSettingsSimpleToggleVM");
      sKeys.put(6, "NotificationSettingsTextVM");
      sKeys.put(7, "NotificationSettingsTimeIntervalVM");
      sKeys.put(8, "NotificationSettingsTimeValueVM");
      sKeys.put(9, "NotificationSettingsToggleVM");
      sKeys.put(10, "NotificationSettingsTypeToggleVM");
      sKeys.put(11, "NotificationSettingsWithNestedVM");
      sKeys.put(12, "NotifyIntervalTypeVM");
      sKeys.put(13, "SettingsFontCheckVM");
      sKeys.put(14, "SubtypeToNotifyVM");
      sKeys.put(15, "ThumbnailListItem");
      sKeys.put(16, "ToggleHandler");
      // Entries are put in name order rather than key order, which is why key 0 for _all appears
      // in the middle. SparseArray keeps its keys sorted, so the order of the puts does not affect
      // lookups.
      sKeys.put(0, "_all");
      sKeys.put(17, "actionBack");
      sKeys.put(18, "actionClickHandler");
      sKeys.put(19, "changingAccessRightType");
      sKeys.put(20, "clickHandler");
      sKeys.put(21, "currentAccessRightType");
      sKeys.put(22, "description");
      sKeys.put(23, "imageResId");
      sKeys.put(24, "model");
      sKeys.put(25, "signatureClickHandler");
      sKeys.put(26, "stateProvider");
      sKeys.put(27, "thisAccessRightType");
      sKeys.put(28, "title");
      sKeys.put(29, "uploadActionClickHandler");
      sKeys.put(30, "viewModel");
      sKeys.put(31, "viewParams");
      sKeys.put(32, "viewState");
      sKeys.put(33, "visibility");
      sKeys.put(34, "vm");
    }

    /**
     * There are no instances; only the static table is used.
     */
    private InnerBrLookup() {
    }
  }

  /**
   * Reverse table for getLayoutId, from tag string to layout resource id. It covers the same nine
   * layouts as INTERNAL_LAYOUT_ID_LOOKUP.
   */
  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/auth_obnera_birthday_gifts_view_0", R.layout.auth_obnera_birthday_gifts_view);
      sKeys.put("layout/auth_obnera_code_fragment_0", R.layout.auth_obnera_code_fragment);
      sKeys.put("layout/auth_obnera_code_view_0", R.layout.auth_obnera_code_view);
      sKeys.put("layout/auth_obnera_entry_fragment_0", R.layout.auth_obnera_entry_fragment);
      sKeys.put("layout/auth_obnera_entry_view_0", R.layout.auth_obnera_entry_view);
      sKeys.put("layout/auth_obnera_user_data_view_0", R.layout.auth_obnera_user_data_view);
      sKeys.put("layout/auth_obnera_user_fragment_0", R.layout.auth_obnera_user_fragment);
      sKeys.put("layout/auth_obnera_user_name_view_0", R.layout.auth_obnera_user_name_view);
      sKeys.put("layout/auth_obnera_user_view_0", R.layout.auth_obnera_user_view);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
