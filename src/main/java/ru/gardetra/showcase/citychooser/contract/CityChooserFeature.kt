/*
 * Gives other features a parcelable creator for the city chooser. The fragment itself is built
 * only when createFragment runs, from the params stored in the creator.
 */
package ru.gardetra.showcase.citychooser.contract

import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.obnera.declaration.feature.citychooser.CityChooserFragmentProvider
import ru.obnera.declaration.feature.citychooser.CityChooserParams
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.showcase.citychooser.presentation.view.CityChooserFragment

/**
 * Реализация фичи выбора города.
 */
internal class CityChooserFeature : CityChooserFragmentProvider {

    override fun getCityChooserEditorCreator(params: CityChooserParams): ContentCreatorParcelable =
        CityChooserContentCreator(params)
}

/**
 * Создаёт экран выбора города, когда панель показывает содержимое.
 */
@Parcelize
internal class CityChooserContentCreator(private val params: CityChooserParams) : ContentCreatorParcelable {

    override fun createFragment(): Fragment = CityChooserFragment.newInstance(params)
}
