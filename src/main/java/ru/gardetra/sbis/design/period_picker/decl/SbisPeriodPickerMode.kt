package ru.gardetra.sbis.design.period_picker.decl

/**
 * Режим календаря.
 *
 * @property tag тег фрагмента режима.
 */
enum class SbisPeriodPickerMode(val tag: String) {

    /** Дни месяцев. */
    MONTH("SbisPeriodPickerMonthMode"),

    /** Месяцы, кварталы и полугодия лет. */
    YEAR("SbisPeriodPickerYearMode");

    companion object {

        /** Режим, на который переключается календарь из [mode]. */
        fun getOppositeMode(mode: SbisPeriodPickerMode): SbisPeriodPickerMode =
            if (mode == MONTH) YEAR else MONTH
    }
}
