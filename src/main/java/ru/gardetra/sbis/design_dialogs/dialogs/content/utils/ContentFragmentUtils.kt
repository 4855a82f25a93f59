package ru.gardetra.sbis.design_dialogs.dialogs.content.utils

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container

/**
 * Поиск контейнера, в котором показан фрагмент-содержимое.
 */
object ContentFragmentUtils {

    /**
     * Ближайший контейнер ([Container]) среди родителей [fragment], если он реализует [clazz].
     */
    @JvmStatic
    fun <T> containerAs(fragment: Fragment, clazz: Class<T>): T? =
        ancestors(fragment).firstOrNull { it is Container }?.let { if (clazz.isInstance(it)) clazz.cast(it) else null }

    /**
     * Ближайший из родителей [fragment] (фрагментов или активити), реализующий [clazz].
     */
    @JvmStatic
    fun <T> anyContainerAs(fragment: Fragment, clazz: Class<T>): T? =
        ancestors(fragment).firstOrNull { clazz.isInstance(it) }?.let(clazz::cast)

    private fun ancestors(fragment: Fragment): Sequence<Any> =
        generateSequence(fragment.parentFragment) { it.parentFragment } + listOfNotNull(fragment.activity)
}
