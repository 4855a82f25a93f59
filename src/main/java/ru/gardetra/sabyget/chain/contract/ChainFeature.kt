/*
 * Exposes the chain screen to other features, building it through ChainFragment.newInstance with
 * the caller's params.
 */
package ru.gardetra.sabyget.chain.contract

import androidx.fragment.app.Fragment
import ru.obnera.declaration.feature.chain.ui.ChainFragmentProvider
import ru.obnera.declaration.feature.chain.ui.ChainParams
import ru.gardetra.sabyget.chain.presentation.view.ChainFragment

/**
 * Создаёт экран сети заведений.
 */
internal class ChainFeature : ChainFragmentProvider {

    override fun getChainFragment(params: ChainParams): Fragment = ChainFragment.newInstance(params)
}
