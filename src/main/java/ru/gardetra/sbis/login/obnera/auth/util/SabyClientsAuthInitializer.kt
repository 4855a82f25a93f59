/*
 * Starts the login module. On the calling main thread it enables vector resources and sets up the
 * host through the plugin's singleton component. It then starts the session and event controllers
 * on an RxJava io thread, which keeps the syncs off the main thread.
 */
package ru.gardetra.sbis.login.obnera.auth.util

import android.app.Application
import androidx.annotation.MainThread
import androidx.appcompat.app.AppCompatDelegate
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.login.obnera.auth.SabyClientsAuthPlugin
import ru.gardetra.sbis.login.obnera.auth.di.SabyClientsLoginComponent

@MainThread
@Suppress("TooGenericExceptionCaught")
class SabyClientsAuthInitializer {

    companion object {

        private fun initControllers(component: SabyClientsLoginComponent) {
            with(component) {
                // The session state controller starts before the account and token syncs.
                sessionStateController.start()
                try {
                    sessionInteractor.syncCurrentUserAccount()
                } catch (ignored: Throwable) {
                    // a failed account sync must not stop the other controllers from starting
                }
                // Unlike the account sync, a failure here stops the remaining controllers from
                // starting.
                sessionInteractor.syncToken()
                unauthorizedEventController.start()
                authenticationEventController.start()
                restartAppController.start()
            }
        }

        @JvmStatic
        fun initialize(application: Application) {
            // Enable animated vectors on older devices
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
            val component = SabyClientsAuthPlugin.singletonComponent
            with(component) {
                hostInteractor.initHostWithoutSubscription()
            }
            // The Completable's result is not kept, so initialize returns before the controllers
            // have started.
            Completable.fromAction { initControllers(component) }
                .subscribeOn(Schedulers.io())
                .subscribe()
        }
    }
}
