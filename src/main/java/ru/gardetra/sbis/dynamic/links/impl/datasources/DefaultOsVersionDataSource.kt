/*
 * Builds the OS version string as the system name plus the release, for example "Android 13" when
 * Build.VERSION.RELEASE is "13".
 */
package ru.gardetra.sbis.dynamic.links.impl.datasources

import android.os.Build

internal class DefaultOsVersionDataSource : OsVersionDataSource {

    override fun getOsVersion() = "$OPERATION_SYSTEM_NAME ${Build.VERSION.RELEASE}"

    private companion object {
        /**
         * Название операционной системы
         */
        const val OPERATION_SYSTEM_NAME = "Android"
    }
}
