/*
 * Routes inside the filter host fragment: each command runs through execute, and the block calls
 * fragment methods such as requireArguments. Back pops the child back stack, and only when nothing
 * was popped does it close the enclosing closeable container.
 */
package ru.gardetra.sbis.design.filter.host.ui

import ru.gardetra.sbis.common.util.findParentFragment
import ru.gardetra.sbis.design.filter.FilterContainerIdProvider
import ru.gardetra.sbis.design.filter.SbisFilterFragment
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter

/**@SelfDocumented*/
internal class FilterHostRouterDefault(
    private val containerIdProvider: FilterContainerIdProvider,
) : FragmentRouter(),
    FilterHostRouter {

    override fun openInitScreen() {
        execute {
            // requireNotNull throws when the arguments hold no data source provider, so the host
            // must be created with one.
            addChildFragmentIfNeed(
                SbisFilterFragment.newInstance(requireNotNull(requireArguments().getDataSourceProvider())),
                containerIdProvider.containerId
            )
        }
    }

    override fun closeScreen() {
        execute {
            if (popBackStackChildFragmentIfNeed(this).not()) {
                closePanel()
            }
        }
    }

    override fun closePanel() {
        execute {
            (findParentFragment(Container.Closeable::class.java))?.closeContainer()
        }
    }
}
