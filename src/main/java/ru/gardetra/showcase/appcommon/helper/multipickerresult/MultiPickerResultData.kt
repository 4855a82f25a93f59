package ru.gardetra.showcase.appcommon.helper.multipickerresult

import java.io.Serializable

/**
 * Результат экрана множественного выбора, который он отдаёт открывшему его экрану.
 */
class MultiPickerResultData : Serializable
