package ru.gardetra.sbis.tasks.feature

import androidx.fragment.app.Fragment
import java.util.UUID
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Компонент - фича для работы с задачами из мессенджера.
 *
 */
interface DialogTasksFeature : Feature {
    /**
     * функция для получения фрагмента задач
     */
    fun createFragment(dialogId: UUID): Fragment

    /**
     * Добавить задачу в диалог.
     *
     * @param dialogUuid идентификатор диалога.
     * @param documentUuid идентификатор документа в диалоге, на основе которого будет создаваться задача.
     */
    suspend fun addTaskToDialog(dialogUuid: UUID, documentUuid: UUID)

    /**
     * Доступен ли новый механизм работы с данными для этого компонента.
     */
    fun isCRUD4TasksFeatureEnabled(): Boolean
}
