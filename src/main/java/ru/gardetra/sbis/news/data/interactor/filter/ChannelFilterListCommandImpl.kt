package ru.gardetra.sbis.news.data.interactor.filter

import io.reactivex.functions.Function

import java.util.HashMap

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseListRepository
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListCommand
import ru.gardetra.sbis.news.ui.newsfilter.channels.content.ChannelFilterInteractor
import ru.gardetra.sbis.service.generated.ListResult
import ru.gardetra.sbis.socnet.generated.ChannelItem
import ru.gardetra.sbis.socnet.generated.ChannelListFilter
import ru.gardetra.sbis.socnet.generated.ChannelListMode
import ru.gardetra.sbis.socnet.generated.DataRefreshCallbackSocnet
import ru.gardetra.sbis.socnet.generated.FeedFilterController

/**
 * Реализация команды получения списка фильтра новостей по каналу.
 *
 * @param repository   репозиторий списка каналов.
 * @param mapper       маппер из списочной сущности, с которой работает фреймворк в служебную сущность, с которой
 * работает приложение.
 * @param controller   контроллер фильтра ленты. Позволяет получить флаги включения новостей на главной.
 * @param interactor   интерактор фильтра новостей. Позволяет выставить действие фильтра, взависимости от полученных
 * флагов включения новостей на главной.
 * @param mode         режим списка каналов, для которого обновляются флаги показа на главной.
 * @see ChannelFilterInteractor.setDefaultAction
 */
abstract class ChannelFilterListCommandImpl<VM: Any>(
    repository: BaseListRepository<ListResult<ChannelItem, HashMap<String, String>>,
            ChannelListFilter, DataRefreshCallbackSocnet>,
    mapper: Function<ListResult<ChannelItem, HashMap<String, String>>, PagedListResult<VM>>,
    private val controller: DependencyProvider<FeedFilterController>,
    private val interactor: ChannelFilterInteractor,
    private val mode: ChannelListMode
) : BaseListCommand<VM, ListResult<ChannelItem, HashMap<String, String>>, ChannelListFilter, DataRefreshCallbackSocnet>(
    repository, mapper), ChannelFilterListCommand<VM> {

    /**
     * Runs after mapping on every page load. isRefresh is ignored, so the show-on-main-page flags
     * are re-read for plain loads and refreshes alike.
     */
    override fun getAfterMappingProcessor(isRefresh: Boolean): Function<PagedListResult<VM>, PagedListResult<VM>>? =
        Function { result ->
            val flags = controller.get().refreshShowOnMainPageFlags(mode)
            // Flags are read for this command's mode first and then passed on, so the default
            // action follows the flags of the list just loaded.
            interactor.setDefaultAction(flags)
            // The page is returned unchanged; this step exists only for the flag update above.
            result
        }
}
