package ru.gardetra.sbis.comments.generated

import androidx.annotation.Keep
import java.util.UUID

/** Опрос актуальности ветки */
@Keep
data class ThemeState(
    /** Идентификатор ветки */
    var theme: UUID,
    /** Номер события */
    var count: Int = 0
)
