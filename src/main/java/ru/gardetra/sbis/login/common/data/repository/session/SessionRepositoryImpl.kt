/*
 * Bridges the session service and the stored preferences: session actions go to SessionService,
 * while the selected user id, the authentication flag and the cached personal accounts are kept in
 * Prefs. Each method wraps its work in a Trace section that is closed in finally, so sections stay
 * balanced even when a call throws. Profile lists from the service go through processProfiles,
 * which drops guests, converts the rest and overwrites the cached accounts that the getters then
 * read. syncUserAccount and saveUserId write selectedUserId, which getUserAccount,
 * getCurrentPersonalAccount and syncPersonalAccounts read later, so the chosen user must be stored
 * before those calls.
 */
package ru.gardetra.sbis.login.common.data.repository.session

import androidx.annotation.WorkerThread
import androidx.tracing.Trace
import io.reactivex.Completable
import io.reactivex.Observable
import ru.gardetra.sbis.login.common.data.services.session.SessionService
import ru.gardetra.sbis.login.common.data.storage.Prefs
import ru.gardetra.sbis.service.generated.ListResult
import ru.gardetra.sbis.user_service.generated.DataRefreshedCallback
import ru.gardetra.sbis.user_service.generated.User
import ru.gardetra.sbis.user_service.generated.UserExt
import ru.gardetra.sbis.verification_decl.account.PersonalAccount
import ru.gardetra.sbis.verification_decl.account.UserAccount
import timber.log.Timber
import java.util.UUID

/**
 * Holds no state of its own; everything that persists across calls lives in prefs, and everything
 * remote goes through service.
 */
