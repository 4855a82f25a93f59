/*
 * Feature contract for showing the complaint screen through the caller's fragment manager, set up
 * with the passed ComplainUseCase.
 */
package ru.gardetra.sbis.communication_decl.complain

import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.communication_decl.complain.data.ComplainUseCase
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Показ окна "Пожаловаться".
 */
interface ComplainFragmentFeature : Feature {

    fun showComplainFragment(fragmentManager: FragmentManager, useCase: ComplainUseCase)
}
