package ru.gardetra.sbis.news.data.mapper

import ru.gardetra.sbis.socnet.generated.FeedFlags

/**
 * Маппер строки даты публикации в шапке новости.
 */
interface AuthorDateInfoMapper {

    /**
     * Строка даты [publishDate] с учётом признаков новости [flags] и отложенной публикации [isPostponed].
     */
    fun apply(flags: FeedFlags, publishDate: String, isPostponed: Boolean): CharSequence
}
