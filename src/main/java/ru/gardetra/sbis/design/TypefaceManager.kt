/*
 * Supplies typefaces to the design components. The Roboto getters create system sans-serif faces
 * on every call and do not use their context. The icon typeface is loaded from the
 * sbis_mobile_icons font resource on first request and then reused. The navigation icon getter
 * returns that same typeface.
 */
package ru.gardetra.sbis.design

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import ru.gardetra.sbis.sabyfonts.R as FontsR

/**
 * Шрифты дизайна: Roboto (системный sans-serif) и шрифт иконок.
 */
object TypefaceManager {

    /**
     * Set by the first getSbisMobileIconTypeface call, using the application context when one
     * exists. If the resource yields null, Typeface.DEFAULT is stored instead, so the load is not
     * attempted again.
     */
    private var iconTypeface: Typeface? = null

    /** Roboto Regular. */
    @JvmStatic
    fun getRobotoRegularFont(context: Context): Typeface = Typeface.create("sans-serif", Typeface.NORMAL)

    /** Roboto Medium. */
    @JvmStatic
    fun getRobotoMediumFont(context: Context): Typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)

    /** Roboto Bold. */
    @JvmStatic
    fun getRobotoBoldFont(context: Context): Typeface = Typeface.create("sans-serif", Typeface.BOLD)

    /** Шрифт иконок [SbisMobileIcon]. */
    @JvmStatic
    fun getSbisMobileIconTypeface(context: Context): Typeface =
        iconTypeface ?: (ResourcesCompat.getFont(context.applicationContext ?: context, FontsR.font.sbis_mobile_icons)
            ?: Typeface.DEFAULT).also { iconTypeface = it }

    /** Шрифт иконок навигации [ru.gardetra.sbis.sabyfonts.SbisNavigationIcons]. */
    @JvmStatic
    fun getNavigationIconTypeface(context: Context): Typeface = getSbisMobileIconTypeface(context)
}
