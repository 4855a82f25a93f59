package ru.gardetra.sbis.emotion.generated

import androidx.annotation.Keep

import java.util.UUID

import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.service.IdentifierProtocol

/**
 * Данные о человеке попавшем в коллаж.
 *
 * @property fullName Полное имя сотрудника.
 * @property personId Идентификатор сотрудника.
 * @property photoId Идентификатор фотографии.
 * @property photoUrl Путь к фотографии.
 * @property dateTime Время последней реакции человека. Если null, то человек не реагировал
 * @property departmentName Название подразделения, если подразделения нет, то null
 *
 */
@Keep
data class CollageDataFull (
	var personId: UUID,
	var fullName: String = "",
	var photoId: UUID? = null,
	var photoUrl: String? = null,
	var dateTime: Long? = null,
	var departmentName: String? = null
) : IdentifierProtocol<ParcelableTuple1<UUID>> {
	/**
	 * Identity is built from personId alone, so entries for one person that differ in name, photo,
	 * time or department give identifiers over the same UUID.
	 */
	override fun getIdentifier(): ParcelableTuple1<UUID> {
		return ParcelableTuple1(personId)
	}
}
