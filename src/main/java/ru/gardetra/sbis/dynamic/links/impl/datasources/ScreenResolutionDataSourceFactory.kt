/*
 * Picks the screen size source by API level: window metrics from R on, otherwise the default
 * display's real metrics. Both return width and height in dp.
 */
package ru.gardetra.sbis.dynamic.links.impl.datasources

import android.content.Context
import android.os.Build

internal class ScreenResolutionDataSourceFactory(
    private val context: Context
) {
    fun create(): ScreenResolutionDataSource {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            RScreenResolutionDataSource(context)
        } else {
            LollipopScreenResolutionDataSource(context)
        }
    }
}
