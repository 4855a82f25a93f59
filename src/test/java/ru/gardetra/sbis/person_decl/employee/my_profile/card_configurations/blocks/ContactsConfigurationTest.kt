package ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.blocks

import org.junit.Assert.assertEquals
import org.junit.Test

/** Who may delete a profile's contacts: any contact with the general right, a physic one with the physic right. */
class ContactsConfigurationTest {

    private fun config(canDelete: Boolean, canPhysicDelete: Boolean) =
        ContactsConfiguration(false, false, false, false, false, false, false, canDelete, canPhysicDelete)

    @Test
    fun `deleting contacts`() {
        assertEquals(listOf(true, true), listOf(true, false).map { config(true, false).possibleDeleteContacts(it) })
        assertEquals(listOf(true, false), listOf(true, false).map { config(false, true).possibleDeleteContacts(it) })
        assertEquals(listOf(false, false), listOf(true, false).map { config(false, false).possibleDeleteContacts(it) })
    }
}
