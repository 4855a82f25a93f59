package ru.gardetra.sbis.employee_common.common_sections.work_info.ui

import android.view.View
import com.arkivanov.mvikotlin.core.view.MviView

/**
 * Блок рабочей информации карточки.
 */
interface WorkInfoView : MviView<WorkInfoView.Model, WorkInfoView.Event> {

    /**
     * @property isVisible показывать ли блок
     * @property workPosition должность
     * @property department подразделение
     * @property experience стаж
     * @property isRecordBookAvailable показывать ли переход в трудовую книжку
     */
    data class Model(
        val isVisible: Boolean,
        val workPosition: String,
        val department: String,
        val experience: String,
        val isRecordBookAvailable: Boolean
    )

    /** События вью. */
    sealed interface Event {
        /** Нажата трудовая книжка. */
        object RecordBookClick : Event
    }

    /** Создаёт вью в [View] блока. */
    fun interface Factory {
        fun create(view: View): WorkInfoView
    }
}
