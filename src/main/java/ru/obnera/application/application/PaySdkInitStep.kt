/*
 * Init step that initializes the pay SDK singleton on its production stage, with SDK and helper
 * debug logs off, an empty host filter and a no-op callback. Because it is marked for API 24 and
 * above, the process spec adds it only on such devices.
 */
package ru.obnera.application.application

import android.app.Application
import android.os.Build
import androidx.annotation.RequiresApi
import ru.gardetra.sbis.multiprocess.impl.api.delegates.ComplexAppDelegate
import spay.sdk.SPaySdkApp
import spay.sdk.api.SPayHelperConfig
import spay.sdk.api.SPaySdkInitConfig
import spay.sdk.api.SPayStage

/**
 * Шаг инициализации приложения, настраивающий платежный клиент (СберПэй).
 */
@RequiresApi(Build.VERSION_CODES.N)
class PaySdkInitStep<T : Application> : ComplexAppDelegate.InitStep<T> {

    /**
     * The application itself is passed as the context, so the SDK gets no activity reference.
     */
    override fun onCreate(app: T) {
        SPaySdkApp.getInstance().initialize(
            config = SPaySdkInitConfig(
                context = app,
                enableLogs = false,
                stage = SPayStage.Prod,
                helperConfig = SPayHelperConfig(
                    enabledDebugLogs = false,
                    hostFilter = emptyList(),
                ),
                true,
                true,
                callback = { },
            )
        )
    }

}
