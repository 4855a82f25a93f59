@file:JvmName("FragmentManagerExt")

package ru.gardetra.sbis.mvi_extension.router.fragment

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Можно ли снимать фрагменты со стека: после сохранения состояния менеджер бросит исключение,
 * и снимать есть что, только если в стеке не меньше [minBackStackEntryCount] записей.
 */
fun FragmentManager.allowPopBackStack(minBackStackEntryCount: Int = 1): Boolean =
    !isStateSaved && backStackEntryCount >= minBackStackEntryCount

/**
 * Добавить [fragment] в контейнер [containerId] с записью в стеке возврата.
 */
fun FragmentManager.addFragmentWithBackStack(fragment: Fragment, @IdRes containerId: Int, tag: String? = null) {
    beginTransaction()
        .add(containerId, fragment, tag)
        .addToBackStack(tag)
        .commitAllowingStateLoss()
}

/**
 * Заменить содержимое контейнера [containerId] на [fragment] с записью в стеке возврата.
 */
fun FragmentManager.replaceFragmentWithBackStack(fragment: Fragment, @IdRes containerId: Int, tag: String? = null) {
    beginTransaction()
        .replace(containerId, fragment, tag)
        .addToBackStack(tag)
        .commitAllowingStateLoss()
}
