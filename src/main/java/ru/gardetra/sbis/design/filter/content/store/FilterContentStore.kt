package ru.gardetra.sbis.design.filter.content.store

import android.os.Bundle
import android.os.Parcelable

import androidx.fragment.app.Fragment

import com.arkivanov.mvikotlin.core.store.Store

import java.io.Serializable

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.common.util.dateperiod.DatePeriod
import ru.gardetra.sbis.design.design_menu.api.BaseMenuItem
import ru.gardetra.sbis.design.filter.content.ui.view.list.FilterItemModel
import ru.gardetra.sbis.design.filter.content.ui.view.list.FilterItemValueModel
import ru.gardetra.sbis.design.filter.content.ui.view.list.FilterKeyValue
import ru.gardetra.sbis.design.filter.decl.SbisFilterCatalogDataController
import ru.gardetra.sbis.design.filter.decl.SbisFilterCatalogFragmentFactory
import ru.gardetra.sbis.design.filter.decl.SbisFilterHeaderActionsState
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterItemModel
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterPeriodPickerMode
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorItem
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterStringProvider
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerRange

/**
 * MVI-store для UI текущей конфигурации.
 *
 */
internal interface FilterContentStore : Store<FilterContentStore.Intent, FilterContentStore.State, FilterContentStore.Label> {

    /**
     * Интенты.
     */
    sealed interface Intent {
        /** Обновить список значений фильтра. */
        class UpdateItems(val items: Iterable<SbisFilterItemModel<*>>) : Intent

        /** Добавить к описаниям элементы меню и значения фильтра. */
        class SelectMenuItem(val menuItemPosition: Int, val items: List<BaseMenuItem>) : Intent

        /** Добавить к описаниям выбранные данные во вложенном меню. */
        class SelectNestedMenuItem(val data: Bundle) : Intent

        /** Обработать событие "назад" с учетом открытого вложенного меню. */
        class ProcessReturnBack : Intent

        /** Обновить данные внешнего чипсового фильтра. */
        class UpdateListChips(val key: String, val chips: Iterable<SbisFilterSelectorItem<*>>) : Intent

        /** Обновить данные внешнего меню одиночного выбора. */
        class UpdateListMenu(val key: String, val items: Iterable<SbisFilterSelectorItem<*>>) : Intent

        /** Сбросить фильтр. */
        class ResetFilter : Intent

        /** Применить фильтр. */
        class AcceptFilter : Intent

        /** Закрыть открытый каталог выбора. */
        class FinishCatalogSelection : Intent

        /** Сбросить данные активного каталога выбора. */
        class ResetSelectionCatalog : Intent

        /** Сбросить данные открытого каталога фильтра. */
        class ResetOpenedCatalogKey : Intent

        /** Сбросить данные открытого меню одиночного выбора. */
        class ResetOpenedSelectorKey : Intent

        /** Завершить взаимодействие с каталогом. */
        class FinishCatalogInteraction : Intent

        /** Открыть вложенный экран меню одиночного выбора. */
        class ShowSelectorNestedScreen(val selectorItemPosition: Int) : Intent

        /** Открыть каталог фильтрации. */
        class ShowCustomCatalog(val catalogItemPosition: Int) : Intent

        /** Открыть вложенный экран периода. */
        class ShowPeriodPicker(val periodItemPosition: Int) : Intent

        /** обновить данные в каталоге выбора. */
        class UpdateCatalogValue(val data: Bundle) : Intent

        /** обновить данные в чекбоксовом фильтре. */
        class UpdateCheckboxValue(val checkboxItemPosition: Int, val value: Boolean, val isCheckboxClicked: Boolean) : Intent

        /** обновить данные в чипсовом фильтре. */
        class UpdateChipsValue(val chipsItemPosition: Int, val value: List<Int>) : Intent

        /** обновить данные периода. */
        class UpdatePeriodValue(val value: SbisPeriodPickerRange?) : Intent

        /** восстановить стили заголовка окна/панели. */
        class RestoreHeaderState : Intent

        /** восстановить заголовок окна/панели. */
        class RestoreHeaderTitle : Intent

        /** Изменить действия заголовка блока. */
        class ChangeHeaderActions(val headerActions: SbisFilterHeaderActionsState) : Intent

        /** Использовать внешние действия заголовка. */
        class ForceUseExternalHeaderActions() : Intent
    }

    /**
     * Состояние.
     */
    @Parcelize
    data class State(
        @IgnoredOnParcel
        val items: List<FilterItemValueModel> = emptyList(),
        val catalogSelectedItems: List<SbisFilterSelectorItem<Serializable>>? = null,
        val keyOpenedSelectorItem: String? = null,
        val keyOpenedPeriodItem: String? = null,
        val keyOpenedCatalogItem: String? = null,
        val isForceUseExternalHeaderActions: Boolean = false
    ) : Parcelable


    /**
     * Отправляемые вовне события.
     */
    sealed interface Label {
        /** Закрыть экран фильтра. */
        class CloseScreen : Label

        /** Закрыть каталог фильтрации. */
        class CloseCustomCatalog(
            val key: String
        ) : Label

        /** Открыть каталог фильтрации. */
        class OpenCustomCatalog(
            val fragmentFactory: SbisFilterCatalogFragmentFactory<Fragment, Serializable>,
            val catalogModel: FilterItemModel.FilterItemModelCatalog<Fragment>
        ) : Label

        /** Открыть вложенный экран периода. */
        class OpenPeriodPicker(
            val key: String,
            val mode: SbisFilterPeriodPickerMode,
            val value: DatePeriod?,
            val presetValue: DatePeriod?
        ) : Label

        /** Сбросить данные каталога фильтрации. */
        class ResetSelectionCatalog(
            val key: String,
            val dataController: SbisFilterCatalogDataController<Fragment>
        ) : Label

        /** Изменить заголовок каталога фильтрации. */
        class ChangeTitleCatalog(val title: SbisFilterStringProvider) : Label

        /** Закончить выбор каталога фильтрации. */
        class FinishSelectionCatalog(
            val key: String,
            val dataController: SbisFilterCatalogDataController<Fragment>
        ) : Label

        /** Изменить значение фильтра на экране меню одиночного выбора. */
        class ChangeNestedFilterValue(val key: String, val value: List<SbisFilterSelectorItem<*>>, val userValue: List<FilterKeyValue>) : Label

        /** Отобразить изменения заголовка вне продуктовых экранов фильтра. */
        class ChangeTitle(val title: SbisFilterStringProvider?) : Label

        /** Изменить стиль заголовка на содержимом в зависимости от родительского окружения. */
        class ChangeTitleStyle(val isRootScreen: Boolean) : Label

        /** Сообщить о завершении фильтрации. */
        class FilterFinished(val changedValues: List<Pair<SbisFilterItemModel<*>, *>>) : Label

        /** Сообщить о текущем значении фильтрации. */
        class FilterChanged(val changedValues: List<Pair<SbisFilterItemModel<*>, *>>) : Label

        /** Отобразить или скрыть кнопку бэкпресса. */
        class ShowBackButton(val isShow: Boolean) : Label

        /** Отобразить анимированную шторку открытия экрана контента. */
        class ShowOpenAnimationPanel : Label

        /** Изменить действия заголовка блока. */
        class ChangeHeaderActions(val headerActions: SbisFilterHeaderActionsState) : Label

        /** Открыть вложенный экран селектора с ключом [itemKey]. */
        class OpenSelectedNestedScreen(val itemKey: String) : Label
    }
}
