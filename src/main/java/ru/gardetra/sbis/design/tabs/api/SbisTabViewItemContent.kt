package ru.gardetra.sbis.design.tabs.api

import ru.gardetra.sbis.design.theme.res.SbisString

/**
 * Часть содержимого вкладки.
 */
sealed class SbisTabViewItemContent {

    /** Текст вкладки. */
    data class Text(val text: SbisString) : SbisTabViewItemContent()
}
