package ru.gardetra.sbis.discount_cards.generated

import androidx.annotation.Keep

/**
 * Kept from shrinking; both fields default to empty strings, never null.
 */
@Keep
data class TemplateBlock (

    //Наименование поля
    var title: String = "",

    //Значение поля
    var value: String = ""
)
