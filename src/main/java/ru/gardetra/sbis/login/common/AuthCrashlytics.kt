/*
 * Sends authentication events and cache-state traces to Firebase Crashlytics, and does nothing
 * when no Crashlytics instance can be obtained. Events are logged as text and also update a custom
 * key. Missing cache values are recorded as non-fatal exceptions.
 */
package ru.gardetra.sbis.login.common

import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject
import ru.gardetra.sbis.verification_decl.account.UserAccount
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent
import timber.log.Timber

/**
 * Класс-логгер для событий аутентификации.
 */
class AuthCrashlytics @Inject constructor() {

    /** Безопасно получаемый FirebaseCrashlytics, null если он не инициализирован. */
    private val crashlytics by lazy {
        // The instance is looked up only once. If getInstance throws, the failure is logged and
        // null is kept, so later calls skip reporting instead of retrying.
        runCatching { FirebaseCrashlytics.getInstance() }
            .onFailure { Timber.i("FirebaseCrashlytics was not initialized.") }
            .getOrNull()
    }

    /**
     * Логирует событие [event] аутентификации.
     */
    fun logEvent(event: AuthEvent) {
        with(crashlytics) {
            this?.log(event.toString())
            // The key is overwritten on each event, so a crash report holds only the domain of the
            // latest event.
            this?.setCustomKey(LAST_DOMAIN, event.domain)
        }
    }

    internal fun logIsAuthorizedCacheChanged(isAuthorized: Boolean?) {
        crashlytics?.log("isAuthorizedCache = $isAuthorized")
    }

    internal fun logNoCachedIsAuthorized(isAuthorized: Boolean) {
        crashlytics?.recordException(TraceException("isAuthorized has no cached value, new value = $isAuthorized"))
    }

    internal fun logNoCachedUserAccount() {
        crashlytics?.recordException(TraceException("getCurrentAccount has no cached value"))
    }

    internal fun logUserAccountCacheChanged(value: UserAccount?) {
        crashlytics?.log("userAccountCache != null = ${value != null}")
    }

    private companion object {

        const val LAST_DOMAIN = "lastDomain"
    }
}
