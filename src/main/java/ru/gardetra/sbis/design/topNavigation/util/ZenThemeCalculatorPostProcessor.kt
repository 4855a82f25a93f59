/*
 * Derives a zen theme from each bitmap the image pipeline postprocesses, keeping the latest result
 * in a volatile field readable from other threads.
 */
package ru.gardetra.sbis.design.topNavigation.util

import android.graphics.Bitmap
import com.facebook.imagepipeline.request.BasePostprocessor
import ru.gardetra.sbis.design.theme.zen.ZenThemeModel
import ru.gardetra.sbis.design.theme.zen.getZenThemeBlocking

/**
 * Постпроцессор, вычисляющий зен-тему по изображению.
 */
class ZenThemeCalculatorPostProcessor : BasePostprocessor() {

    @Volatile
    var zenThemeModel: ZenThemeModel? = null

    override fun process(bitmap: Bitmap?) {
        // A null bitmap leaves the previously computed theme unchanged.
        bitmap ?: return
        synchronized(this) {
            zenThemeModel = bitmap.getZenThemeBlocking()
        }
    }
}
