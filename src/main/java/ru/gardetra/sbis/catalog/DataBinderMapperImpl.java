/*
 * Turns the catalog module's data-bound list item layouts into their concrete ViewDataBinding
 * classes, and converts between layout tags, layout ids and binding variable names. A layout id is
 * first mapped through INTERNAL_LAYOUT_ID_LOOKUP to a small local constant, and getDataBinder
 * switches on that constant. The root view's tag string then picks the exact binding class, such
 * as the sw600dp or the default variant. getLayoutId goes the other way, from tag to layout id,
 * through InnerLayoutIdLookup, while convertBrIdToString reads InnerBrLookup. collectDependencies
 * hands the framework the mappers of the other modules this one depends on.
 */
package ru.gardetra.sbis.catalog;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.catalog.databinding.CatalogCrudItemFolderBindingImpl;
import ru.gardetra.sbis.catalog.databinding.CatalogCrudItemFolderBindingSw600dpImpl;
import ru.gardetra.sbis.catalog.databinding.CatalogCrudItemFolderRetailBindingImpl;
import ru.gardetra.sbis.catalog.databinding.CatalogCrudItemFolderSelectBindingImpl;
import ru.gardetra.sbis.catalog.databinding.CatalogCrudItemNomenclatureBindingImpl;
import ru.gardetra.sbis.catalog.databinding.CatalogCrudItemNomenclatureBindingSw600dpImpl;
import ru.gardetra.sbis.catalog.databinding.CatalogCrudItemNomenclatureRetailBindingImpl;

