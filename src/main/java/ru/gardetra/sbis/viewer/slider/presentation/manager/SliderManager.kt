package ru.gardetra.sbis.viewer.slider.presentation.manager

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs

/**
 * Набор просмотровиков слайдера, из которого адаптер создаёт страницы.
 */
interface SliderManager {

    /** Аргументы просмотровиков по порядку страниц. */
    val adapterData: List<ViewerArgs>

    /** Есть ли просмотровик, хэш идентификатора которого [idHashCode]. */
    fun containsViewerByIdHashCode(idHashCode: Long): Boolean

    /** Фрагмент просмотровика на [position]. */
    fun createViewerFragment(position: Int): Fragment

    /** Уникальный идентификатор просмотровика на [position]. */
    fun getViewerId(position: Int): String

    /** Число просмотровиков. */
    fun getViewersNumber(): Int
}
