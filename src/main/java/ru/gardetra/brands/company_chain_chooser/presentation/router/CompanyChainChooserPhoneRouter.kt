/*
 * Carries out the chain chooser's navigation through the host AndroidComponent. It either opens
 * the main activity with the chosen venue's uuidSpp as a string extra, or shows the city chooser
 * in a bottom sheet on the fragment's child fragment manager. Both steps silently do nothing when
 * the host has no activity or no fragment.
 */
package ru.gardetra.brands.company_chain_chooser.presentation.router

import ru.obnera.declaration.feature.citychooser.CityChooserParams
import ru.obnera.models.model.Company
import ru.gardetra.brands.company_chain_chooser.contract.CompanyChainChooserDependency
import ru.gardetra.brands.company_chain_chooser.contract.internal.CompanyChainChooserRouter
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet.ContainerBottomSheet

/**
 * Переходы панели выбора заведения сети. Выбранное заведение передаётся главному экрану
 * ключом CHOOSE_CHAIN_COMPANY_KEY, который он читает при открытии.
 *
 * @param sppUuid головная компания сети, из которой открыта панель
 */
internal class CompanyChainChooserPhoneRouter(
    private val dependency: CompanyChainChooserDependency,
    private val welcomeRouter: AndroidComponent,
    private val sppUuid: Int
) : CompanyChainChooserRouter {

    override fun chooseCompany(company: Company) {
        val activity = welcomeRouter.activity ?: return
        activity.startActivity(
            dependency.getMainActivityIntent().putExtra(CHOOSE_CHAIN_COMPANY_KEY, company.uuidSpp.toString())
        )
    }

    override fun showCityChooser(params: CityChooserParams) {
        val fragmentManager = welcomeRouter.fragment?.childFragmentManager ?: return
        // A chooser already shown under this tag blocks a second one, for example after a quick
        // double tap on the city name.
        if (fragmentManager.findFragmentByTag(CITY_CHOOSER_TAG) != null) return
        ContainerBottomSheet()
            .instant(true)
            .setContentCreator(dependency.getCityChooserEditorCreator(params))
            .show(fragmentManager, CITY_CHOOSER_TAG)
    }

    private companion object {
        const val CHOOSE_CHAIN_COMPANY_KEY = "CHOOSE_CHAIN_COMPANY_KEY"
        const val CITY_CHOOSER_TAG = "COMPANY_CHAIN_CITY_CHOOSER"
    }
}
