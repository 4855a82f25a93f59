/*
 * Computes the screen size in dp from the current window bounds on Android R and later. From
 * Upside Down Cake on it divides by the window metrics density, and before that by the resources
 * density.
 */
package ru.gardetra.sbis.dynamic.links.impl.datasources

import android.content.Context
import android.os.Build
import android.view.WindowManager
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.R)
internal class RScreenResolutionDataSource(context: Context) : ScreenResolutionDataSource {

    private val appContext = context.applicationContext

    override fun getScreenResolution(): Pair<Int, Int> {
        val wm = appContext.getSystemService(WindowManager::class.java)!!
        val metrics = wm.currentWindowMetrics

        val density = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            metrics.density
        } else {
            appContext.resources.displayMetrics.density
        }

        // Sizes are rounded up, so a bound of 1440 px at density 3.5 gives 411.43 and becomes 412
        // dp.
        val screenWidthDp =
            kotlin.math.ceil(metrics.bounds.width() / density).toFloat()
        val screenHeightDp =
            kotlin.math.ceil(metrics.bounds.height() / density).toFloat()

        return screenWidthDp.toInt() to screenHeightDp.toInt()
    }
}
