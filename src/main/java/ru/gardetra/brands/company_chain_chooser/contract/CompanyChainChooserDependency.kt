package ru.gardetra.brands.company_chain_chooser.contract

import ru.obnera.declaration.feature.citychooser.CityChooserFragmentProvider
import ru.gardetra.sbis.android_ext_decl.MainActivityProvider

/**
 * Внешние зависимости экрана выбора заведения сети: выбор города и главный экран, который
 * открывается с выбранным заведением.
 */
interface CompanyChainChooserDependency : CityChooserFragmentProvider, MainActivityProvider
