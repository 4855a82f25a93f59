/*
 * Provides the table booking screen to other modules. getTableBookingFragment returns a new
 * TableBookingFragment, made by its newInstance for the given company UUID, on every call.
 */
package ru.gardetra.showcase.tablebooking.contract

import androidx.fragment.app.Fragment
import java.util.UUID
import ru.obnera.declaration.feature.tablebooking.ui.TableBookingFragmentProvider
import ru.gardetra.showcase.tablebooking.presentation.view.TableBookingFragment

/**
 * Реализация фичи бронирования столика.
 */
internal class TableBookingFeature : TableBookingFragmentProvider {

    override fun getTableBookingFragment(companyUuid: UUID): Fragment = TableBookingFragment.newInstance(companyUuid)
}
