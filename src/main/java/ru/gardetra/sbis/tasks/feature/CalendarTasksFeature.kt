package ru.gardetra.sbis.tasks.feature

import android.content.Context
import android.os.Parcelable
import android.view.View
import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Base interface of calendar tasks feature
 */
interface CalendarTasksFeature : Feature {
    /**
     * функция для получения фрагмента задач
     */
    fun createFragment(): Fragment
    /**
     * функция для получения view задачи
     */
    @MainThread
    fun createView(ids: ViewIds,
                   context: Context,
                   viewLifecycleScope: CoroutineScope,
                   handlers: ViewHandlers): View

    /**
     * Доступен ли новый механизм работы с данными для этого компонента.
     */
    fun isCRUD4TasksFeatureEnabled(): Boolean

    /**
     * элемент для работы с задачами
     */
    @Parcelize
    class ViewIds(
            val id: UUID,
            val extId: String,
            val type: String,
            val activeEventId: UUID?
    ) : Parcelable

    /**
     * Обработчики взаимодействия с функцией задач
     */
    class ViewHandlers(
            val errorHandler: (Throwable) -> Unit = {},
            val onCardClick: (ViewIds) -> Unit = {},
            val onPersonClick: (UUID) -> Unit = {},
            val onContractorClick: (String) -> Unit = {},
            val onDeleteClick: (ViewIds) -> Unit = DEFAULT_CREATE_VIEW_ON_DELETE
    ) {

        // Because onDeleteClick defaults to this one shared instance, code can compare it by
        // identity to tell whether a caller supplied a delete handler.
        companion object {
            val DEFAULT_CREATE_VIEW_ON_DELETE: (ViewIds) -> Unit = {}
        }
    }

    /**
     * Request and result key strings. The sender and the receiver must use the same value, so
     * renaming one side alone breaks delivery.
     */
    companion object {
        const val REQUEST = "REQUEST_CALENDAR_TASKS"
        const val RESULT = "RESULT_CALENDAR_TASKS"
    }
}
