package ru.gardetra.sbis.news.data.interactor.filter

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand
import ru.gardetra.sbis.socnet.generated.ChannelListFilter
import ru.gardetra.sbis.socnet.generated.DataRefreshCallbackSocnet

/**
 * Команда списка корневого экрана фильтра новостей: логические фильтры, фильтры по каналам и заголовки каналов.
 */
interface RootFilterListCommand :
    BaseListObservableCommand<PagedListResult<UniversalBindingItem>, ChannelListFilter, DataRefreshCallbackSocnet>
