/*
 * Turns a page of channels from the controller into a paged list of channel view models. apply
 * builds one model per item with the supplied factory and fills it through map. It then lets the
 * optional interactor set check states on the whole list and wraps the list with the page's
 * more-data flag.
 */
package ru.gardetra.sbis.news.data.mapper.filter

import android.content.Context

import io.reactivex.functions.Function

import java.util.UUID

import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.news.ui.newsfilter.channels.adapter.viewmodel.ChannelListVM
import ru.gardetra.sbis.news.ui.newsfilter.channels.content.ChannelFilterInteractor
import ru.gardetra.sbis.service.generated.ListResult
import ru.gardetra.sbis.socnet.generated.ChannelItem
import ru.gardetra.sbis.socnet_common.util.SocnetCounterFormatter

/**
 * Базовый класс для мапперов списка каналов.
 *
 * @param <ITEM>   тип модели списка
 */
internal abstract class BaseChannelListMapper<ITEM : ChannelListVM>(
    val context: Context,
    private val createViewModel: (uuid: UUID) -> ITEM,
    private val interactor: ChannelFilterInteractor?
) : Function<ListResult<ChannelItem, HashMap<String, String>>, PagedListResult<ITEM>> {

    private val counterFormatter: SocnetCounterFormatter = SocnetCounterFormatter(context)

    /**
     * The order matters: every model is fully mapped before setupChecks sees the list. When
     * interactor is null, no check states are applied at all.
     */
    override fun apply(t: ListResult<ChannelItem, HashMap<String, String>>): PagedListResult<ITEM> {
        val list = t.result.map { channel ->
            createViewModel(channel.channel).also {
                // map runs once per channel, in the order of the result, on the freshly created
                // model.
                map(channel, it)
            }
        }
        interactor?.setupChecks(list)
        return PagedListResult(list, t.haveMore)
    }

    /**
     * Open, so subclasses can fill extra fields of their own model type.
     */
    open fun map(channel: ChannelItem, vm: ITEM) {
        vm.name = channel.name
        vm.description = channel.position
        vm.anchor = channel.anchor
        // unread must not be null. A null value throws NullPointerException here and fails the
        // whole page, not just this item.
        vm.counter = counterFormatter.format(channel.unread!!)
        vm.showOnMainPage.set(channel.showOnMainPage)
    }
}
