/*
 * Computes the screen size in dp from the default display's real metrics, and falls back to system
 * resource metrics when no display is available.
 */
package ru.gardetra.sbis.dynamic.links.impl.datasources

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
internal class LollipopScreenResolutionDataSource(context: Context) : ScreenResolutionDataSource {

    private val applicationContext = context.applicationContext

    override fun getScreenResolution(): Pair<Int, Int> {
        val windowManager = applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        val displayMetrics = if (display == null) {
            Resources.getSystem().displayMetrics
        } else {
            DisplayMetrics().also { display.getRealMetrics(it) }
        }
        // Pixels are divided by density and rounded up, so 1080 px at density 2.625 gives 411.43
        // and becomes 412 dp.
        val screenWidthDp = kotlin.math.ceil(displayMetrics.widthPixels / displayMetrics.density).toFloat()
        val screenHeightDp = kotlin.math.ceil(displayMetrics.heightPixels / displayMetrics.density).toFloat()

        // Width comes first, then height, both in the display's current orientation.
        return screenWidthDp.toInt() to screenHeightDp.toInt()
    }
}
