package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

/** Режим отображения данных. */
@Keep
enum class ViewDataMode {
    /** Отображать все данные. */
    ALL_DATA,
    /** Отображать только названия. */
    ONLY_NAMES,
    /** НЕ отображать активности. */
    NO_ACTIVITIES
}
