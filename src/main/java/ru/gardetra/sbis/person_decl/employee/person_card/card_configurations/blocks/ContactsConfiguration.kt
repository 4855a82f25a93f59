package ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.blocks

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Contacts configuration in person card.
 *
 * @property availableContacts available contact items in contacts accordion.
 * @property isCountryVisible visibility country in address block.
 * @property isCityVisible visibility city in address block.
 */
@Parcelize
data class ContactsConfiguration(
    val availableContacts: List<ContactType>,
    val isCountryVisible: Boolean,
    val isCityVisible: Boolean
) : Parcelable
