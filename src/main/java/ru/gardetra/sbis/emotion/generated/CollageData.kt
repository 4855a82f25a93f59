package ru.gardetra.sbis.emotion.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

import java.util.UUID

/**
 * Данные о человеке попавшем в коллаж.
 *
 * @property fullName Полное имя сотрудника.
 * @property personId Идентификатор сотрудника.
 * @property photoId Идентификатор фотографии.
 * @property photoUrl Путь к фотографии.

 */
@Keep
@Parcelize
data class CollageData (
	var fullName: String = "",
	var personId: UUID,
	var photoId: UUID?,
	var photoUrl: String? = null
) : Parcelable
