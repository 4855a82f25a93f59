package ru.obnera.declaration.feature.presto_table.ui

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Декларация фичи заказа за столиком.
 */
interface PrestoTableFragmentProvider : Feature {

    /**
     * Фрагмент заказа за столиком по [params].
     */
    fun getPrestoTableOrderFragment(params: PrestoTableOrderParams): Fragment
}
