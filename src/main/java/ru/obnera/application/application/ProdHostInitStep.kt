/*
 * Init step that saves PROD as the server host only when no host has been saved yet. Any host
 * already stored is left as it is.
 */
package ru.obnera.application.application

import android.app.Application
import ru.gardetra.sbis.multiprocess.impl.api.delegates.ComplexAppDelegate
import ru.gardetra.sbis.network_native.httpclient.Server

/**
 * Шаг инициализации приложения, настраивающий продакшн хост для запросов.
 */
class ProdHostInitStep<T : Application> : ComplexAppDelegate.InitStep<T> {

    override fun onCreate(app: T) {
        val host = Server.getSavedServerHost(app)
        if (host == null) {
            Server.saveServerHost(app, Server.Host.PROD)
        }
    }

}
