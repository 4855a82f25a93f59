/*
 * Builds a StubAccountAuthenticator with the application context in onCreate and hands its binder
 * to each binding client, routing account requests to it.
 */
package ru.gardetra.sbis.auth_content.account_manager.service

import android.app.Service
import android.content.Intent
import android.os.IBinder

internal class LocalAuthenticatorService : Service() {

    private var authenticator: StubAccountAuthenticator? = null

    override fun onBind(intent: Intent?): IBinder? {
        return authenticator?.iBinder
    }

    override fun onCreate() {
        super.onCreate()
        authenticator = StubAccountAuthenticator(applicationContext)
    }
}
