package ru.gardetra.sbis.model.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.service.generated.Pagination

/**
 * Базовый фильтр
 *
 * @property requestId ID запроса (UUID)
 * @property strategy Тип выборки
 * @property synchronize Флаг для методов синхронизации списков
 * @property byId Поиск по GUID
 * @property byUuidList Поиск по массиву GUID
 * @property byParent Рекурсивный поиск по иерархии
 * @property parentUuid GUID раздела для поиска (parentId, uuid со значением all в качестве родителя проиндексирует в корне)
 * @property parentId Idшник раздела для поиска
 * @property parentIdList Список разделов
 * @property foldersOrLeafs Условие выборки раздел/узел
 * @property byOriginalId Поиск по id сообщения
 * @property byOriginalIdList Список id сообщений
 * @property byLimitedIdList Поиск по ограниченному списку id сообщений
 * @property byText Поиск по тексту
 * @property byLocalStatus Поиск по оффлайн статусу
 * @property allowDeleted Признак выбираемости удаленных контактов
 * @property withoutUuidList Поиск всех сообщений, кроме заданных
 * @property withBreadCrumbs Признак подгрузки папок
 * @property withFolders Признак, указывающий что нужны разделы в результатах выборки
 * @property exactMatch Точное совпадение UUID
 * @property withRights Признак чтения с правами
 * @property scopesAreas Список контекстов чтения
 * @property withoutLocalization Флаг, указывающий на необходимость фильтрации полей
 * @property viewModel Флаг, указывающий искать ли по вью модели
 * @property calcHasChilds Запросить признак наличия подузлов для каждой записи выборки
 * @property includeAnchor Включать ключ постраничной навигации в выборку
 * @property sort Параметры сортировки
 * @property offset Смещение
 * @property count Ограничение по количеству записей
 * @property pagination Настройки постраничной навигации
 * @property calcTotal Признак подсчета числа всех записей в выборке
 * @property calcCountOnly Признак вычисления только количества записей в выборке
 * @property calcExists Флаг вычисления записей выборки
 * @property removeHiddenNodes Фильтровать скрытые записи
 *
 */
@Keep
data class BaseFilter(
    var requestId: UUID = UUID.randomUUID(),
    var strategy: ListStarategy = ListStarategy.LS_DEFAULT,
    var synchronize: Boolean = false,
    var byId: UUID? = null,
    var byUuidList: ArrayList<UUID>? = null,
    var byParent: Boolean = false,
    var parentUuid: UUID? = null,
    var parentId: Long? = null,
    var parentIdList: ArrayList<Long>? = null,
    var foldersOrLeafs: Boolean? = null,
    var byOriginalId: Long? = null,
    var byOriginalIdList: HashSet<Long>? = null,
    var byLimitedIdList: ArrayList<Long>? = null,
    var byText: String? = null,
    var byLocalStatus: LocalStatus? = null,
    var allowDeleted: Boolean = false,
    var withoutUuidList: ArrayList<UUID>? = null,
    var withBreadCrumbs: Boolean = false,
    var withFolders: Boolean = false,
    var exactMatch: Boolean = false,
    var withRights: Boolean = true,
    var scopesAreas: ArrayList<String>? = null,
    var withoutLocalization: Boolean = false,
    var viewModel: Boolean = false,
    var calcHasChilds: Int? = null,
    var includeAnchor: Boolean = false,
    var sort: SortMode = SortMode(),
    var offset: Long = 0,
    var count: Long = 0,
    var pagination: Pagination<PkAnchor>? = null,
    var calcTotal: Boolean = false,
    var calcCountOnly: Boolean = false,
    var calcExists: Boolean = false,
    var removeHiddenNodes: Boolean = false
)
