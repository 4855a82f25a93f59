/*
 * Implements PrestoTableFragmentProvider by returning, on each call, the fragment that
 * PrestoTableOrderHostFragment.newInstance builds from the given params. It keeps no state of its
 * own.
 */
package ru.evlaria.clients.presto_table.contract

import androidx.fragment.app.Fragment
import ru.evlaria.clients.presto_table.presentation.view.PrestoTableOrderHostFragment
import ru.obnera.declaration.feature.presto_table.ui.PrestoTableFragmentProvider
import ru.obnera.declaration.feature.presto_table.ui.PrestoTableOrderParams

/**
 * Отдаёт экран заказа за столиком.
 */
class PrestoTableFeature : PrestoTableFragmentProvider {

    override fun getPrestoTableOrderFragment(params: PrestoTableOrderParams): Fragment =
        PrestoTableOrderHostFragment.newInstance(params)
}
