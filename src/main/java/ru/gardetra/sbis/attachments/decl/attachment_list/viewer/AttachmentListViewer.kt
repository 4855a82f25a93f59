package ru.gardetra.sbis.attachments.decl.attachment_list.viewer

import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.attachments.decl.action.AttachmentAppliedBindParams
import ru.gardetra.sbis.attachments.decl.action.applied.AttachmentAppliedActionClickEventProvider
import ru.gardetra.sbis.attachments.decl.action.applied.AttachmentDetailsAppliedAction
import ru.gardetra.sbis.attachments.decl.attachment_list.data.AppliedFilterParams
import ru.gardetra.sbis.attachments.decl.attachment_list.data.CatalogParams
import ru.gardetra.sbis.attachments.models.AttachmentStubRequiredModel
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentVM
import ru.gardetra.sbis.barcode_decl.barcodereader.Barcode
import ru.gardetra.sbis.disk.decl.attach_helper.MediaOption

/**
 * Интерфейс списка аттачментов.
 */
interface AttachmentListViewer : AttachmentAppliedActionClickEventProvider {

    /**
     * Список прикрепленных файлов.
     */
    val attachments: List<AttachmentVM>

    /**
     * [Flow] прочитанных штрих-кодов.
     */
    val barcodes: Flow<Barcode>

    /**
     * Обновить список аттачментов.
     * @param onlyFromCache Если true будет произведена попытка загрузки только из локального хранилища (кеша).
     * Иначе список аттачментов будет загружен с сервера.
     */
    fun refresh(onlyFromCache: Boolean)

    /**
     * Запустить процесс добавления вложений.
     */
    fun startAddAttachmentProcess()

    /**
     * Запустить процесс добавления обязательного вложения.
     */
    fun startAddRequiredAttachmentProcess(stubRequiredModel: AttachmentStubRequiredModel, option: MediaOption)

    /**
     * Задать актуальные типы действий над вложениями.
     *
     * @param allowedActions Актуальные типы действий над вложениями [AttachmentActionType] или null.
     */
    fun setAllowedActions(allowedActions: Set<AttachmentActionType>?)

    /**
     * Задать актуальные типы действий над вложениями, данный метод работает аналогично [setAllowedActions], но без обновления списка вложений.
     *
     * @param allowedActions Актуальные типы действий над вложениями [AttachmentActionType] или null.
     */
    fun setAllowedActionsQuiet(allowedActions: Set<AttachmentActionType>?)

    /**
     * Установить актуальные способы добавления вложений.
     *
     * @param allowedOptions актуальные способы добавления вложений [MediaOption].
     */
    @Deprecated(message = "Устарел, использовать метод setPickerConfig()")
    fun setAllowedAddOptions(allowedOptions: Set<MediaOption>)

    /**
     * Устанавливает список действий над аттачментами, который будет в их меню.
     */
    fun setAttachmentDetailsAppliedActions(actions: List<AttachmentDetailsAppliedAction>)

    /**
     * Задать параметры каталога списка аттачментов.
     *
     * @param catalogParams Параметры.
     */
    fun setCatalogParams(catalogParams: CatalogParams)

    /** Задаёт параметры для фильтрации аттачментов. */
    fun setAppliedFilterParams(params: AppliedFilterParams?) = Unit

    /**
     * Задать параметры для установки вложения в связанное поле.
     *
     * @param appliedBindParams параметры связи [AttachmentAppliedBindParams].
     */
    fun setAppliedBindParams(appliedBindParams: AttachmentAppliedBindParams?)

    /**
     * Задать параметры для picker'а.
     *
     * @param pickerConfig параметры [pickerConfig].
     */
    fun setPickerConfig(pickerConfig: AttachmentPickerConfig?)

    /**
     * Применить доступность отображения действий запроса доступа.
     *
     * @param isRequestAccessFeatureAvailable Доступны ли действия запроса доступа.
     */
    fun setRequestAccessFeatureAvailability(isRequestAccessFeatureAvailable: Boolean)

    /**
     * Позволяет отследить State'ы в списке аттачментов через Rx.
     */
    fun attachmentListStateEvents(): Observable<AttachmentListState>
}
