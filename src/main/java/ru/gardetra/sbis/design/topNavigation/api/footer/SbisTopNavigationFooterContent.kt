package ru.gardetra.sbis.design.topNavigation.api.footer

import android.view.View
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput

/**
 * Содержимое элемента под шапкой.
 */
sealed class SbisTopNavigationFooterContent {

    /** Строка поиска шапки. */
    object SearchInput : SbisTopNavigationFooterContent()

    /** Строка поиска, настроенная [configure]. */
    data class Search(val configure: (SearchInput) -> Unit = {}) : SbisTopNavigationFooterContent()

    /** Произвольная View. */
    data class Custom(val view: View) : SbisTopNavigationFooterContent()
}
