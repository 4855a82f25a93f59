package ru.gardetra.sbis.design.topNavigation.api.footer

import android.view.View
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput as SearchInputView

/**
 * Содержимое элемента под шапкой.
 */
sealed class SbisTopNavigationFooterContent {

    /** Строка поиска шапки. */
    object SearchInput : SbisTopNavigationFooterContent()

    /** Строка поиска, настроенная [configure]. */
    data class Search(val configure: (SearchInputView) -> Unit = {}) : SbisTopNavigationFooterContent()

    /** Произвольная View, созданная [viewFactory]. */
    data class Custom(val viewFactory: () -> View) : SbisTopNavigationFooterContent()
}
