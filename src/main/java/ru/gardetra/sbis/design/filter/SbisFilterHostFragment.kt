/*
 * Hosts the filter flow: its layout holds the container that the filter content fragments are
 * placed into, and it hands back presses to FilterHostController. The controller is built in
 * onCreate with a router that targets that container, a store factory and a view factory that
 * binds the inflated layout. The data source provider reaches the controller through the arguments
 * set by newInstance.
 */
package ru.gardetra.sbis.design.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.design.filter.content.store.StoreFactoryProvider
import ru.gardetra.sbis.design.filter.decl.SbisFilterDataSource
import ru.gardetra.sbis.design.filter.host.store.FilterHostStoreFactory
import ru.gardetra.sbis.design.filter.host.ui.FilterHostController
import ru.gardetra.sbis.design.filter.host.ui.FilterHostRouterDefault
import ru.gardetra.sbis.design.filter.host.ui.FilterHostViewDefault
import ru.gardetra.sbis.design.filter.host.ui.addDataSourceProvider
import ru.gardetra.sbis.design.filter.host.ui.view.FilterHostViewBinding

internal class SbisFilterHostFragment : BaseFragment(), AdjustResizeHelper.KeyboardEventListener {

    private var controller: FilterHostController? = null
    /**
     * Returns false while no controller exists, so the back press is not consumed.
     */
    override fun onBackPressed(): Boolean = controller?.onBackPressed() ?: false

    /**
     * SbisFilterFragment uses this same id in its router, so nested content opens in the host's
     * container.
     */
    private val containerId = R.id.design_filter_host_content_container

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        controller = FilterHostController(
            this,
            FilterHostRouterDefault(FilterContainerIdProvider(containerId)),
            FilterHostStoreFactory(StoreFactoryProvider.provide()),
        ) {
            FilterHostViewDefault(FilterHostViewBinding.bind(it))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FilterHostViewBinding.inflate(inflater).root

    /**
     * Both keyboard callbacks return true whatever the keyboard height is.
     */
    override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean = true

    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean = true

    companion object {
        /**
         * FilterContentCreator in SbisFilterComponent uses this to create the content of the
         * movable panel.
         */
        fun newInstance(dataSourceProvider: SbisFilterDataSource.Provider): Fragment {
            return SbisFilterHostFragment().apply {
                arguments = Bundle().apply {
                    addDataSourceProvider(dataSourceProvider)
                }
            }
        }

    }
}
