/*
 * Declares registering bitmaps and drawable resources as map image ids, plus releasing one and
 * resetting all.
 */
package ru.gardetra.sbis.saby_maps.impl.sabymap.utils

import android.content.Context
import android.graphics.Bitmap

import androidx.annotation.DrawableRes

internal interface MapImageRegistry {

    fun register(bitmap: Bitmap): String

    fun register(@DrawableRes resId: Int, context: Context): String?

    fun unregister(iconId: String)

    fun clear()
}
