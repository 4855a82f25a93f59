/*
 * Shows one screen of filter content, either as the root screen built from a data source provider
 * or as a nested selector screen opened for one item of another filter screen. onCreate builds a
 * FilterContentController with a router for the shared host container, a store factory, the parent
 * selector model and the parent tag. It also passes a view factory that binds the layout inflated
 * in onCreateView. The two newInstance overloads write the arguments that getParentItem and the
 * controller read.
 */
package ru.gardetra.sbis.design.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.design.filter.content.store.FilterContentStore
import ru.gardetra.sbis.design.filter.content.store.FilterContentStoreFactory
import ru.gardetra.sbis.design.filter.content.store.StoreFactoryProvider
import ru.gardetra.sbis.design.filter.content.ui.FilterContentController
import ru.gardetra.sbis.design.filter.content.ui.FilterContentRouterDefault
import ru.gardetra.sbis.design.filter.content.ui.FilterContentViewDefault
import ru.gardetra.sbis.design.filter.content.ui.view.FilterContentViewBinding
import ru.gardetra.sbis.design.filter.content.ui.view.list.FilterItemModel
import ru.gardetra.sbis.design.filter.decl.SbisFilterDataSource
import ru.gardetra.sbis.design.filter.host.ui.addDataSourceProvider
import ru.gardetra.sbis.design.period_picker.decl.createSbisPeriodPickerFeature
import ru.gardetra.sbis.mvi_extension.findStore

@Suppress("StringLiteralDuplication")
class SbisFilterFragment : BaseFragment() {

    private var controller: FilterContentController? = null

    /**
     * Looks up the fragment tagged PARENT_TAG in parentFragmentManager, takes its
     * FilterContentStore state and picks the first item whose key equals ITEM_KEY, for example tag
     * "A" and key "date". It returns null for the root instance, which has no tag or key. It also
     * returns null when the fragment, the store or the item is not found, or when the item's model
     * is not a selector.
     */
    private fun getParentItem(): FilterItemModel.FilterItemModelSelector? {
        val parentTag = requireArguments().getString(PARENT_TAG)
        val key = requireArguments().getString(ITEM_KEY)
        if (parentTag == null || key == null) return null
        return parentFragmentManager.findFragmentByTag(parentTag)
            ?.findStore(FilterContentStore::class)
            ?.value
            ?.state
            ?.items
            ?.firstOrNull { it.key == key }
            ?.internalModel as? FilterItemModel.FilterItemModelSelector
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The parent item is read once in onCreate, from the parent store's state at that moment.
        val selectorModel = getParentItem()
        controller = FilterContentController(
            this,
            FilterContentRouterDefault(
                FilterContainerIdProvider(R.id.design_filter_host_content_container),
                lazy { createSbisPeriodPickerFeature() }
            ),
            FilterContentStoreFactory(StoreFactoryProvider.provide()),
            selectorModel,
            requireArguments().getString(PARENT_TAG)
        ) {
            // The factory gets the root view returned by onCreateView and binds it to the
            // generated binding.
            FilterContentViewDefault(FilterContentViewBinding.bind(it))
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FilterContentViewBinding.inflate(inflater).root
    }

    companion object {

        /**
         * Only the data-source overload sets this flag; it is internal so other filter code can
         * read it.
         */
        internal const val IS_INSTANT = "is_instant"
        private const val PARENT_TAG = "parent_tag"
        private const val ITEM_KEY = "item_key"

        /**
         * Root screen: stores the data source provider in the arguments and marks the instance as
         * instant.
         */
        fun newInstance(dataSourceProvider: SbisFilterDataSource.Provider): Fragment {
            return SbisFilterFragment().apply {
                arguments = Bundle().apply {
                    addDataSourceProvider(dataSourceProvider)
                    putBoolean(IS_INSTANT, true)
                }
            }
        }

        /**
         * Nested screen: stores the tag of the parent filter fragment and the key of the selector
         * item to open.
         */
        fun newInstance(parentTag: String, itemKey: String): Fragment {
            return SbisFilterFragment().apply {
                arguments = Bundle().apply {
                    putString(PARENT_TAG, parentTag)
                    putString(ITEM_KEY, itemKey)
                }
            }
        }
    }
}
