/*
 * Wraps an injected Context to resolve strings, plurals, display metrics and drawables for code
 * that holds no screen context. It implements StringProvider so callers can depend on that
 * narrower interface. Each call goes straight to the Context resources, and nothing is cached.
 */
package ru.gardetra.sbis.common.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import androidx.annotation.DrawableRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import javax.inject.Inject
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Доступ к ресурсам приложения вне контекста экрана.
 */
open class ResourceProvider @Inject constructor(private val context: Context) : StringProvider, Feature {

    override fun getString(@StringRes resId: Int): String = context.getString(resId)

    override fun getString(@StringRes resId: Int, vararg formatArgs: Any?): String =
        context.getString(resId, *formatArgs)

    /**
     * quantity only selects the plural form. To show the count in the text, it must also be passed
     * in formatArgs.
     */
    fun getQuantityString(@PluralsRes resId: Int, quantity: Int, vararg formatArgs: Any?): String =
        context.resources.getQuantityString(resId, quantity, *formatArgs)

    fun getDisplayMetrics(): DisplayMetrics = context.resources.displayMetrics

    /**
     * ContextCompat resolves the drawable for the running API level, and the result may be null.
     */
    fun getDrawable(@DrawableRes resId: Int): Drawable? = ContextCompat.getDrawable(context, resId)
}
