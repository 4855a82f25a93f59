/*
 * Drives navigation inside the order host fragment. The catalog and the table actions panel are
 * swapped into that fragment's own containers through its child fragment manager. Company details
 * are added on top, with a back stack, over the shared overlay container. Every screen comes from
 * PrestoTableDependency except PrestoTableActionsFragment, which is created here. When the
 * component has no fragment, the methods that use the child manager do nothing.
 */
package ru.evlaria.clients.presto_table.presentation.router

import java.util.UUID
import ru.evlaria.clients.presto_table.R
import ru.evlaria.clients.presto_table.contract.PrestoTableDependency
import ru.evlaria.clients.presto_table.contract.internal.host.PrestoTableOrderHostRouter
import ru.evlaria.clients.presto_table.presentation.view.PrestoTableActionsFragment
import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuParams
import ru.obnera.declaration.feature.companydetails.ui.CompanyDetailsParamBy
import ru.obnera.declaration.feature.presto_table.ui.PrestoTableActionsParams
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.viper.arch.router.AbstractRouter
import ru.gardetra.sbis.viper.arch.router.FragmentTransactionCustomAnimations

/**
 * Router для [PrestoTableOrderHostRouter].
 * @property dependency Зависимости модуля.
 * @property androidComponent Android-компонент для доступа к фрагментам.
 */
internal class PrestoTableOrderHostRouterImpl(
    private val dependency: PrestoTableDependency,
    androidComponent: AndroidComponent
) : AbstractRouter(androidComponent),
    PrestoTableOrderHostRouter {

    /** Метод получения менеджера дочерних фрагментов текущего фрагмента. */
    private fun getChildFragmentManager() =
        androidComponent.fragment?.childFragmentManager

    override fun back() = popBackPressed()

    override fun showCatalog(params: ChipsMenuParams) {
        // Does nothing if the component has no fragment or the dependency returns no chips menu
        // fragment for these params.
        getChildFragmentManager()?.run {
            dependency.getChipsMenuFragment(params)?.let {
                // The new catalog is swapped into the inner container through replaceFragment on
                // the child manager.
                replaceFragment(
                    fragmentManager = this,
                    containerId = R.id.presto_table_order_host_inner_container,
                    fragment = it
                )
            }
        }
    }

    override fun showPrestoTableActionsFragmentInMovablePanel(params: PrestoTableActionsParams) {
        // Each call puts a fresh PrestoTableActionsFragment, built from params, into the panel
        // container; nothing happens without a current fragment.
        getChildFragmentManager()?.let { replaceFragment(
            fragmentManager = it,
            containerId = R.id.presto_table_actions_panel_container_id,
            fragment = PrestoTableActionsFragment.newInstance(
                params = params
            )
        ) }
    }

    override fun toCompanyDetails(uuid: UUID) {
        // Returns without navigating if the dependency provides no company details fragment for
        // this UUID.
        val movablePanel = dependency.getCompanyDetailsFragment(
            CompanyDetailsParamBy.CompanyUuid(uuid)
        ) ?: return

        // No fragment manager is passed, so the AbstractRouter default is used here rather than
        // the child manager used by the methods above.
        addFragmentWithBackStack(
            fragment = movablePanel,
            containerId = ru.gardetra.sbis.common.R.id.overlay_container,
            animations = FragmentTransactionCustomAnimations.rightInRightOutAnimations
        )
    }
}
