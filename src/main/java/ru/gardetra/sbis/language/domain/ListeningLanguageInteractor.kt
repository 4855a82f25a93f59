/*
 * Watches authorization events and, while a user is signed in, a locale stream from the
 * repository, and asks RestartInteractor to emit a restart event when the language changes.
 * start() collects auth events on the shared scope, and handleAuthEvent opens the language
 * subscription on LOGIN or AUTHORIZED and cancels it on LOGOUT. A streamed locale is kept in
 * newLocale; if it differs from the repository's last locale, it is saved and may trigger
 * RESTART_ON_LANGUAGE_SUBSCRIPTION. A LOGIN with finished auth UI separately checks the current
 * locale and may emit RESTART_AFTER_LOGIN.
 */
package ru.gardetra.sbis.language.domain

import androidx.annotation.WorkerThread
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx2.asFlow
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.common.util.runOnUi
import ru.gardetra.sbis.language.LanguagePlugin
import ru.gardetra.sbis.language.data.LanguageRepository
import ru.gardetra.sbis.language.domain.RestartInteractor.DialogCallback
import ru.gardetra.sbis.language.domain.RestartInteractor.Reason.RESTART_AFTER_LOGIN
import ru.gardetra.sbis.language.domain.RestartInteractor.Reason.RESTART_ON_LANGUAGE_SUBSCRIPTION
import ru.gardetra.sbis.language.domain.RestartInteractor.RestartEvent
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent.EventType.AUTHORIZED
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent.EventType.LOGIN
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent.EventType.LOGOUT
import timber.log.Timber

/**
 * Интерактор, отслеживающий события авторизации и подписку на язык приложения.
 */
@PerApp
internal class ListeningLanguageInteractor @Inject constructor(
    private val loginInterface: LoginInterface,
    private val repository: LanguageRepository,
    private val restartInteractor: RestartInteractor
) {

    private val scope = CoroutineScope(Dispatchers.Default)
    private var languageJob: Job? = null
    /**
     * Seeded from the stored last locale, so localeIsNew stays false until the stream delivers a
     * different value.
     */
    private var newLocale: String = repository.getLastLocale()

    private fun actualizeLocaleAndShowDialogIfNeed() {
        val isNewLocale = compareLocaleForRestart(repository.currentLocale, repository.obtainCurrentLang())
        // True only when dialogAfterLogin is false and forceRestart is true; for example,
        // dialogAfterLogin = true gives false whatever forceRestart is.
        val forceRestart = LanguagePlugin.customizationOptions.run {
            !dialogAfterLogin && forceRestart
        }
        if (isNewLocale) {
            restartInteractor.emit(
                RestartEvent(
                    RESTART_AFTER_LOGIN,
                    forceRestart,
                    DialogCallback(onYes = { LanguagePlugin.languageFeature.actualizeLocale() })
                )
            )
        }
    }

    private fun clearLanguageSubscriptions() {
        languageJob?.cancel()
        languageJob = null
    }

    private fun createAuthSubscription() {
        // The flowOn puts onEach and catch on Main, so handleAuthEvent and its changes to
        // languageJob run on the main thread.
        loginInterface.getEventsObservable().asFlow()
            .onEach { handleAuthEvent(it) }
            .catch { Timber.d(it) }
            .flowOn(Dispatchers.Main)
            .launchIn(scope)
    }

    private fun createLanguageSubscription() {
        // Cancelling first keeps repeated LOGIN or AUTHORIZED events from leaving two collectors
        // running.
        languageJob?.cancel()
        // The onEach sits upstream of flowOn(IO), so processLang runs on an IO thread.
        languageJob = repository.languageSubscription()
            .onEach { processLang(it) }
            .catch { Timber.d(it) }
            .flowOn(Dispatchers.IO)
            .launchIn(scope)
    }

    private fun handleAuthEvent(authEvent: AuthEvent) {
        // This check runs before the subscription switch below, and only on LOGIN, not on
        // AUTHORIZED.
        if (isLogin(authEvent)) {
            actualizeLocaleAndShowDialogIfNeed()
        }

        // Other event types fall through and change nothing.
        when (authEvent.eventType) {
            LOGIN, AUTHORIZED -> createLanguageSubscription()
            LOGOUT -> clearLanguageSubscriptions()
        }
    }

    private fun isLogin(authEvent: AuthEvent) =
        authEvent.eventType == LOGIN && authEvent.isAuthUiFinished

    private fun localeIsNew(): Boolean = newLocale != repository.getLastLocale()

    private fun processLang(locale: String) {
        newLocale = locale
        updateLanguage()
    }

    private fun updateCurrentDisplayLocale() {
        // Hops to the UI thread because this is reached from the IO collector.
        runOnUi {
            val isNewLocale = compareLocaleForRestart(newLocale, repository.getLastLocale())
            repository.updateLastLocale(newLocale)
            if (isNewLocale) {
                restartInteractor.emit(RestartEvent(RESTART_ON_LANGUAGE_SUBSCRIPTION))
            }
        }
    }

    private fun updateLanguage() {
        if (localeIsNew()) {
            updateCurrentDisplayLocale()
        }
    }

    @WorkerThread
    fun start() {
        // Each call launches another auth collector on the scope.
        createAuthSubscription()
    }

}
