package ru.obnera.declaration.feature.promocode

import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Декларация фичи экрана промокода.
 */
interface PromocodeDetailsFragmentProvider : Feature {

    /**
     * Содержимое панели промокода по [params].
     */
    fun getPromocodeDetailsFragment(params: PromocodeDetailsParams): ContentCreatorParcelable
}
