package ru.gardetra.sbis.verification_decl.login

import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.verification_decl.account.UserAccount

/** Текущий аккаунт пользователя. */
interface CurrentAccount : Feature {

    /** Данные текущего пользователя, null без авторизации. */
    fun getCurrentAccount(): UserAccount?
}
