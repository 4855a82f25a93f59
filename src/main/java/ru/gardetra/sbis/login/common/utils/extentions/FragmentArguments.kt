package ru.gardetra.sbis.login.common.utils.extentions

import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty

/**
 * Значение аргумента фрагмента под ключом [key], [default] если его нет.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
fun <T> Fragment.argument(key: String, default: T): ReadOnlyProperty<Fragment, T> =
    ReadOnlyProperty { fragment, _ ->
        val arguments = fragment.arguments
        if (arguments != null && arguments.containsKey(key)) arguments.get(key) as T else default
    }
