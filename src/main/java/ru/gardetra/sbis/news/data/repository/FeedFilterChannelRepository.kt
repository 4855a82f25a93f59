package ru.gardetra.sbis.news.data.repository

import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseListRepository
import ru.gardetra.sbis.service.generated.ListResult
import ru.gardetra.sbis.socnet.generated.ChannelItem
import ru.gardetra.sbis.socnet.generated.ChannelListFilter
import ru.gardetra.sbis.socnet.generated.DataRefreshCallbackSocnet

/**
 * Репозиторий для получения массива каналов для отображения в фильтре новостей.
 */
internal interface FeedFilterChannelRepository : BaseListRepository<ListResult<ChannelItem, HashMap<String, String>>, ChannelListFilter, DataRefreshCallbackSocnet>
