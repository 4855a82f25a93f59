package ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.repostconstructor

import ru.gardetra.sbis.socnet.generated.PublicationChannelItem

/**
 * Модель конструктора публикации репоста: куда публикуется репост.
 *
 * @property publicationChannel канал публикации, null - не выбран.
 * @property recipients имена выбранных получателей, null - не выбраны.
 */
internal class RepostCreationVM(
    val publicationChannel: PublicationChannelItem?,
    val recipients: List<String>?
)
