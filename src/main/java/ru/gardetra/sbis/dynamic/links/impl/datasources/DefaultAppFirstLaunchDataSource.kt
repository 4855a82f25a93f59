/*
 * Remembers for each host whether it has been queried before, keeping one boolean under the host's
 * string form in private shared preferences. The first query for a host returns true and stores
 * false.
 */
package ru.gardetra.sbis.dynamic.links.impl.datasources

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri

internal class DefaultAppFirstLaunchDataSource(context: Context) : AppFirstLaunchDataSource {

    private val appContext = context.applicationContext

    private val sharedPrefs: SharedPreferences by lazy {
        appContext.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE)
    }

    override fun getIsFirstLaunch(host: Uri): Boolean {
        // A missing key reads as true, so any host not seen before counts as a first launch.
        val isFirstLaunch = sharedPrefs.getBoolean(host.toString(), true)
        if (isFirstLaunch) {
            sharedPrefs
                .edit()
                .putBoolean(host.toString(), false)
                .apply()
        }

        return isFirstLaunch
    }

    private companion object {
        const val SHARED_PREF_NAME = "dynamic-links-shared-prefs"
    }

}
