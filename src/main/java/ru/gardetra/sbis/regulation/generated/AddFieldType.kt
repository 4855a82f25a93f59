/*
 * Lists the kinds of additional field: text variants, number, date and time, flags, lists, input
 * masks, and person and contractor choosers.
 */
package ru.gardetra.sbis.regulation.generated

import androidx.annotation.Keep

/**
 * Тип дополнительного поля.
 */
@Keep
enum class AddFieldType {
    TEXT,
    MULTILINE_TEXT,
    SUGGEST_TEXT,
    RICH,
    NUMBER,
    DATE,
    TIME,
    DATERANGE,
    LOGICAL,
    FLAG,
    FLAG_GROUP,
    LIST,
    LIST_WITH_SEARCH,
    APPLIED_LIST,
    MASK_NAME,
    MASK_PHONE,
    MASK_CARD,
    MASK_IP,
    MASK_SNILS,
    PERSON_CHOOSER,
    CONTRACTOR_CHOOSER
}
