package ru.gardetra.sbis.login.common.data.repository.session

import io.reactivex.ObservableEmitter
import ru.gardetra.sbis.login.common.data.services.session.SessionService
import ru.gardetra.sbis.user_service.generated.DataRefreshedCallback
import ru.gardetra.sbis.verification_decl.account.PersonalAccount
import timber.log.Timber

/**
 * Обработчик загрузки данных профилей с сервера: обновляет профили текущего пользователя и отдаёт их в [emitter].
 * Ошибка обновления только пишется в лог, поток профилей продолжается.
 */
internal class AccountDataRefreshCallback(
    private val repository: SessionRepositoryCommon,
    private val emitter: ObservableEmitter<List<PersonalAccount>>,
    private val sessionService: SessionService = SessionService()
) : DataRefreshedCallback() {

    override fun onEvent() {
        runCatching {
            val profiles = sessionService.refreshAvailableProfiles(repository.getUserAccount()?.currentUserId)
            emitter.onNext(repository.processProfiles(profiles.result))
        }.onFailure {
            Timber.e(it, "syncPersonalAccountsRefresh")
        }
    }
}
