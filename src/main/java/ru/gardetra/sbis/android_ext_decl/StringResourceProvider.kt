package ru.gardetra.sbis.android_ext_decl

import android.content.Context
import androidx.annotation.StringRes

/**
 * Ресурс строки, в которой выполняются подстановки.
 */
data class SubstitutableStringResource(@StringRes val resId: Int)

/**
 * Ресурс строки, получаемой без подстановок.
 */
data class UniversalStringResource(@StringRes val resId: Int)

/**
 * Поставщик строковых ресурсов приложения.
 */
interface StringResourceProvider {

    /** Строка ресурса [resId]. */
    fun getString(context: Context, @StringRes resId: Int): String

    /** Строка ресурса [resId] с подстановками. */
    fun getStringWithSubstitutions(context: Context, @StringRes resId: Int): String

    /** Текст ресурса [resId]. */
    fun getText(context: Context, @StringRes resId: Int): CharSequence

    /** Текст ресурса [resId] с подстановками. */
    fun getTextWithSubstitutions(context: Context, @StringRes resId: Int): CharSequence

    /** Строка ресурса [resId] с аргументами [formatArgs]. */
    fun getString(context: Context, @StringRes resId: Int, vararg formatArgs: Any): String

    /** Строка ресурса [resId] с аргументами [formatArgs] и подстановками. */
    fun getStringWithSubstitutions(context: Context, @StringRes resId: Int, vararg formatArgs: Any): String

    /** Строка ресурса [resource]. */
    fun getString(context: Context, resource: UniversalStringResource): String =
        getString(context, resource.resId)

    /** Строка ресурса [resource] с подстановками. */
    fun getStringWithSubstitutions(context: Context, resource: SubstitutableStringResource): String =
        getStringWithSubstitutions(context, resource.resId)

    /** Текст ресурса [resource] с подстановками. */
    fun getTextWithSubstitutions(context: Context, resource: SubstitutableStringResource): CharSequence =
        getTextWithSubstitutions(context, resource.resId)

    companion object {

        /** Текущий поставщик строк; его задаёт шаг инициализации приложения. */
        @get:JvmName("current")
        @set:JvmName("current")
        @JvmStatic
        var current: StringResourceProvider = DefaultStringResourceProvider()

        /** Текущий поставщик строк. */
        @JvmStatic
        fun getCurrent(): StringResourceProvider = current
    }
}
