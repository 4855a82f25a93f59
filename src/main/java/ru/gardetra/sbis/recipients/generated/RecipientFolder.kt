package ru.gardetra.sbis.recipients.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import java.util.UUID

/**
 * Папка получателей.
 */
@Parcelize
@Keep
data class RecipientFolder(

    /**
     * @property id Уникальный идентификатор папки получателей на клиенте.
     */
    var id: UUID = UUID(0L, 0L),

    /**
     * @property faceId Идентификатор листа (папки), представляющего данную папку получателей.
     */
    var faceId: Long = 0L,

    /**
     * @property departmentName Название отдела.
     */
    var departmentName: String = "",

    /**
     * @property chief Руководитель.
     */
    var chief: String = "",

    /**
     * @property employeeCount Количество сотрудников в отделе, представленном данной папкой получателей.
     */
    var employeeCount: Int = 0,
) : Parcelable
