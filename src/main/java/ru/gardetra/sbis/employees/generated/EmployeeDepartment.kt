package ru.gardetra.sbis.employees.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import java.util.UUID

/**
 * Отдел.
 */
@Keep
@Parcelize
data class EmployeeDepartment @JvmOverloads constructor(

    /** Идентификатор отдела. */
    var id: UUID,

    /** Название отдела. */
    var name: String = "",

    /** Идентификатор фото. */
    var faceId: Long = 0,

    /** Идентификатор родительского отдела. */
    var parent: UUID? = null,

    /** ФИО руководителя. */
    var chiefName: String? = null,

    /** Количество сотрудников в этом отделе. */
    var employeeCount: Int? = null

) : Parcelable