/**
 *  DataBinderMapper implementation of the 'catalog' module
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local constants start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can
     * mean "not a layout of this module" in the checks inside both getDataBinder methods.
     */
    private static final int LAYOUT_CATALOGCRUDITEMFOLDER = 1;

    private static final int LAYOUT_CATALOGCRUDITEMFOLDERRETAIL = 2;

    private static final int LAYOUT_CATALOGCRUDITEMFOLDERSELECT = 3;

    private static final int LAYOUT_CATALOGCRUDITEMNOMENCLATURE = 4;

    private static final int LAYOUT_CATALOGCRUDITEMNOMENCLATURERETAIL = 5;

    /**
     * Keyed by R.layout id, valued by the local constants above; sized for its five entries.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

    static {
        // Filled once when the class loads, so the lookup is ready before any getDataBinder call.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.catalog_crud_item_folder, LAYOUT_CATALOGCRUDITEMFOLDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.catalog_crud_item_folder_retail, LAYOUT_CATALOGCRUDITEMFOLDERRETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.catalog_crud_item_folder_select, LAYOUT_CATALOGCRUDITEMFOLDERSELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.catalog_crud_item_nomenclature, LAYOUT_CATALOGCRUDITEMNOMENCLATURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.catalog_crud_item_nomenclature_retail, LAYOUT_CATALOGCRUDITEMNOMENCLATURERETAIL);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The initial capacity of 23 equals the number of mappers added below, so the list never
        // grows.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(23);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.catalog_card.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.catalog_common.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.common_filters.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.design.checkbox.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.design.navigation.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.design.period_picker.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.design.profile.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.design.toolbar.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.design.view.input.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.list.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.modalwindows.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.storekeepercommon.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
        return result;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag short-circuits to 0, the value this method also returns for any tag it does
        // not know.
        if (tag == null) {
            return 0;
        }
        // Two tags can share one id: "layout-sw600dp/catalog_crud_item_folder_0" and
        // "layout/catalog_crud_item_folder_0" both resolve to R.layout.catalog_crud_item_folder,
        // and unboxing happens only after the null check.
        Integer tmpInt = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpInt == null ? 0 : tmpInt;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only ids 0, 1 and 2 are present; SparseArray.get returns null for any other id, and that
        // null is passed straight back.
        String tmpKey = InnerBrLookup.sKeys.get(localId);
        return tmpKey;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For example, R.layout.catalog_crud_item_nomenclature gives 4; a layout from another
        // module gives 0, skips the whole block and reaches the null return at the end.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag names the resource folder variant that was inflated, so a tagless root view
            // of a known layout throws rather than being bound to a guessed class.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_CATALOGCRUDITEMFOLDER: {
                    // Each branch compares exact strings, so the order of the two variant checks
                    // does not change the result.
                    if("layout-sw600dp/catalog_crud_item_folder_0".equals(tag)) {
                        return new CatalogCrudItemFolderBindingSw600dpImpl(bindingComponent, view);
                    }
                    if("layout/catalog_crud_item_folder_0".equals(tag)) {
                        return new CatalogCrudItemFolderBindingImpl(bindingComponent, view);
                    }
                    // A known layout whose tag matches none of its variants throws instead of
                    // returning null.
                    throw new IllegalArgumentException("The tag for catalog_crud_item_folder is invalid. Received: " + tag);
                }
                // Only one variant exists for this layout, so exactly one tag is accepted.
                case  LAYOUT_CATALOGCRUDITEMFOLDERRETAIL: {
                    if("layout/catalog_crud_item_folder_retail_0".equals(tag)) {
                        return new CatalogCrudItemFolderRetailBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for catalog_crud_item_folder_retail is invalid. Received: " + tag);
                }
                case  LAYOUT_CATALOGCRUDITEMFOLDERSELECT: {
                    if("layout/catalog_crud_item_folder_select_0".equals(tag)) {
                        return new CatalogCrudItemFolderSelectBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for catalog_crud_item_folder_select is invalid. Received: " + tag);
                }
                // Same two-variant pattern as the folder case, with the default tag tested first.
                case  LAYOUT_CATALOGCRUDITEMNOMENCLATURE: {
                    if("layout/catalog_crud_item_nomenclature_0".equals(tag)) {
                        return new CatalogCrudItemNomenclatureBindingImpl(bindingComponent, view);
                    }
                    if("layout-sw600dp/catalog_crud_item_nomenclature_0".equals(tag)) {
                        return new CatalogCrudItemNomenclatureBindingSw600dpImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for catalog_crud_item_nomenclature is invalid. Received: " + tag);
                }
                // Single-variant layout, handled like the retail folder case.
                case  LAYOUT_CATALOGCRUDITEMNOMENCLATURERETAIL: {
                    if("layout/catalog_crud_item_nomenclature_retail_0".equals(tag)) {
                        return new CatalogCrudItemNomenclatureRetailBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for catalog_crud_item_nomenclature_retail is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, which also guards the views[0]
        // access below.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // For this module's layouts, only the first view's tag is checked; either way the method
        // ends by returning null, because no branch here builds a binding from several root views.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
    /**
     * Maps local binding variable ids to their names: 0 is "_all", 1 is "viewModel", 2 is
     * "viewState".
     */
    public static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(3);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "viewModel");
            sKeys.put(2, "viewState");
        }

        /**
         * The private constructor leaves only the static table for use.
         */
        private InnerBrLookup() {
        }
    }


    /**
     * Holds the seven tags of the five layouts; the folder and nomenclature layouts each have a
     * default and an sw600dp tag.
     */
    public static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

        static {
            sKeys.put("layout-sw600dp/catalog_crud_item_folder_0", R.layout.catalog_crud_item_folder);
            sKeys.put("layout/catalog_crud_item_folder_0", R.layout.catalog_crud_item_folder);
            sKeys.put("layout/catalog_crud_item_folder_retail_0", R.layout.catalog_crud_item_folder_retail);
            sKeys.put("layout/catalog_crud_item_folder_select_0", R.layout.catalog_crud_item_folder_select);
            sKeys.put("layout/catalog_crud_item_nomenclature_0", R.layout.catalog_crud_item_nomenclature);
            sKeys.put("layout-sw600dp/catalog_crud_item_nomenclature_0", R.layout.catalog_crud_item_nomenclature);
            sKeys.put("layout/catalog_crud_item_nomenclature_retail_0", R.layout.catalog_crud_item_nomenclature_retail);
        }

        /**
         * The private constructor keeps this a static-only holder.
         */
        private InnerLayoutIdLookup() {
        }
    }
}
