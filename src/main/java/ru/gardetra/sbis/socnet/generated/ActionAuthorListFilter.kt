package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.common.generated.QueryDirection

/**
 * Фильтр для запроса списка авторов действия
 */
@Keep
data class ActionAuthorListFilter (
        /**
     * UUID сущности, для которой нужно вернуть авторов действия.
     */
    var id: UUID,
        /**
     * Тип действия.
     */
    var actionType: ActionType = ActionType.VIEW,
        /**
     * Направление запроса.
     */
    var direction: QueryDirection = QueryDirection.TO_NEWER,
        /**
     * Включение в результат элемента с якорем
     */
    var inclusive: Boolean = false,
        /**
     * Ограничение на количество возвращаемых записей.
     */
    var count: Short = 0,
        /**
     * Якорь.
     */
    var anchor: ActionAuthorAnchor? = null,
        /**
     * Строка поиска
     */
    var searchText: String? = null
)
