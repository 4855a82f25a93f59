/*
 * Hooks periodic sync into app start; doInit only passes the Application to
 * PeriodicSyncPlanner.setup.
 */
package ru.gardetra.sbis.controller_utils.sync

import android.app.Application

import ru.gardetra.sbis.base_app_initializers.api.AdditionalInitializer

internal class PeriodicSyncInitializer : AdditionalInitializer {

    override fun doInit(application: Application) {
        PeriodicSyncPlanner.setup(application)
    }
}
