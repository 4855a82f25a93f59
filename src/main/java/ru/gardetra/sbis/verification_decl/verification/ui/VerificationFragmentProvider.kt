/*
 * Declares a feature that creates contact-confirmation screens as fragments: one by confirmation
 * type, one by type with an alert and a forMessage flag, and one for a single given contact.
 */
package ru.gardetra.sbis.verification_decl.verification.ui

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.verification_decl.verification.ConfirmationType
import ru.gardetra.sbis.verification_decl.verification.VerificationContact

/** Экраны подтверждения контактов. */
interface VerificationFragmentProvider : Feature {

    fun createVerificationFragment(confirmationType: ConfirmationType): Fragment

    fun createVerificationWithAlertFragment(confirmationType: ConfirmationType, forMessage: Boolean): Fragment

    fun createVerificationContactFragment(contact: VerificationContact): Fragment
}
