/*
 * Feature returning the current PersonalAccount as non-null, unlike CurrentAccount's nullable
 * UserAccount.
 */
package ru.gardetra.sbis.verification_decl.login

import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.verification_decl.account.PersonalAccount

/** Текущий персональный аккаунт. */
interface CurrentPersonalAccount : Feature {

    fun getCurrentPersonalAccount(): PersonalAccount
}
