package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.CXX.EnumFlags
import ru.gardetra.sbis.permission.generated.AccessMode
import ru.gardetra.sbis.profiles.generated.PersonName

/**
 * Клиент - юридическое лицо. Разновидность клиента.
 */
@Keep
data class LegalPersonClientModel (
		var id: UUID = UUID.randomUUID(),
		/**
		 * Идентификатор клиента в базе лиц (кадры)
		 */
        
		var face: Long? = null,
		/**
		 * Идентификатор клиента в базе контрагентов
		 */
        
		var sppId: Long? = null,
		/**
		 * Наименование клиента
		 */
        
		var name: String? = null,
        
		var personName: PersonName? = null,
		/**
		 * Тип клиента: Физическое лицо или юридическое лицо (компания)
		 */
        
		var type: ClientType = ClientType.COMPANY,
		/**
		 * Юридический адрес клиента
		 */
        
		var legalAddress: String? = null,
		/**
		 * Фактический адрес клиента
		 */
        
		var actualAddress: String? = null,
		/**
		 * Комментарий к клиенту
		 */
        
		var comment: String? = null,
		/**
		 * Ссылка на реквизиты клиента
		 */
        
		var detailsUrl: String? = null,
		/**
		 * Страна клиента
		 */
        
		var country: String? = null,
		/**
		 * Регион клиента
		 */
        
		var region: String? = null,
		/**
		 * Идентификатор головной организации
		 */
        
		var headOrgId: Int? = null,
		/**
		 * ИНН клиента
		 */
        
		var inn: String? = null,
		/**
		 * КПП клиента
		 */
        
		var kpp: String? = null,
		/**
		 * Ответственный представитель, если несколько ответственных, то будет последнее добавленное значение.
		 */
        
		var responsible: UUID? = null,
		/**
		 * Отдел ответственного представителя, если несколько ответственных, то будет отдел последнего добавленного значения.
		 */
        
		var responsibleDept: UUID? = null,
		/**
		 * Определяет цепочку работы с записью
		 */
        
		var accessFlags: AccessMode = AccessMode.NONE,
		/**
		 * Файлы привязаны к клиенту, и участвуют в синхронизации
		 */
        
		var fileCatalogSynced: Boolean? = null,
		/**
		 * Признак архивной записи
		 */
        
		var archived: Boolean = false,
		/**
		 * Глубокая ссылка на клиента
		 */
        
		var link: String? = null,
		/**
		 * Дополнительные действия над клиентом, помимо тех, что регламентируются ролью
		 */
        
		var allowedActions: EnumFlags<ClientAllowedActionsFlags> = EnumFlags(0L),
)
