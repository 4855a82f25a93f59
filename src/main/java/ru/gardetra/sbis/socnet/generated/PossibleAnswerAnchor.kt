package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep

/**
 * Anchor point of an answer; PossibleAnswer defaults to ordinal 0.
 */
@Keep
data class PossibleAnswerAnchor(
        /** порядковый номер якорной точки */
        var ordinal: Int = 0
)
