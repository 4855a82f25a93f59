package ru.gardetra.sbis.employee_common.common_sections.work_info.store

import android.content.Context
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.employee_common.common_sections.work_info.ui.WorkInfoView
import ru.gardetra.sbis.person_decl.profile.model.Gender

/**
 * Стаж работы.
 *
 * @property experience стаж строкой, как его отдаёт карточка
 */
@Parcelize
data class PersonExperienceState(val experience: String? = null) : Parcelable

/**
 * Состояние блока рабочей информации.
 *
 * @property isInfoLoaded данные загружены
 * @property workPosition должность
 * @property fullDepartment подразделение
 * @property gender пол
 * @property experience стаж
 * @property isRecordBookAvailable доступна ли трудовая книжка
 */
@Parcelize
data class WorkInfoState(
    val isInfoLoaded: Boolean = false,
    val workPosition: String? = null,
    val fullDepartment: String? = null,
    val gender: Gender? = null,
    val experience: PersonExperienceState = PersonExperienceState(),
    val isRecordBookAvailable: Boolean = false
) : Parcelable {

    /** Смапить состояние на модель вью. */
    @Suppress("UNUSED_PARAMETER")
    fun mapToModel(context: Context): WorkInfoView.Model = WorkInfoView.Model(
        isVisible = isInfoLoaded,
        workPosition = workPosition.orEmpty(),
        department = fullDepartment.orEmpty(),
        experience = experience.experience.orEmpty(),
        isRecordBookAvailable = isRecordBookAvailable
    )
}
