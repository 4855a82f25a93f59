/*
 * Feature returning the account as an RxJava Observable rather than directly, so values and errors
 * reach subscribers.
 */
package ru.gardetra.sbis.verification_decl.login

import io.reactivex.Observable
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.verification_decl.account.PersonalAccount

/** Загрузка актуального персонального аккаунта с сервера. */
interface LoadCurrentPersonalAccount : Feature {

    fun loadCurrentPersonalAccount(): Observable<PersonalAccount>
}
