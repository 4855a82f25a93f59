package ru.obnera.declaration.feature.chain.ui

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Декларация фичи экрана сети заведений.
 */
interface ChainFragmentProvider : Feature {

    /**
     * Фрагмент экрана сети по [params].
     */
    fun getChainFragment(params: ChainParams): Fragment
}
