package ru.gardetra.sbis.design.period_picker.decl

/**
 * Формат дат в шапке календаря.
 */
enum class SbisPeriodPickerHeaderMask {
    /** Год двумя цифрами. */
    DEFAULT,

    /** Год полностью. */
    FULL_YEAR
}
