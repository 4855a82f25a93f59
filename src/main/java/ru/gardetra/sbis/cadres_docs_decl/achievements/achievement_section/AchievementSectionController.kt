package ru.gardetra.sbis.cadres_docs_decl.achievements.achievement_section

import java.util.UUID
import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListController
import ru.gardetra.sbis.design.stubview.StubViewContent

/**
 * Интерфейс контроллера списка достижений
 *
 */
interface AchievementSectionController : ListController {

    /**
     * Поток флага состояния загрузки списка
     */
    val loading: Flow<Boolean>

    /**
     * Поток заглушки списка
     */
    val stub: Flow<StubViewContent>

    /**
     * Обновить каталог по выбранному идентификатору
     *
     * @param documentUUID идентификатор достижения
     */
    fun reInitSectionDocument(documentUUID: UUID)

    /**
     * Перезагружает список документов
     */
    fun refresh()
}