internal class SessionRepositoryImpl(
    private val service: SessionService,
    private val prefs: Prefs
) {
    /**
     * Отбросить гостевые профили, преобразовать остальные в учётные записи и сохранить их в настройках.
     */
    private fun processProfiles(controllerProfiles: ListResult<UserExt, HashMap<String, String>>): List<PersonalAccount> {
        Trace.beginSection("SessionRepositoryLite#processProfiles")
        return try {
            // Guests are found by clientId. If every profile is a guest, the empty branch returns
            // without touching prefs, so the previously cached accounts stay in place.
            val availableProfiles = controllerProfiles.result.filter { !service.isGuest(it.clientId) }
            if (availableProfiles.isEmpty()) {
                emptyList()
            } else {
                // The metadata flag wins when present; String.toBoolean gives true only for "true"
                // in any letter case, so "TRUE" yields true without a service call. Only when the
                // metadata or the key is missing is the service asked, using the first non-guest
                // profile's uuid.
                val physicsOnly: Boolean = controllerProfiles.metadata?.get(IS_PHYSICAL_ONLY)?.toBoolean() ?: run {
                    val profileUuid = availableProfiles.first().profileUuid
                    service.isPhysycalOnly(profileUuid)
                }
                // One physicsOnly value is applied to every converted account.
                availableProfiles.map { accountExt ->
                    accountExt.toPersonalAccount(physicsOnly)
                }.also {
                    // Overwrites the whole cache, so the returned list and the stored list are the
                    // same.
                    prefs.personalAccounts = it
                }
            }
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Выполнить попытку получения информации о "текущем" пользователя.
     *  Метод поддерживает явное указание требуемого userId. Если он не задан, то будет
     *  возвращена информация о "текущем" пользователе.
     * @param userId - Идентификатор требуемой учетной записи.
     * @return Информация о пользователе или null
     */
    private fun readUserById(userId: Int): User? {
        Trace.beginSection("SessionRepositoryLite#readUserById")
        try {
            // Any exception from the service is logged at debug level and turned into null, so
            // callers cannot tell a failure from a missing user.
            return runCatching {
                (
                    if (userId != NO_ID) {
                        // NO_ID (-1) maps to null and selects the no-argument call. If the lookup
                        // by id returns null, the elvis also falls back to the current user.
                        userId
                    } else {
                        null
                    }
                    )?.let(service::getCurrentUserInfo) ?: service.getCurrentUserInfo()
            }.onFailure {
                Timber.d(it)
            }.getOrNull()
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Выполнить попытку получения информации о "текущем" пользователя.
     *  Метод поддерживает явное указание требуемого userUuid. Если он не задан, то будет
     *  возвращена информация о "текущем" пользователе.
     * @param userUuid - UUID, идентификатор требуемой учетной записи.
     * @return Информация о пользователе или null
     */
    private fun readUserByUuid(userUuid: UUID?): User? {
        Trace.beginSection("SessionRepositoryLite#readUserByUuid")
        try {
            // The same fallback applies here: a null uuid, or a null result for a given uuid,
            // yields the current user's info.
            return runCatching {
                (
                    userUuid
                        ?.let { service.getCurrentUserInfo(userUuid) }
                        ?: service.getCurrentUserInfo()
                    )
            }.onFailure { error ->
                Timber.d(error)
            }
                .getOrNull()
        } finally {
            Trace.endSection()
        }
    }

    fun changePassword(currentPassword: String, newPassword: String): Completable {
        // Nothing runs until subscription; the trace section opens and closes on the subscribing
        // thread, and a service exception reaches the subscriber's onError.
        return Completable.fromAction {
            Trace.beginSection("SessionRepositoryLite#changePassword")
            try {
                service.changePassword(currentPassword, newPassword)
            } finally {
                Trace.endSection()
            }
        }
    }

    fun confirmLogin(resourceId: String) {
        Trace.beginSection("SessionRepositoryLite#confirmLogin")
        try {
            service.confirmLogin(resourceId)
        } finally {
            Trace.endSection()
        }
    }

    fun deleteAccountsCacheData() {
        Trace.beginSection("SessionRepositoryLite#deleteAccountsCacheData")
        try {
            prefs.clearAllData()
        } finally {
            Trace.endSection()
        }
    }

    fun getCurrentPersonalAccount(): PersonalAccount {
        Trace.beginSection("SessionRepositoryLite#getCurrentPersonalAccount")
        return try {
            // The match uses the stored selectedUserId. An empty cache or an id that is not in it
            // gives a default PersonalAccount instead of null.
            prefs.personalAccounts.firstOrNull { account ->
                account.userId == prefs.selectedUserId
            } ?: PersonalAccount()
        } finally {
            Trace.endSection()
        }
    }

    fun getPersonalAccounts(): List<PersonalAccount> {
        Trace.beginSection("SessionRepositoryLite#getPersonalAccounts")
        return try {
            prefs.personalAccounts
        } finally {
            Trace.endSection()
        }
    }

    fun getPersonalAccountsWithCompanyOnly(): List<PersonalAccount> {
        Trace.beginSection("SessionRepositoryLite#getPersonalAccountsWithCompanyOnly")
        return try {
            // Keeps only accounts whose isPhysical is false.
            prefs.personalAccounts.filter { account -> !account.isPhysical }
        } finally {
            Trace.endSection()
        }
    }

    fun getToken(): String? {
        Trace.beginSection("SessionRepositoryLite#getToken")
        return try {
            service.getToken()
        } finally {
            Trace.endSection()
        }
    }

    @WorkerThread
    fun getUserAccount(): UserAccount? {
        Trace.beginSection("SessionRepositoryLite#getUserAccount")
        return try {
            // Returns null when readUserById yields null, including after a swallowed error.
            // readClientInfo and getAccount are not wrapped, so their exceptions propagate to the
            // caller.
            readUserById(prefs.selectedUserId)?.let { userData ->

                val (currentRequireStartWizard, lastRequireStartWizard) = service.readClientInfo(userData.clientId)

                val accountData: UserExt? = service.getAccount(userData.userId)
                // Called even when accountData is null, in which case a null uuid is passed.
                val physicsOnly: Boolean = service.isPhysycalOnly(accountData?.profileUuid)
                // When account data is missing, firstName falls back to userData.name, the other
                // name parts and position become empty strings, and isPhysical becomes false.
                UserAccount(
                    login = userData.login,
                    phone = userData.mobilePhone,
                    email = userData.email,
                    personId = userData.personId.orEmpty(),
                    currentUserId = userData.userId,
                    clientId = userData.clientId,
                    sid = userData.id,
                    firstName = accountData?.name?.first ?: userData.name,
                    lastName = accountData?.name?.last.orEmpty(),
                    patronymic = accountData?.name?.patronymic.orEmpty(),
                    position = accountData?.workPosition.orEmpty(),
                    isPhysical = accountData?.isPhysical ?: false,
                    physicsOnly = physicsOnly,
                    currentRequireStartWizard = currentRequireStartWizard,
                    lastRequireStartWizard = lastRequireStartWizard
                )
            }
        } finally {
            Trace.endSection()
        }
    }

    fun isAuthenticated(): Boolean {
        Trace.beginSection("SessionRepositoryLite#isAuthenticated")
        return try {
            // Both the stored flag and the service must agree. Because && short-circuits, the
            // service is not queried when the flag is false.
            prefs.isAuthenticated && service.isAuthenticated()
        } finally {
            Trace.endSection()
        }
    }

    fun linkExternalTokenWithUser(token: String): Completable {
        return Completable.fromAction {
            Trace.beginSection("SessionRepositoryLite#linkExternalTokenWithUser")
            try {
                service.linkExternalTokenWithUser(token)
            } finally {
                Trace.endSection()
            }
        }
    }

    /**
     * Выполнить выход. Идентификатор учетной записи передаётся сервису; если он не задан,
     * выполняется стандартный выход.
     * @param userId Идентификатор учетной записи.
     */
    fun logout(userId: UUID? = null) {
        Trace.beginSection("SessionRepositoryLite#logout")
        try {
            // A null id is passed through unchanged.
            service.logout(userId)
        } finally {
            Trace.endSection()
        }
    }

    fun rejectLogin(resourceId: String) {
        Trace.beginSection("SessionRepositoryLite#rejectLogin")
        try {
            service.rejectLogin(resourceId)
        } finally {
            Trace.endSection()
        }
    }

    fun saveUserId(userId: Int) {
        Trace.beginSection("SessionRepositoryLite#saveUserId")
        try {
            prefs.selectedUserId = userId
            // Marks currentProfile on each cached account by comparing user ids: for userId 7,
            // accounts with id 7 get true and all others false; if none match, every flag becomes
            // false.
            prefs.personalAccounts.forEach {
                it.currentProfile = it.userId == userId
            }
        } finally {
            Trace.endSection()
        }
    }

    fun setAuthenticated(isAuthenticated: Boolean) {
        Trace.beginSection("SessionRepositoryLite#setAuthenticated")
        try {
            prefs.isAuthenticated = isAuthenticated
        } finally {
            Trace.endSection()
        }
    }

    fun switchAccount(newUserUUID: UUID) {
        Trace.beginSection("SessionRepositoryLite#switchAccount")
        try {
            // Only the service is switched; prefs.selectedUserId is left as is until saveUserId or
            // syncUserAccount writes it.
            service.setCurrentUser(newUserUUID)
        } finally {
            Trace.endSection()
        }
    }

    fun syncPersonalAccounts(): Observable<List<PersonalAccount>> {
        // Each subscriber gets its own callback registration.
        return Observable.create { emitter ->
            val subscription = service.setAccountDataRefreshCallback(object : DataRefreshedCallback() {
                override fun onEvent() {
                    Trace.beginSection("SessionRepositoryLite#syncPersonalAccounts#onEvent")
                    try {
                        // Reads selectedUserId at event time. A failure is logged and swallowed,
                        // so a refresh error never terminates the stream.
                        runCatching {
                            val currentUserId = prefs.selectedUserId
                            emitter.onNext(processProfiles(service.refreshAvailableProfiles(currentUserId)))
                        }.onFailure {
                            Timber.e(it, "syncPersonalAccountsRefresh")
                        }
                    } finally {
                        Trace.endSection()
                    }
                }
            })
            // Disposing the subscriber disables the callback registration.
            emitter.setCancellable {
                subscription.disable()
            }
            Trace.beginSection("SessionRepositoryLite#syncPersonalAccounts#list")
            try {
                // The callback is enabled before the initial list is read, so an onEvent emission
                // may arrive before or after the first listed value. This initial load is not
                // wrapped in runCatching, so its exception goes to Observable.create and ends the
                // stream with onError.
                subscription.enable()
                val currentUserId: Int = prefs.selectedUserId
                emitter.onNext(processProfiles(service.listAvailableProfiles(currentUserId)))
            } finally {
                Trace.endSection()
            }
        }
    }

    fun syncToken(): String? {
        Trace.beginSection("SessionRepositoryLite#syncToken")
        return try {
            // Returns the same service.getToken() result as getToken.
            service.getToken()
        } finally {
            Trace.endSection()
        }
    }

    fun syncUserAccount(userUuid: UUID? = null): Boolean {
        Trace.beginSection("SessionRepositoryLite#syncUserAccount")
        return try {
            // The previous value is read before it is overwritten below, so the two can be
            // compared.
            val lastAuthorizedUserId = prefs.lastAuthorizedUserId
            // A null uuid means the current user. A failed read or a guest client yields false and
            // leaves prefs unchanged.
            readUserByUuid(userUuid)
                ?.takeIf { !service.isGuest(it.clientId) }
                ?.let { userData ->
                    prefs.selectedUserId = userData.userId
                    prefs.lastAuthorizedUserId = userData.userId
                    prefs.personId = userData.personId.orEmpty()
                    // True only when the user differs from the last authorized one: last 5, new 8
                    // gives true; last 5, new 5 gives false.
                    lastAuthorizedUserId != userData.userId
                } ?: false
        } finally {
            Trace.endSection()
        }
    }

    fun tryRestoreSession() {
        Trace.beginSection("SessionRepositoryLite#tryRestoreSession")
        try {
            service.tryRestoreSession()
        } finally {
            Trace.endSection()
        }
    }
}

/**
 * Ключ метаданных, содержащих информацию о том, что в ответе присутствуют только физические лица
 */
private const val IS_PHYSICAL_ONLY = "physics_only"

/**
 * Sentinel for "no selected id"; readUserById treats it as a request for the current user.
 */
private const val NO_ID = -1

/**
 * Arguments are positional, so their order must match the PersonalAccount constructor. Swapping
 * the three name strings would compile and silently mix up fields. The last argument is true when
 * photoUrl is empty.
 */
internal fun UserExt.toPersonalAccount(isPhysicalOnly: Boolean): PersonalAccount {
    Trace.beginSection("SessionRepositoryLite#toPersonalAccount")
    return try {
        PersonalAccount(
            isCurrent,
            isPhysical,
            companyName,
            workingCompanyName,
            workPosition,
            userId.toInt(),
            name.first,
            name.last,
            name.patronymic,
            photoUrl,
            isPhysicalOnly,
            photoUrl.isEmpty()
        )
    } finally {
        Trace.endSection()
    }
}
