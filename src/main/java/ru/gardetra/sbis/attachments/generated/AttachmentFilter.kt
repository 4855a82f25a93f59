package ru.gardetra.sbis.attachments.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Фильтр для выборки вложений.
 */
@Keep
data class AttachmentFilter(

    /**
     * Идентификаторы с базы
     */
    var ids: ArrayList<Long> = arrayListOf(),

    /**
     * UUID
     */
    var uuids: ArrayList<UUID> = arrayListOf(),

    /**
     * Список UUID вложений, которые следует исключить из получаемой выборки
     */
    var notUuids: ArrayList<UUID> = arrayListOf(),

    /**
     * UUID документа, в котором находятся вложения
     */
    var catalogIds: ArrayList<UUID> = arrayListOf(),

    /**
     * UUID папки, в которой находятся вложения
     */
    var folderIds: ArrayList<UUID> = arrayListOf(),

    /**
     * Фильтрация по коллекции пар [путь -> имя файла].
     */
    var diskObjects: ArrayList<String> = arrayListOf(),

    /**
     * Фильтр по имени элемента в облаке
     */
    var objectName: String? = null,

    /**
     * Фильтр по идентификатору файла в облаке
     */
    var cloudObjectId: String? = null,

    /**
     * Список идентификаторов файлов в облаке
     */
    var cloudIds: ArrayList<String> = arrayListOf(),

    /**
     * Идентификатор папки
     */
    var folderId: UUID? = null,

    /**
     * Идентификатор папки в облаке
     */
    var cloudFolderId: String? = null,

    /**
     * Поле полнотекстового поиска для фильтрации вложений по имени файла.
     */
    var title: String? = null,

    /**
     * Отобрать только кандидатов на удаление
     */
    var isDeleted: Boolean? = null,

    /**
     * Признак [true] того, что идет работа со всеми возможными вложениями.
     */
    var all: Boolean? = null,

    /**
     * Для синхронизации
     */
    var forSync: Boolean? = null,

    /**
     * Признак того, что в выборке есть вложения папки
     */
    var isFolder: Boolean? = null,

    /**
     * Признак [true/false/null] необходимости вложения
     */
    var isNecessary: Boolean? = null,

    /**
     * Признак [true/false/null] того, что у вложения не указан документ
     */
    var catalogIsNull: Boolean? = null,

    /**
     * Признак того, что вложение на момент выборки загружаются
     */
    var isUploading: Boolean? = null,

    /**
     * Флаг прикрепления вложения
     */
    var isAttaching: Boolean? = null,

    /**
     * Признак того, что вложение является служебным
     */
    var isService: Boolean? = null,

    /**
     * Состояние синхронизации
     */
    var syncState: Short? = null,

    /**
     * Является ли идентификатор вложения скрытым
     */
    var isHidden: Boolean? = null,

    /**
     * Дополнительные параметры
     *
     * @see AdditionalParameter
     */
    var additionalParameters: ArrayList<AdditionalParameter> = arrayListOf(),

    /**
     * Cкрытое состояние идентификатора вложения
     */
    var hiddenState: HiddenState? = null,

    /**
     * Список гуидов нужных вложений
     */
    var guids: ArrayList<UUID> = arrayListOf(),

    /**
     * Признак того, что вложения не обязательны
     */
    var noRequired: Boolean? = null,

    /**
     * Признак того, что из вложений должны быть отобраны лишь те, которые связаны с конкретной транзакцией.
     */
    var underTransaction: Boolean? = null,

    /**
     * Признак отбора вложений с точки зрения возможности их самостоятельной синхронизации
     */
    var syncedByRegistry: Boolean? = null,

    /**
     * Признак выборки только метаданных вложений (без подготовки их экземпляров)
     */
    var attachmentsMetaOnly: Boolean? = null,

    /**
     * Настройки на постраничный вывод
     */
    var nav: Navigation? = null,

    /**
     * Сортировка
     */
    var sortBy: SortBy? = null,

    /**
     * Имя синхронизации
     */
    var syncName: String? = null,

    /**
     * UUID документов, вложения которых следует исключить из выборки
     */
    var notCatalogIds: ArrayList<UUID> = arrayListOf(),

    /**
     * Признак [true/false/null] основного артикула
     */
    var isMainArticle: Boolean? = null
)
