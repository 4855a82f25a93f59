package ru.gardetra.sbis.news.ui.newslist.adapter

import android.view.View

import ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler
import ru.gardetra.sbis.base_components.adapter.universal.swipe.ItemSwipeHandler
import ru.gardetra.sbis.news.adapter.item.data.WebViewButtonData
import ru.gardetra.sbis.news.adapter.listener.NewsActionListener
import ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.BaseNewsListVM

/**
 * Обработчик кликов и свайпов по элементам списка
 */
interface ItemActionHandler: ItemClickHandler<BaseNewsListVM>, ItemSwipeHandler, NewsActionListener {

    /**
     * Клик по блоку комментариев
     * @param item нажатый элемент
     */
    fun onCommentClick(item: BaseNewsListVM)

    /**
     * Клик по блоку рейтинга
     * @param item нажатый элемент
     */
    fun onRatingPanelClick(item: BaseNewsListVM)

    /**
     * Клик по блоку реакций
     * @param item нажатый элемент
     * @param anchorView вью загалочника
     */
    fun onReactionPanelClick(item: BaseNewsListVM, anchorView: View)

    /**
     * Клик по блоку с кнопкой WebView
     * @param data данные блока с WebView
     */
    fun onWebViewButtonClick(data: WebViewButtonData)
}
