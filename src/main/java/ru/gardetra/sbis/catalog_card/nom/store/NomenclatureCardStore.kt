package ru.gardetra.sbis.catalog_card.nom.store

import android.os.Parcelable
import com.arkivanov.mvikotlin.core.store.Store
import java.util.UUID
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import ru.gardetra.sbis.catalog_card.nom.extensions.NomenclatureCardAction
import ru.gardetra.sbis.catalog_card.nom.model.NomenclatureCardStub
import ru.gardetra.sbis.catalog_card.nom.model.NomenclatureMenuItem
import ru.gardetra.sbis.catalog_card.nom.model.NomenclatureNotification
import ru.gardetra.sbis.catalog_card.nom.model.NomenclatureValidationError
import ru.gardetra.sbis.catalog_common.data.Nomenclature
import ru.gardetra.sbis.catalog_common.data.SalePublicationStateEnum

/**
 * Store карточки номенклатуры
 */
internal interface NomenclatureCardStore : Store<NomenclatureCardStore.Intent, NomenclatureCardStore.State, NomenclatureCardStore.Label> {

    /**
     * Интенты компонента
     */
    sealed interface Intent {
        /** Намерение сменить режим отображения. На вход не принимает никакие данные */
        data object ChangeEditMode : Intent

        /** Намерение закрыть карточку. На вход не принимает никакие данные */
        data object Close : Intent

        /** Намерение закрыть карточку, игнорируя несохраненные данные **/
        data object CloseWithoutSave : Intent

        /** Намерение удалить номенклатуру. На вход не принимает никакие данные */
        data object ConfirmRemove : Intent

        /** Намерение сохранить данные номенклатуры. На вход не принимает никакие данные */
        data object SaveAndClose : Intent

        /** Намерение переместить номенклатуру. Принимает [UUID] папки-контейнера, в который нужно переместить */
        data class MoveToFolder(val folderId: UUID?) : Intent

        /**
         * Намерение изменить статус номенклатуры.
         *
         * @property status статус номенклатуры
         */
        data class StatusChange(val status: SalePublicationStateEnum) : Intent

        /** Намерение изменить данные в [nomenclature]. Принимает [Nomenclature], в котором были сделаны изменения */
        data class NomenclatureChanged(val nomenclature: Nomenclature) : Intent

        /** Намерение показать или скрыть меню действий. Принимает список доступных для отображения [actions] */
        data class ClickAddButton(
            val actions: List<NomenclatureCardAction>
        ) : Intent

        /** Намерение обработать нажатие по пункту из меню действий. Принимает [item] нажатый пункт меню */
        data class ClickMenuItem(
            val item: NomenclatureMenuItem
        ) : Intent
    }

    /**
     * Контент на экране карточки номенклатуры
     */
    sealed interface Content : Parcelable {
        /**
         * Отображение данных о номенклатуре
         * @property nomenclature данные о номенклатуре
         */
        @Parcelize
        data class View(val nomenclature: @RawValue Nomenclature) : Content

        /**
         * Состояние просмотра/редактирования данных о номенклатуре
         *
         * @property initNom исходные данные номенклатуры
         * @property currentNom текущие данные номенклатуры
         * @property hasChanges признак наличия изменений, сделанных пользователем
         * @property isDraft признак черновика номенклатуры
         * @property isSaving признак выполняющегося сохранения номенклатуры
         */
        @Parcelize
        data class Edit(
            val initNom: @RawValue Nomenclature,
            val currentNom: @RawValue Nomenclature = initNom,
            val hasChanges: Boolean = false,
            val isDraft: Boolean = false,
            val isSaving: Boolean = false
        ) : Content

        /**
         * Заглушка при отсутствии отображаемой карточки номенклатуры
         * @property stub состояние заглушка для отображения
         */
        @Parcelize
        data class Stub(val stub: NomenclatureCardStub) : Content

        /** Отображение загрузки */
        @Parcelize
        data object Loading : Content
    }

    /**
     * Состояние компонента
     *
     * @property hasNetwork наличие сети
     * @property canEditCatalog настройка возможности редактирования любых данных в карточке номенклатуры
     * @property canEditCard настройка возможности создания/редактирования/удаления карточки номенклатуры
     * @property canViewReports настройка наличия отчета по номенклатуре
     * @property closeAfterSave признак необходимости закрытия карточки после сохранения черновика номенклатуры
     * @property content контент на экране компонента
     */
    @Parcelize
    data class State(
        val hasNetwork: Boolean = false,
        val canEditCatalog: Boolean = false,
        val canEditCard: Boolean = false,
        val canViewReports: Boolean = false,
        val closeAfterSave: Boolean = false,
        val content: Content = Content.Loading
    ) : Parcelable

    /**
     * Эффекты (одноразовые события) компонента
     */
    sealed interface Label {
        /** Закрыть карточку номенклатуры */
        data object CloseCard : Label

        /** Закрыть правый фрагмент */
        data object CloseRightFragment : Label

        /** Скрыть вкладку отчета */
        data object HideReports : Label

        /** Отобразить ошибку о недоступности сохранения даных по номенклатуре */
        data object FailureSaveChanges : Label

        /** Отобразить диалог для подтверждения сохранения изменений номенклатуры */
        data object AlertDialogSaveChanges : Label

        /** Отобразить диалог для подтверждения удаления номенклатуры */
        data object AlertDialogRemove : Label

        /**
         * Сообщение о создании номенклатуры.
         * @property uuid [UUID] номенклатуры
         */
        data class NomenclatureCreated(val uuid: UUID) : Label

        /**
         * Сообщение об изменении номенклатуры.
         * @property uuid [UUID] номенклатуры
         */
        data class NomenclatureChanged(val uuid: UUID) : Label

        /**
         * Отобразить прогресс выполняемой операции
         * @property show отображение прогресса
         */
        data class ShowProgress(val show: Boolean) : Label

        /**
         * Отобразить выбор каталога для перемещения номенклатуры
         * @property foldersOrLeafs режим отображения на выборе каталога;
         * null - отображение стандартное: сначала листовые, затем папки;
         * true - только папки;
         * false - только листовые
         * @property excludeUUIDs [UUID], которые нужно исключить из выбора
         * @property rootItemAvailable признак отображения корневого каталога для выбора
         */
        data class ShowCatalogSelect(
            val foldersOrLeafs: Boolean? = null,
            val excludeUUIDs: List<UUID>? = null,
            val rootItemAvailable: Boolean = false
        ) : Label

        /**
         * Отобразить меню действий по созданию чего-либо
         * @property actions доступный список действий для отображения
         */
        data class ShowAddMenu(
            val actions: List<NomenclatureCardAction>
        ) : Label

        /**
         * Отобразить отчет по номенклатуре
         * @property nomenclatureId идентификатор номенклатуры
         */
        data class ShowReports(
            val nomenclatureId: Long
        ) : Label

        /**
         * Отобразить ошибку валидации
         * @property error ошибка валидации для отображения
         */
        data class ShowValidationError(val error: NomenclatureValidationError) : Label

        /**
         * Отобразить экран уведомления
         * @property notification отображаемое уведомление
         */
        data class ShowNotification(val notification: NomenclatureNotification) : Label

        /** Отобразить диалог для выбора статуса номенклатуры */
        data class ChangeStatus(val currentStatus: SalePublicationStateEnum) : Label

        /** Расшарить номенклатуру */
        data class ShareLink(
            val internalLink: String?,
            val externalLink: String?
        ) : Label
    }
}
