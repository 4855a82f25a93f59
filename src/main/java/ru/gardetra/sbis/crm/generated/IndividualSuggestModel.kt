package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID

/**
 * Модель данных клиента-физического лица для использования в автоподборе.
 */
@Keep
data class IndividualSuggestModel (
		/**
		 * Уникальный идентификатор записи клиента
		 */
	var id: UUID = UUID.randomUUID(),
		/**
		 * Ссылка на частное лицо
		 */
	var privateFace: Long? = null,
		/**
		 * UUID персоны
		 */
	var personUuid: UUID? = null,
		/**
		 * Ссылка на контрагента
		 */
	var face: Long? = null,
		/**
		 * UUID контрагента
		 */
	var contractorUuid: UUID? = null,
		/**
		 * Имя (ФИО)
		 */
	var name: String = "",
		/**
		 * Признак архивности.
		 */
	var archived: Boolean = false,
		/**
		 * Комментарий.
		 */
	var comment: String? = null,
		/**
		 * Дата последнего взаимодействия.
		 */
	var lastInteraction: Date? = null,
		/**
		 * Контактные данные клиента
		 */
	var contactData: ArrayList<ContactDataModel> = arrayListOf(),
		/**
		 * Подсветки результатов поиска
		 */
	var searchHighlights: ArrayList<IndividualSuggestHighlight> = arrayListOf()

)
{}
