package ru.gardetra.sbis.catalog.presentation.host.ui

import com.arkivanov.mvikotlin.core.view.MviView
import ru.gardetra.sbis.catalog.presentation.host.store.BulkOperations
import ru.gardetra.sbis.catalog_decl.catalog.CatalogSortType
import ru.gardetra.sbis.design.breadcrumbs.breadcrumbs.model.BreadCrumb

/**
 * View архитектура каталога
 *
 * Контракт предоставляемый view каталога
 */
internal interface CatalogHostView : MviView<CatalogHostView.Model, CatalogHostView.Event> {

    /**
     * Модель предоставляемая view архитектуры
     *
     * @property showNoPermissionStub Признак того, возможен ли доступ к каталогу
     * @property secondScreenVisible Признак отображения второго экрана
     * @property folderName Имя текущей папки
     * @property showBulkOperations Отображение панели массоых операций
     * @property selectedItems Количество выбранных элементов
     * @property scanAvailable Доступно ли сканирование
     * @property creationAvailable Доступно ли создание элемента
     * @property sortType Выбранный тип сортировки
     * @property search Поисковый запрос
     * @property filter Выбранные текстовые значения фильтров
     * @property breadcrumbs Хлебные крошки для возможности навигации назад
     * @property showBalance Надо ли показывать остатки
     */
    data class Model(
        val showNoPermissionStub: Boolean,
        val secondScreenVisible: Boolean,
        val folderName: String?,
        val showBulkOperations: BulkOperations?,
        val selectedItems: Int,
        val scanAvailable: Boolean,
        val creationAvailable: Boolean,
        val sortType: CatalogSortType,
        val search: String?,
        val filter: List<String>,
        val breadcrumbs: List<BreadCrumb>,
        val showBalance: Boolean,
    )

    /**
     * События предоставляемые view архитектурой
     */
    sealed interface Event {

        /**
         * Нажали на кнопку "Назад"
         */
        object Back : Event

        /**
         * Нажали на кнопку "Закрыть"
         */
        object Close : Event

        /**
         * Нажали на кнопку "Обновить"
         */
        object Refresh : Event

        /**
         * Нажали на кнопку создания
         */
        object ClickPlusFab : Event

        /**
         * Нажали на кнопку добавления папки
         */
        object ClickCreateFolder : Event

        /**
         * Нажали на кнопку добавления номенклатуры
         */
        object ClickCreateNomenclature : Event

        /**
         * Нажали на кнопку запуска сканирования
         */
        object ClickScan : Event

        /**
         * Нажали на кнопку перемещения элементов на другой экран
         */
        object ClickBulkMove : Event

        /**
         * Подтверждено перемещение элементов на другой экран
         */
        object BulkMoveConfirmed : Event

        /**
         * Нажали на кнопку удаления элементов
         */
        object ClickBulkDelete : Event

        /**
         * Нажали на кнопку сброса выбранных объектов
         */
        object CancelBulkOperation : Event

        /**
         * Нажали на кнопку смены сортировки
         */
        object ClickSort : Event

        /**
         * Нажали на кнопку фильтров
         */
        object ClickFilter : Event

        /**
         * Нажали на кнопку сброса всех фильтров
         */
        object ClickResetFilter : Event

        /**
         * Нажали на кнопку одного из хлебных крошек
         *
         * @property model Данные хлебных крошек
         */
        data class BreadcrumbClick(val model: BreadCrumb?) : Event

        /**
         * Поиск по каталогу
         *
         * @property query поисковый запрос
         */
        data class Search(val query: String) : Event

        /**
         * Выбрана сортировка
         *
         * @property sort тип сортировки
         */
        data class OnSelectSort(val sort: CatalogSortType) : Event
    }
}
