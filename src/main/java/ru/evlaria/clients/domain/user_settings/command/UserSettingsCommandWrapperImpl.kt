/*
 * Wraps UserManager calls in Single streams. Each call is deferred until subscription, and the
 * BaseInteractor scheduler transformer is applied to the result.
 */
package ru.evlaria.clients.domain.user_settings.command

import io.reactivex.Maybe
import io.reactivex.Single
import java.util.UUID
import ru.evlaria.clients.common.generated.UserManager
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.mvp.interactor.BaseInteractor

internal class UserSettingsCommandWrapperImpl(
    private val manager: DependencyProvider<UserManager>
) : BaseInteractor(), UserSettingsCommandWrapper {

    override fun checkPhoneNumber(): Single<Boolean> =
        Single.fromCallable { manager.get().checkPhoneNumber() }
            .compose(getSingleBackgroundSchedulers())

    /**
     * A null customer id makes the Maybe complete empty. toSingle then fails with
     * NoSuchElementException instead of emitting a value.
     */
    override fun getCustomerId(companyUuid: UUID): Single<Long> =
        Maybe.fromCallable<Long> { manager.get().getCustomerId(companyUuid) }
            .toSingle()
            .compose(getSingleBackgroundSchedulers())
}
