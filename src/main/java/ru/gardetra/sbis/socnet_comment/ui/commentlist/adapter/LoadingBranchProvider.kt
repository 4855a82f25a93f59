package ru.gardetra.sbis.socnet_comment.ui.commentlist.adapter

import java.util.UUID

/** Источник признака загрузки ветки ответов комментария. Реализуется презентером списка комментариев. */
interface LoadingBranchProvider {

    /** Загружаются ли сейчас ответы ветки темы [themeUuid]. */
    fun isBranchLoading(themeUuid: UUID): Boolean
}
