package ru.gardetra.sbis.comments.generated

import ru.gardetra.sbis.service.generated.ListResult

/** Результат запроса списка комментариев */
typealias ListResultOfCommentMessageMapOfStringString = ListResult<CommentMessage, HashMap<String, String>>
