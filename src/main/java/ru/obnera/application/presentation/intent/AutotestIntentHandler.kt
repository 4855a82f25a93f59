/*
 * Runs autotest setup from an intent: when invoked, it first signs in with credentials from the
 * intent extras, blocking the thread until login returns, and then starts the presenter's autotest
 * navigation for the same intent.
 */
package ru.obnera.application.presentation.intent

import android.content.Intent

import kotlinx.coroutines.runBlocking

/** Авторизация и навигация для автотестов по данным intent */
internal class AutotestIntentHandler(
    private val intent: Intent,
    private val presenter: SabyClientsIntentDataPresenter<*, *, *, *>
) : (SabyClientsMainRouter) -> Unit {
    override fun invoke(router: SabyClientsMainRouter) {
        runAutotestLogin()
        with(presenter) { intent.processAutoTestsNavigation() }
    }

    private fun runAutotestLogin() {
        val autotestLogin = intent.getStringExtra("SBIS_AUTOTEST_LOGIN")
        val autotestPassword = intent.getStringExtra("SBIS_AUTOTEST_PASSWORD")
        // Login runs only when both extras are present; otherwise navigation still proceeds
        // without signing in.
        if (autotestLogin != null && autotestPassword != null) {
            runBlocking {
                presenter.authorizer.authByLogin(autotestLogin, autotestPassword)
            }
        }
    }
}
