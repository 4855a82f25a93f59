package ru.gardetra.sbis.common.util.finder

import androidx.fragment.app.Fragment

/**
 * Поиск родительского фрагмента по конкретному типу
 *
 * @return [T] когда [T] - родительский фрагмент,
 *         null, когда [T] не найден
 */
inline fun <reified T : Fragment> FragmentFinder.findParentFragment() : T? {
    // The reified T supplies the class, so callers pass only the type argument.
    return findParentFragment(T::class)
}
