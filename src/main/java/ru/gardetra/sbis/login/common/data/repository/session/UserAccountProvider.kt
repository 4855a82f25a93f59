package ru.gardetra.sbis.login.common.data.repository.session

import android.accounts.AccountManager
import ru.gardetra.sbis.login.common.data.services.session.SessionService
import ru.gardetra.sbis.login.common.data.storage.Prefs
import ru.gardetra.sbis.user_service.generated.UserExt
import ru.gardetra.sbis.verification_decl.account.UserAccount
import timber.log.Timber

/**
 * Учётная запись выбранного пользователя: его данные от [UserDataProvider], дополненные профилем из сервиса сессии.
 * Признак "только физ. лицо" берётся сохранённый в учётной записи, а без него у сервиса сессии.
 */
class UserAccountProvider(
    private val prefs: Prefs,
    private val sessionService: SessionService,
    private val accountManager: AccountManager,
    private val userDataProvider: UserDataProvider,
    private val searchEngine: AccountManagerSearchEngine,
    private val userDataFactory: UserDataFactory
) {

    /** Учётная запись или null, если данных пользователя нет. */
    fun provide(): UserAccount? {
        val user = userDataProvider.provide() ?: return null
        // Without the profile the name parts, position and isPhysical fall back to the user's name, empty strings and false.
        val accountData: UserExt? = runCatching { sessionService.getAccount(user.userId) }
            .onFailure { Timber.d(it) }
            .getOrNull()
        val physicsOnly = searchEngine.find(user.userId)
            ?.let { accountManager.getUserData(it, userDataFactory.physicalOnlyKey(user.userId)) }
            ?.toBoolean()
            ?: sessionService.isPhysycalOnly(accountData?.profileUuid)
        return UserAccount(
            login = user.login,
            phone = user.mobilePhone,
            email = user.email,
            personId = user.personId ?: prefs.personId,
            currentUserId = user.userId,
            clientId = user.clientId,
            sid = user.id,
            firstName = accountData?.name?.first ?: user.name,
            lastName = accountData?.name?.last.orEmpty(),
            patronymic = accountData?.name?.patronymic.orEmpty(),
            position = accountData?.workPosition.orEmpty(),
            isPhysical = accountData?.isPhysical ?: false,
            physicsOnly = physicsOnly
        )
    }
}
