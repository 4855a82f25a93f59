package ru.gardetra.showcase.tablebooking.contract

import ru.obnera.declaration.feature.multipicker.ui.MultiPickerFragmentProvider

/**
 * Внешние зависимости модуля бронирования столика: пикер даты, времени и числа гостей.
 */
interface TableBookingDependency : MultiPickerFragmentProvider
