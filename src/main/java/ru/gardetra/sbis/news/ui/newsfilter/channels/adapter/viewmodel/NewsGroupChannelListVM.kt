package ru.gardetra.sbis.news.ui.newsfilter.channels.adapter.viewmodel

import java.util.UUID
import ru.gardetra.sbis.news.BR

/** Группа в списке фильтра новостей по каналам. */
class NewsGroupChannelListVM(uuid: UUID) : ChannelListVM(uuid, BR.NewsGroupChannelListVM)
