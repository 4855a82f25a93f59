package ru.gardetra.sbis.service.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.service.IdentifierProtocol

/**
 * Интерфейс для связи View c провайдером
 * [VIEW_MODEL] - логический тип, интерфейс для хранения данных в дереве
 * [VIEW_MODEL_ID] - тип идентификатора, с помощью которого связываются данные в дереве
 * [FILTER] - тип фильтра дерева
 * [ANCHOR] - тип для расшифровки [MoreButton]
 */
@Keep
interface HierarchyCollectionProvider<VIEW_MODEL : IdentifierProtocol<VIEW_MODEL_ID>, VIEW_MODEL_ID, FILTER, ANCHOR> {

    /**
     * Возвращает [HierarchyCollection] по фильтру
     */
    fun get(f: FILTER, p: HierarchyPagination<VIEW_MODEL_ID, ANCHOR>):
            HierarchyCollection<VIEW_MODEL, VIEW_MODEL_ID>
}
