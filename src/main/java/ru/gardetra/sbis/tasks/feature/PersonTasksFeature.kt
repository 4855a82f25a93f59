package ru.gardetra.sbis.tasks.feature

import android.os.Parcelable
import androidx.fragment.app.Fragment
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фича для получения фрагмента с задачами,
 * назначенными определенному сотруднику
 *
 */
interface PersonTasksFeature : Feature {

    /**
     * Возвращает фрагмент со списком задач
     */
    fun createFragment(args: FragmentArgs): Fragment

    /**
     * Получить информацию о задачах, назначенных исполнителю с [personId]
     *
     * @param personId идентификатор исполнителя
     *
     * @return счетчики
     */
    suspend fun getTasksCountersInfo(personId: UUID): TasksCountersInfo

    /**
     * Доступен ли новый механизм работы с данными для этого компонента.
     */
    fun isCRUD4TasksFeatureEnabled(): Boolean

    /**
     * Аргументы для создания фрагмента задач
     */
    @Parcelize
    class FragmentArgs(
            val personId: UUID,
            val details: String,
            val photoUrl: String?,
            val initials: String
    ) : Parcelable

    /**
     * Информация о счетчиках задач исполнителя
     *
     * @property unread новые задачи
     * @property total  всего задач
     */
    class TasksCountersInfo(
            val unread: Int,
            val total: Int,
            val responsible: String
    )

    /**
     * These keys differ from the calendar tasks feature's REQUEST_CALENDAR_TASKS and
     * RESULT_CALENDAR_TASKS. Results from the two features therefore do not reach each other's
     * listeners. Changing a value means updating both sides that use it.
     */
    companion object {
        const val REQUEST = "REQUEST_PERSON_TASKS"
        const val RESULT = "RESULT_PERSON_TASKS"
    }
}
