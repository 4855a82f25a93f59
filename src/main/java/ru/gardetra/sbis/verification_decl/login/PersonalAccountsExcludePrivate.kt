package ru.gardetra.sbis.verification_decl.login

import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.verification_decl.account.PersonalAccount

/** Список аккаунтов без частных (только аккаунты компаний). */
interface PersonalAccountsExcludePrivate : Feature {

    fun getPersonalAccountsWithCompanyOnly(): List<PersonalAccount>
}
