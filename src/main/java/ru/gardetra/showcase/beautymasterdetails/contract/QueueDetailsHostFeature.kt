/*
 * Provides the specialist card screen to other features. Each request builds a new host fragment
 * from the given parameters.
 */
package ru.gardetra.showcase.beautymasterdetails.contract

import androidx.fragment.app.Fragment
import ru.obnera.declaration.feature.beautymasterdetails.ui.QueueDetailsFragmentProvider
import ru.obnera.declaration.feature.beautymasterdetails.ui.QueueDetailsParams
import ru.gardetra.showcase.beautymasterdetails.presentation.view.BeautyMasterDetailsHostFragment

/**
 * Реализация фичи карточки специалиста.
 */
internal class QueueDetailsHostFeature : QueueDetailsFragmentProvider {

    /**
     * No instance is kept, so every call creates a fresh fragment.
     */
    override fun getBeautyMasterDetailsFragment(params: QueueDetailsParams): Fragment =
        BeautyMasterDetailsHostFragment.newInstance(params)
}
