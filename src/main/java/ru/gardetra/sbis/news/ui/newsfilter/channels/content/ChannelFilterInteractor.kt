package ru.gardetra.sbis.news.ui.newsfilter.channels.content

import ru.gardetra.sbis.news.ui.newsfilter.channels.adapter.viewmodel.ChannelListVM
import ru.gardetra.sbis.socnet.generated.ShowOnMainPageFlags

/**
 * Интерактор списка фильтра новостей по каналам: отметки показа каналов на главной.
 */
interface ChannelFilterInteractor {

    /** Выставить отметки загруженной страницы [list] по уже сделанному в фильтре выбору. */
    fun setupChecks(list: List<ChannelListVM>)

    /** Выставить действие фильтра по умолчанию (выбраны все / не выбран никто) по флагам [flags]. */
    fun setDefaultAction(flags: ShowOnMainPageFlags)
}
