package ru.gardetra.sbis.news.ui.newslist.router

import java.util.UUID
import ru.gardetra.sbis.news.adapter.item.data.WebViewData
import ru.gardetra.sbis.news.ui.newscard.NewsCardTransferModel
import ru.gardetra.sbis.news.ui.newslist.reaction_menu.NewsReactionMenuItemClickListener
import ru.gardetra.sbis.news.ui.newslist.reaction_menu.NewsReactionMenuModel
import ru.gardetra.sbis.news.view.votingview.model.InterviewVM
import ru.gardetra.sbis.socnet_common.router.SocnetRouter
import ru.gardetra.sbis.socnet_rating.ui.actionblock.basecontent.ActionBlockStarter

/**
 * Маршрутизация в экране списка новостей
 */
internal interface NewsListRouter : SocnetRouter, ActionBlockStarter {

    /**
     * Запрос на обновление саб контента в режиме master_detail
     */
    fun invalidateSubContent()

    /**
     * Показать диалог жалоб
     */
    fun showComplainDialog(counterId: UUID)

    /** Открыть расширенную информацию об опросе. */
    fun showInterviewDetails(model: InterviewVM)

    /** Открыть ссылку в веб-вью. */
    fun showLinkInWebView(data: WebViewData)

    /**
     * Перейти на новостную карточку
     *
     * @param uuid          uuid новости
     * @param transferModel модель для передачи данных
     */
    fun showNewsCard(uuid: String, transferModel: NewsCardTransferModel)

    /**
     * Перейти к созданию новостной карточки.
     */
    fun showNewsCreator()

    /**
     * Перейти к фильтрам новостей
     */
    fun showNewsFilter()

    /**
     * Показать список участников реакции
     *
     * @param counterId идентификатор общего счетчика реакций
     */
    fun showReactionList(counterId: UUID)

    /**
     * Показать экран с меню реакций
     *
     * @param model модель с initialData для меню
     * @param itemClickListener  слушатель нажатия на кнопку в меню
     */
    fun showReactionPanel(model: NewsReactionMenuModel, itemClickListener: NewsReactionMenuItemClickListener)

    /**
     * Показать диалог просмотров
     *
     * @param counterId ИД счетчика просмотров
     */
    fun showViewsReactionDialog(counterId: UUID, anchorViewTag: String)

    /**
     * Открыть ссылку
     */
    fun showWebLink(url: String)
}
