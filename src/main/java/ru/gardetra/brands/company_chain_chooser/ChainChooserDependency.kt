/*
 * Implements the chooser's external dependencies by forwarding each call to providers held on
 * CompanyChainChooserPlugin. Each call resolves its provider with get() anew, so nothing is cached
 * here, and the plugin's providers must be set before either method runs.
 */
package ru.gardetra.brands.company_chain_chooser

import android.content.Intent
import ru.obnera.declaration.feature.citychooser.CityChooserParams
import ru.gardetra.brands.company_chain_chooser.contract.CompanyChainChooserDependency
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable

/**
 * Зависимости экрана выбора заведения сети из фич, которые требует [CompanyChainChooserPlugin].
 */
internal class ChainChooserDependency : CompanyChainChooserDependency {

    override fun getCityChooserEditorCreator(params: CityChooserParams): ContentCreatorParcelable =
        CompanyChainChooserPlugin.cityChooserFragmentProvider.get().getCityChooserEditorCreator(params)

    override fun getMainActivityIntent(): Intent =
        CompanyChainChooserPlugin.mainActivityProvider.get().getMainActivityIntent()
}
