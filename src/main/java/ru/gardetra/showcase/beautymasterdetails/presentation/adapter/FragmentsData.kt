package ru.gardetra.showcase.beautymasterdetails.presentation.adapter

import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuParams
import ru.gardetra.showcase.beautymasterdetails.presentation.view.BeautyMasterDetailsAboutFragment

/**
 * @description пэйлоад с данными для дочерних фрагментов
 */
internal data class FragmentsData(
    val catalogParams: ChipsMenuParams,
    val masterParams: BeautyMasterDetailsAboutFragment.Companion.BeautyMasterAboutParams
)
