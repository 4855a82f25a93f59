package ru.gardetra.showcase.tablebooking

import ru.obnera.declaration.feature.multipicker.ui.MultiPickerFragmentProvider
import ru.gardetra.showcase.tablebooking.contract.TableBookingDependency

/**
 * Зависимости модуля из фич, полученных плагином.
 */
internal class TableBookingCallback :
    TableBookingDependency,
    MultiPickerFragmentProvider by TableBookingPlugin.multiPickerFragmentProvider.get()
