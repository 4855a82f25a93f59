/*
 * Init step that, at application create, rewrites the host and mirror URL of all six Server.Host
 * stages: DEV, PRETEST, TEST, FIX, RC and PROD. Each stage gets one address for both values. The
 * process spec adds it in every build, ahead of ProdHostInitStep, so the stage hosts are set
 * before any default stage is saved.
 */
package ru.obnera.application.application

import android.app.Application
import ru.gardetra.sbis.multiprocess.impl.api.delegates.ComplexAppDelegate
import ru.gardetra.sbis.network_native.httpclient.Server

/**
 * Шаг инициализации приложения, меняющий хосты серверов для всех стендов.
 */
class HostUpdateInitStep<T : Application> : ComplexAppDelegate.InitStep<T> {

    override fun onCreate(app: T) {
        Server.Host.DEV.changeHostAndMirrorUrl("dev-api.service.example", "dev-api.service.example")
        Server.Host.PRETEST.changeHostAndMirrorUrl("pre-test-api.service.example", "pre-test-api.service.example")
        Server.Host.TEST.changeHostAndMirrorUrl("test-api.service.example", "test-api.service.example")
        Server.Host.FIX.changeHostAndMirrorUrl("fix-api.service.example", "fix-api.service.example")
        Server.Host.RC.changeHostAndMirrorUrl("rc-api.service.example", "rc-api.service.example")
        Server.Host.PROD.changeHostAndMirrorUrl("api.service.example", "api.service.example")
    }

}
