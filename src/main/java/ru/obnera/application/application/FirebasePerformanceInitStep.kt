/*
 * Init step that switches Firebase Performance collection off when the application is created. The
 * process spec adds it only in debug builds.
 */
package ru.obnera.application.application

import android.app.Application
import com.google.firebase.perf.FirebasePerformance
import ru.gardetra.sbis.multiprocess.impl.api.delegates.ComplexAppDelegate

/**
 * Шаг инициализации приложения, настраивающий Firebase Performance.
 */
class FirebasePerformanceInitStep<T : Application> : ComplexAppDelegate.InitStep<T> {

    override fun onCreate(app: T) {
        FirebasePerformance.getInstance().setPerformanceCollectionEnabled(false)
    }

}
