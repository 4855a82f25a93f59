package ru.gardetra.sbis.viewer.decl.slider.source

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs

/**
 * Источник аргументов просмотровиков слайдера.
 */
sealed interface ViewerArgsSource : Parcelable {

    /** Аргументы, с которых слайдер начинает. */
    val items: List<ViewerArgs>

    /** Позиция просмотровика, открытого первым. */
    val activeIndex: Int

    /** Неизменный список [items]. */
    @Parcelize
    data class Fixed(
        override val items: List<ViewerArgs>,
        override val activeIndex: Int = 0
    ) : ViewerArgsSource

    /** Первая страница [items] коллекции, которую создаёт [factory]. */
    @Parcelize
    data class Collection(
        override val items: List<ViewerArgs>,
        override val activeIndex: Int,
        val factory: ViewerSliderCollectionFactory
    ) : ViewerArgsSource
}
