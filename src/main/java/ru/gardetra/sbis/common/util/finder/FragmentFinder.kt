package ru.gardetra.sbis.common.util.finder

import androidx.fragment.app.Fragment
import kotlin.reflect.KClass

/**
 * Интерфейс для поиска фрагментов.
 */
interface FragmentFinder {

    /**
     * Поиск родительского фрагмента.
     *
     * @param kClass тип искомого фрагмента
     * @return [T] когда [T] - родительский фрагмент,
     *         null, когда [T] не найден
     */
    fun <T : Fragment> findParentFragment(kClass: KClass<T>): T?
}
