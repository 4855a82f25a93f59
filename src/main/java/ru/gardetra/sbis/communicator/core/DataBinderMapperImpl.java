/*
 * Resolves layout resource ids and layout tag strings to generated binding classes for the single
 * layout this module registers, communicator_fragment_filter_list, and returns null or 0 for
 * anything else. It also lists the mappers of the modules it depends on through
 * collectDependencies. A layout id first passes through INTERNAL_LAYOUT_ID_LOOKUP to get a small
 * local index, then the view's tag is checked. Only the tag
 * layout/communicator_fragment_filter_list_0 yields a CommunicatorFragmentFilterListBindingImpl.
 * The two nested classes hold the reverse maps: tag string to layout id, and binding-variable id
 * to name.
 */
package ru.gardetra.sbis.communicator.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.communicator.core.databinding.CommunicatorFragmentFilterListBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The local index must stay above 0, because getDataBinder treats the 0 that
     * SparseIntArray.get returns for an unknown key as an unregistered layout.
     */
    private static final int LAYOUT_COMMUNICATORFRAGMENTFILTERLIST = 1;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

    static {
        // Maps the resource id to local index 1; any other layout id reads back as 0.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.communicator_fragment_filter_list, LAYOUT_COMMUNICATORFRAGMENTFILTERLIST);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A capacity of 20 matches the twenty mappers added below, and each call builds fresh
        // instances.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(20);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.attachments.models.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.attachments.ui.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.design.list_header.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.design.message_view.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.design.profile.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.design.text_span.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.design.toolbar.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.list.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.swipeable_layout.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For a layout not registered above, get returns 0 and the method falls through to null
        // without touching the view.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                // A registered layout must carry its tag, since the tag string decides whether a
                // binding is built.
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_COMMUNICATORFRAGMENTFILTERLIST: {
                    // The _0 suffix is part of the expected tag, so any other tag on this layout,
                    // even a close one, ends in the IllegalArgumentException below.
                    if ("layout/communicator_fragment_filter_list_0".equals(tag)) {
                        return new CommunicatorFragmentFilterListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for communicator_fragment_filter_list is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below always exists.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked; for a registered layout with a tag present,
            // the method still returns null because no multi-view binding is built here.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0 without a map lookup. An unknown tag also gives 0 through the null
        // check on tmpVal, which avoids unboxing a null Integer.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id with no entry, so any id outside 0 to 12 yields
        // null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    public static class InnerBrLookup {
        /**
         * A capacity of 13 equals the entries 0 to 12 put below.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(13);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "actionClickHandler");
            sKeys.put(2, "changingAccessRightType");
            sKeys.put(3, "clickHandler");
            sKeys.put(4, "currentAccessRightType");
            sKeys.put(5, "description");
            sKeys.put(6, "signatureClickHandler");
            sKeys.put(7, "stateProvider");
            sKeys.put(8, "thisAccessRightType");
            sKeys.put(9, "title");
            sKeys.put(10, "uploadActionClickHandler");
            sKeys.put(11, "viewModel");
            sKeys.put(12, "viewParams");
        }

        private InnerBrLookup() {
        }
    }

    public static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

        static {
            // Reverse of the tag check in getDataBinder: the same tag string maps back to the
            // layout's resource id.
            sKeys.put("layout/communicator_fragment_filter_list_0", R.layout.communicator_fragment_filter_list);
        }

        private InnerLayoutIdLookup() {
        }
    }
}
