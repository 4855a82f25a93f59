package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Тип описывающий возможный ответ на вопрос
 */
@Keep
data class PossibleAnswer(
        /** id ответа */
        var id: UUID? = null,
        /** текст ответа */
        var text: String = "",
        /** тип автора */
        var authorType: PossibleAnswerAuthorType = PossibleAnswerAuthorType.BY_AUTHOR,
        /** количество проголосовавших */
        var count: Int? = null,
        /** процент проголосовавших */
        var percent: Int? = null,
        /** флаг что ответ самый популярный */
        var isMaxResult: Boolean? = null,
        /** логотип */
        var logo: UUID? = null,
        /** ссылка на картинку логотипа */
        var logoUrl: String? = null,
        /** признак того, что текущий пользователь проголосовал этим ответом */
        var isMyAnswer: Boolean = false,
        /** собственный комментарий выставленный текущим пользователем */
        var myComment: String? = null,
        /** сохраненный собственный комментарий */
        var mySavedComment: String? = null,
        /** можно ли писать коментарий */
        var canComment: Boolean = false,
        /** якорная точка */
        var anchor: PossibleAnswerAnchor = PossibleAnswerAnchor(),
        /** признак того что ответ - черновик */
        var isDraft: Boolean = false,
        /** прикреплённые файлы */
        var attachments: ArrayList<Attachment>? = null
)
