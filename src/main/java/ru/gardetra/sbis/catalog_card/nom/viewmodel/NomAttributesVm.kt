/*
 * Sealed, parcelable view models for attribute rows, each subclass pairing a display name with one
 * kind of value: text, rich text, flag, number with unit, calorific header or item, or group. The
 * base constructor supplies defaults, and subclasses override only the open properties they take.
 * The expand flag is observable UI state kept outside the parcel.
 */
package ru.gardetra.sbis.catalog_card.nom.viewmodel

import android.os.Parcelable
import androidx.annotation.StringRes
import androidx.databinding.ObservableBoolean
import java.util.UUID
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.catalog_card.R
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.createRes

@Parcelize
sealed class NomAttributesVm(
        open val isSubItem: Boolean = false,
        open val name: PlatformSbisString = PlatformSbisString.Value(""),
        open val id: UUID = UUID.randomUUID(),
        open val canChanged: Boolean = false
) : Parcelable {

    /**
     * Not written to the parcel, so a restored row starts collapsed; being declared in the base
     * body, it also stays out of every subclass's data-class equality.
     */
    @IgnoredOnParcel
    val expand = ObservableBoolean(false)

    @Parcelize
    data class CalorificHeader(
            val value: String
    ) : NomAttributesVm(name = createRes(R.string.catalog_card_calorific))

    @Parcelize
    data class Text(
            override val name: PlatformSbisString,
            val value: String,
            @StringRes val labelAfter: Int? = null,
            override val id: UUID =  UUID.randomUUID(),
            override val isSubItem: Boolean = false,
            override val canChanged: Boolean = false
    ) : NomAttributesVm()

    @Parcelize
    data class RichText(
            override val name: PlatformSbisString,
            val value: CharSequence,
            override val isSubItem: Boolean = false
    ) : NomAttributesVm() {

        // The value is compared by its text content, spans are ignored.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as RichText

            if (name != other.name) return false
            // Compared as plain strings, so a styled "5 g" equals an unstyled "5 g".
            if (value.toString() != other.value.toString()) return false

            return true
        }

        override fun hashCode(): Int {
            // Hashes the text, not the CharSequence, to match equals; isSubItem is left out of
            // both.
            var result = name.hashCode()
            result = 31 * result + value.toString().hashCode()
            return result
        }
    }

    @Parcelize
    data class CalorificItem(
            override val name: PlatformSbisString,
            val value: String
    ) : NomAttributesVm()

    @Parcelize
    data class Logical(
            override val name: PlatformSbisString,
            val value: Boolean,
            override val isSubItem: Boolean = false
    ) : NomAttributesVm()

    @Parcelize
    data class Number(
            override val name: PlatformSbisString,
            val value: Double,
            override val isSubItem: Boolean = false,
            val mu: NomAttributeMu = NomAttributeMu.None
    ) : NomAttributesVm()

    @Parcelize
    data class Group(
            override val name: PlatformSbisString
    ) : NomAttributesVm(isSubItem = false)
}
