/*
 * Abstraction for resolving string resources, with a format-arguments variant, implemented by
 * ResourceProvider.
 */
package ru.gardetra.sbis.common.util

import androidx.annotation.StringRes

/** Поставщик строк из ресурсов. */
interface StringProvider {

    fun getString(@StringRes resId: Int): String

    fun getString(@StringRes resId: Int, vararg formatArgs: Any?): String
}
