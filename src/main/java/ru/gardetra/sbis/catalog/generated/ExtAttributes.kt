/*
 * Holds optional extra attributes for an item. Every field defaults to null. Only calorific holds
 * a list; the other fields each hold one Attribute.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
data class ExtAttributes(
    var calorific: ArrayList<Attribute>? = null,
    var cookingTime: Attribute? = null,
    var executionTime: Attribute? = null,
    var outputWeight: Attribute? = null,
    var countryCode: Attribute? = null,
    var countryName: Attribute? = null,
    var manufactureCountry: Attribute? = null,
    var manufacturerName: Attribute? = null)
