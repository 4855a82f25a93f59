package ru.gardetra.sbis.comments.generated

import androidx.annotation.Keep

/**
 *  Вопрос, который задаётся при удалении комментария
 */
@Keep
enum class OnDeleteQuestionKind
{
    NONE
}
