package ru.gardetra.sbis.news.ui.newslist

import ru.gardetra.sbis.base_components.adapter.selectable.SelectionHelper
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.mvp.search.SearchablePresenter
import ru.gardetra.sbis.mvp.search.SearchableView
import ru.gardetra.sbis.news.data.observer.NewsFilterInfo
import ru.gardetra.sbis.news.ui.WaitDialogContainer
import ru.gardetra.sbis.news.ui.newslist.adapter.ItemActionHandler
import ru.gardetra.sbis.news.view.votingview.VotingView
import ru.gardetra.sbis.socnet_common.router.RouterComponent

/**
 * Контракт для списка новостей.
 */
interface NewsListContract {

    /**
     * Вью.
     */
    interface View: SearchableView<UniversalBindingItem>, WaitDialogContainer, RouterComponent {

        /**
         * Подключить обработку выделения для [SelectionHelper].
         */
        fun attachSelectionHelper(selectionHelper: SelectionHelper<UniversalBindingItem>)

        /**
         * Поиск первого видимого элемента в списке новостей.
         */
        fun findFirstVisibleListItem()

        /**
         * Обновить видимость управляющей кнопки добавления новых новостей.
         */
        fun changeAddNewsButtonVisible(isVisible: Boolean)

        /**
         * Показать/скрыть поисковое состояние UI.
         */
        fun changeSearchVisibility(isVisible: Boolean)

        /**
         * Закрыть все свайп-панели.
         */
        fun closeAllSwipePanels()

        /**
         * Сбросить состояние свайпа всех элементов.
         */
        fun resetAllSwipeStates()

        /**
         * Обновить информацию о фильтрации потока новостей.
         */
        fun updateFilterInfo(info: NewsFilterInfo)
    }

    /**
     * Презентер.
     */
    interface Presenter: SearchablePresenter<View>, ItemActionHandler, VotingView.OnVotingActionListener {

        /**
         * Событие: нажатие по пункту настроек фильтрации новостей.
         */
        fun onFilterClick()

        /**
         * Событие: прокрутка списка новостей к началу.
         */
        fun onScrollToTop()

        /**
         * Событие: нажатие по управляющей кнопке добавления новой новости.
         */
        fun onAddNewsClick()

        /**
         * Событие: нажатие по опции "Прочитать".
         */
        fun onReadOptionClick(option: Int)

        /**
         * Событие: нажатие по заглушке, запускающей перезагрузку списка новостей.
         */
        fun onReloadStubClick()

        /**
         * Событие: найден элемент списка [UniversalBindingItem].
         */
        fun onListItemFound(item: UniversalBindingItem)
    }

    /**
     * Constants sit in the interface's companion object, so View and Presenter implementations can
     * read them as NewsListContract.ACTION_BLOCK_TAG without an instance. Both values carry the
     * "NEWS_LIST_" prefix and must stay different strings. Anything that tells the action block
     * from the reaction panel by tag equality would mix them up if the two values became equal.
     */
    companion object {

        /**
         * Тэг для блока действий.
         */
        const val ACTION_BLOCK_TAG = "NEWS_LIST_ACTION_BLOCK_TAG"

        /**
         * Тэг для панели реакций.
         */
        const val REACTION_PANEL_TAG = "NEWS_LIST_REACTION_PANEL_TAG"
    }
}
