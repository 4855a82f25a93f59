package ru.gardetra.sbis.tasks.feature

import androidx.fragment.app.Fragment
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фича для получения задачи в качестве приложения к сообщению
 *
 */
@Deprecated(message = "Временное решение")
interface FilesPickerTasksFeature : Feature {

    /**
     * Возвращает фрагмент со списком задач, которые можно приложить к сообщению
     */
    fun createFragment(): Fragment

    /**
     * Событие выбора конкретной задачи пользователем
     * @return event
     */
    fun getEvent(): Flow<TaskSelected>

    /**
     * Доступен ли новый механизм работы с данными для этого компонента.
     */
    fun isCRUD4TasksFeatureEnabled(): Boolean

    /**
     * Задача выбранная из списка
     *
     * @param docUuid uuid задачи
     * @param url url задачи
     */
    class TaskSelected(
            val docUuid: UUID,
            val url: String
    )
}
