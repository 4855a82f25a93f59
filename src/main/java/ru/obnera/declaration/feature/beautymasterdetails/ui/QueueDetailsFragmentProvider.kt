package ru.obnera.declaration.feature.beautymasterdetails.ui

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Декларация фичи карточки записи к мастеру.
 */
interface QueueDetailsFragmentProvider : Feature {

    /**
     * Фрагмент карточки записи по [params].
     */
    fun getBeautyMasterDetailsFragment(params: QueueDetailsParams): Fragment
}
