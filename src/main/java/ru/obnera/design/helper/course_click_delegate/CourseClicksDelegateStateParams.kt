package ru.obnera.design.helper.course_click_delegate

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.obnera.models.model.company_courses.CourseModel

/**
 * Сохраняемое состояние делегата нажатий по курсам: кэш uuid компаний по uuid точек и текущий курс.
 */
@Parcelize
internal data class CourseClicksDelegateStateParams(
    val companyUuidCache: MutableMap<UUID, UUID>,
    val currentCourse: CourseModel?
) : Parcelable
