/*
 * Builds the chain chooser panel as a movable container whose content fragment is created later
 * from the given params.
 */
package ru.gardetra.brands.company_chain_chooser.contract

import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.obnera.declaration.feature.company_chain_chooser.ui.CompanyChainChooserFragmentProvider
import ru.obnera.declaration.feature.company_chain_chooser.ui.CompanyChainChooserParams
import ru.gardetra.brands.company_chain_chooser.presentation.view.CompanyChainChooserFragment
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableFragment

/**
 * Создаёт панель выбора заведения сети: выдвижной контейнер, содержимое которого - экран выбора.
 */
internal class CompanyChainChooserFeature : CompanyChainChooserFragmentProvider {

    /**
     * Each call builds a new container that wraps a fresh Creator holding the params.
     */
    override fun getCompanyChainChooserMovableFragment(params: CompanyChainChooserParams): Fragment =
        ContainerMovableFragment.Builder().setContentCreator(Creator(params)).build()

    /**
     * Parcelable, so the container can save and restore the creator together with its params;
     * createFragment builds a new chooser fragment every time it is called.
     */
    @Parcelize
    private class Creator(private val params: CompanyChainChooserParams) : ContentCreatorParcelable {
        override fun createFragment(): Fragment = CompanyChainChooserFragment.newInstance(params)
    }
}
