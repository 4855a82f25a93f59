package ru.obnera.declaration.feature.citychooser

import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Декларация фичи выбора города.
 */
interface CityChooserFragmentProvider : Feature {

    /**
     * Содержимое панели выбора города по [params].
     */
    fun getCityChooserEditorCreator(params: CityChooserParams): ContentCreatorParcelable
}
