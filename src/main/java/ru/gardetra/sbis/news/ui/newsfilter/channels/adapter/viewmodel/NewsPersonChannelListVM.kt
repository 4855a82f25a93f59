package ru.gardetra.sbis.news.ui.newsfilter.channels.adapter.viewmodel

import java.util.UUID
import ru.gardetra.sbis.news.BR

/** Сотрудник в списке фильтра новостей по каналам. */
class NewsPersonChannelListVM(uuid: UUID) : ChannelListVM(uuid, BR.NewsPersonChannelListVM)
