package ru.gardetra.sbis.news.ui.newscard.adapter.holder

import ru.gardetra.sbis.base_components.adapter.universal.UniversalViewHolder
import ru.gardetra.sbis.news.adapter.listener.NewsActionListener
import ru.gardetra.sbis.news.databinding.NewsInvitationActionItemBinding
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsInvitationActionVM

/**
 * Действия над приглашением в группу в карточке новости; их нажатия уходят в [newsActionListener].
 */
internal class NewsInvitationActionHolder(
    binding: NewsInvitationActionItemBinding,
    newsActionListenerId: Int,
    newsActionListener: NewsActionListener
) : UniversalViewHolder<NewsInvitationActionVM>(binding, newsActionListenerId, newsActionListener)
