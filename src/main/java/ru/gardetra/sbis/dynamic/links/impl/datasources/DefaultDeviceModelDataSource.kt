/*
 * Gives the device model name from Build.MODEL, lowercased using the default locale.
 */
package ru.gardetra.sbis.dynamic.links.impl.datasources

import android.os.Build
import java.util.Locale

internal class DefaultDeviceModelDataSource : DeviceModelDataSource {
    override val deviceModel: String
        get() = Build.MODEL.lowercase(Locale.getDefault())
}
