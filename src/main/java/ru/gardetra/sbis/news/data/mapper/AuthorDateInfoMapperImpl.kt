/*
 * Chooses the date caption of a news header from the draft flag and the postponed state.
 */
package ru.gardetra.sbis.news.data.mapper

import android.content.Context
import ru.gardetra.sbis.news.R
import ru.gardetra.sbis.socnet.generated.FeedFlags

/**
 * Дата публикации в шапке: черновик и отложенная публикация помечаются.
 */
class AuthorDateInfoMapperImpl(private val context: Context) : AuthorDateInfoMapper {

    /**
     * Draft is checked first, so a postponed draft shows only the draft caption and no date.
     */
    override fun apply(flags: FeedFlags, publishDate: String, isPostponed: Boolean): CharSequence = when {
        flags.isDraft -> context.getString(R.string.news_caption_draft)
        isPostponed -> context.getString(R.string.news_caption_postponed, publishDate)
        else -> publishDate
    }
}
