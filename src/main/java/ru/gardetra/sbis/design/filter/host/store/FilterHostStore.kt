package ru.gardetra.sbis.design.filter.host.store

import android.os.Parcelable
import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.filter.decl.SbisFilterHeaderActionsState
import ru.gardetra.sbis.design.filter.host.ui.FilterHostHeaderTitleStyle

/**
 * Store для [FilterHost].
 */
internal interface FilterHostStore : Store<FilterHostStore.Intent, FilterHostStore.State, FilterHostStore.Label> {

    /**
     * Состояние [FilterHostStore].
     *
     * @param headerTitle                  текущий заголовок фильтра.
     * @param headerTitleStyle             текущий стиль заголовка фильтра.
     * @param isHeaderDoneButtonVisible    true - необходимо отобразить кнопку потверждения, иначе false.
     * @param isHeaderResetButtonVisible   true - необходимо отобразить кнопку сброса фильтра, иначе false.
     * @param isHeaderBackButtonVisible    true - необходимо отобразить кнопку "назад", иначе false
     */
    @Parcelize
    data class State(
        val headerTitle: String = "",
        val headerTitleStyle: FilterHostHeaderTitleStyle = FilterHostHeaderTitleStyle.get(),
        val isHeaderDoneButtonVisible: Boolean = false,
        val isHeaderResetButtonVisible: Boolean = false,
        val isHeaderBackButtonVisible: Boolean = false,
    ) : Parcelable

    /**
     * Интент для [FilterHostStore].
     */
    sealed interface Intent {
        /** Внутренний интент для реализации процедуры запроса сброса фильтра на верхнем экране */
        class ResetFilter : Intent

        /** Внутренний интент для реализации процедуры потверждения фильтра на верхнем экране */
        class AcceptFilter : Intent

        /**
         * Внутренний интент для реализации процедуры обработки возврата назад, возврат может быть
         * как системный так и от кнопки навигации.
         */
        class ProcessReturnBack : Intent

        /** Внутренний интент для установки каталог в заголовок, обычно используется при возврате. */
        class RestoreHeaderTitleCatalog : Intent

        /**
         * Интент для установки заголовка фильтра.
         *
         * @param title Заголовок фильтра.
         */
        class ChangeHeaderTitle(val title: String) : Intent

        /**
         * Интент для управления отображением кнопки возврата назад.
         *
         * @param isVisible True - необходимо отобразить, иначе False.
         */
        class ChangeHeaderBackButtonVisible(val isVisible: Boolean) : Intent

        /**
         * Интент для управления отображением кнопок в заголовке.
         *
         * @param buttonsState Состояние кнопок в заголовке.
         */
        class ChangeHeaderButtonsVisible(val buttonsState: SbisFilterHeaderActionsState) :
            Intent

        /**
         * Интент для управления стилем заголовка фильтра.
         *
         * @param style Стиль заголовока.
         */
        class ChangeHeaderTitleStyle(val style: FilterHostHeaderTitleStyle) : Intent
    }

    /**
     * Сайд эффект для [FilterHostStore].
     */
    sealed interface Label {
        /** Оповещение о необходимости открытия стратового экрана. */
        class OpenInitScreen : Label

        /** Оповещение о необходимости сброса параметров фильтра. */
        class NotifyResetFilter : Label

        /** Оповещение о необходимости принятия фильтра. */
        class NotifyDoneFilter : Label

        /** Оповещение о необходимости процессинга события нажатия по системной кнопке возврата и кнопке в шапке. */
        class ProcessBackPressed : Label

        /** Оповещение о необохдимости восстановления заголовока каталога. */
        class NotifyRestoreHeaderTitleCatalog : Label
    }
}
