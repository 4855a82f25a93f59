/*
 * Creates a StubAccountAuthenticator from the application context in onCreate and returns its
 * binder to every client that binds, so account calls reach that authenticator.
 */
package ru.gardetra.sbis.auth_content.account_manager.service

import android.app.Service
import android.content.Intent
import android.os.IBinder

internal class GlobalAuthenticatorService : Service() {

    private var authenticator: StubAccountAuthenticator? = null

    override fun onBind(intent: Intent?): IBinder? {
        return authenticator?.iBinder
    }

    override fun onCreate() {
        super.onCreate()
        authenticator = StubAccountAuthenticator(applicationContext)
    }
}
