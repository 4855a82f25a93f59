/*
 * Wraps an existing news card into a repost-constructor card. A visibility-scope row and a note
 * row are put before the original content, comments are switched off, and a fresh RepostData
 * collects the input.
 */
package ru.gardetra.sbis.news.data.mapper

import android.content.Context
import ru.gardetra.sbis.news.R
import ru.gardetra.sbis.news.ui.newscard.adapter.NewsCardViewModel
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.repostconstructor.NewsRepostConstructorCaptionVM
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.repostconstructor.NewsRepostConstructorVisibilityScopeVM
import ru.gardetra.sbis.news.ui.repost.RepostData
import ru.gardetra.sbis.socnet.generated.PublicationChannel
import ru.gardetra.sbis.socnet.generated.PublicationChannelItem

/**
 * Карточка-конструктор репоста: над содержимым репостируемой публикации - область видимости репоста
 * (получатели [recipients] или канал [publicationChannel]) и поле заметки; введённое читает [RepostData].
 */
internal class RepostMapperImpl(
    private val context: Context,
    private val publicationChannel: PublicationChannelItem?,
    private val recipients: List<String>?
) : RepostMapper {

    override fun apply(card: NewsCardViewModel): NewsCardViewModel {
        // The scope title is fixed once here from the constructor arguments.
        val visibilityScope = NewsRepostConstructorVisibilityScopeVM().apply { scopeTitle.set(scopeTitle()) }
        // Область видимости - первый элемент, заметка - второй: по этим местам их находит карточка.
        val content = listOf(visibilityScope, NewsRepostConstructorCaptionVM()) + card.newsContentItemList
        // Keeps the original uuid, motivation flag, counter and access level; the second list is
        // emptied and the comment count is zero.
        return NewsCardViewModel(
            content,
            emptyList(),
            card.originalUuid,
            card.isMotivation,
            card.counterUuid,
            hasComments = false,
            canSendComment = false,
            commentCount = 0,
            accessLevel = card.accessLevel,
            overDrawBottomBackground = false
        ).apply {
            toolbarVM = card.toolbarVM
            channelId = card.channelId
            repostData = RepostData()
        }
    }

    /**
     * Recipients win over the channel: ["A", "B"] gives "A, B". With no recipients, the my-wall
     * channel gives its string, and any other channel or none gives an empty title.
     */
    private fun scopeTitle(): String = when {
        !recipients.isNullOrEmpty() -> recipients.joinToString(", ")
        publicationChannel?.channel == PublicationChannel.MY_WALL -> context.getString(R.string.news_repost_my_wall)
        else -> ""
    }
}
