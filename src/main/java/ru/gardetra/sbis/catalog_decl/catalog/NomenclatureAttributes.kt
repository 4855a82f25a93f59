/*
 * Holds one nomenclature attribute as a name, an optional typed value, flags and display fields,
 * all passable between Android components as a Parcelable. Values come from a sealed hierarchy,
 * and Group nests further attributes, so attributes can form a tree.
 */
package ru.gardetra.sbis.catalog_decl.catalog

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.UUID

@Parcelize
data class NomenclatureAttributes(
    val name: String?,
    val value: AttributesValue?,
    val isService: Boolean = false,
    val canChange: Boolean = false,
    val isAccount: Boolean = false,
    val accountOrder: Int? = null,
    val id: UUID? = null,
    val label: String? = null,
    val icon: String? = null,
    val code: String? = null,
) : Parcelable {

    /**
     * Being sealed lets a when over the value cover every kind without an else branch.
     */
    @Parcelize
    sealed class AttributesValue : Parcelable {
        @Parcelize
        data class ListText(val value: String): AttributesValue()

        @Parcelize
        data class Text(val value: String): AttributesValue()

        @Parcelize
        data class RichText(val value: CharSequence): AttributesValue()

        @Parcelize
        data class Number(val value: String): AttributesValue()

        @Parcelize
        data class Logical(val value: Boolean): AttributesValue()

        /**
         * Each nested attribute is parcelled recursively along with its parent.
         */
        @Parcelize
        data class Group(val value: List<NomenclatureAttributes>): AttributesValue()
    }
}
