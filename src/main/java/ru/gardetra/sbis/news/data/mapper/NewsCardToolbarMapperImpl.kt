/*
 * Turns a feed item into the card toolbar model, checking repost-constructor mode first, then
 * service-authored news, then the caption.
 */
package ru.gardetra.sbis.news.data.mapper

import android.content.Context
import ru.gardetra.sbis.news.R
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsToolbarVM
import ru.gardetra.sbis.socnet.generated.Feed

/**
 * Шапка карточки новости: для новости от имени сервиса - логотип, иначе заголовок и получатели из шапки
 * новости; для карточки-конструктора репоста ([isRepost]) - заголовок репоста.
 */
internal class NewsCardToolbarMapperImpl(
    private val context: Context,
    private val isRepost: Boolean
) : NewsCardToolbarMapper {

    override fun apply(feed: Feed): NewsToolbarVM {
        if (isRepost) return NewsToolbarVM(header = context.getString(R.string.news_repost_title))
        if (feed.isAutoDoc) return NewsToolbarVM(isSbisContent = true)
        val caption = feed.mainCaption
        // An empty recipient array counts as absent.
        val recipients = caption.recipientsAllArray?.takeIf { it.isNotEmpty() }
        // The declared total wins. Without it, the listed size is the total, so nothing is hidden.
        val recipientsCount = caption.recipientsCount?.toInt() ?: recipients?.size ?: 0
        // Example: a total of 5 with 2 listed gives 3 hidden; a negative difference becomes 0.
        return NewsToolbarVM(
            header = caption.header,
            subHeader = caption.subheader,
            recipients = recipients,
            hiddenRecipientsCount = (recipientsCount - (recipients?.size ?: 0)).coerceAtLeast(0),
            imageUrl = caption.photoUrl.takeIf { it.isNotEmpty() }
        )
    }
}
