package ru.obnera.declaration.feature.tablebooking.ui

import androidx.fragment.app.Fragment
import java.util.UUID
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Декларация фичи бронирования столика.
 */
interface TableBookingFragmentProvider : Feature {

    /**
     * Фрагмент бронирования столика в компании [companyUuid].
     */
    fun getTableBookingFragment(companyUuid: UUID): Fragment
}
