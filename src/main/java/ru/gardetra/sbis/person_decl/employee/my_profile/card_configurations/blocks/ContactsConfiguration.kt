package ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.blocks

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes and reads every constructor property, so a new field is carried automatically
 * but must itself be a parcelable type.
 */
@Parcelize
data class ContactsConfiguration(

    /**
     * Является ли функция видеозвонков проверяемой в соответствии с правами
     */
    val videoCallIsAvailable: Boolean,

    /**
     * Является ли функция устанавливаемых статусов действительного(ый, режим Не беспокоить) и недоступен(Не на месте)
     * проверяемой в соответствии с правами
     */
    val visibilityStatusIsAvailable: Boolean,

    /**
     * Месторасположение является редактируемым полем (запрет на редактирование зависит от подключения) и открыто для другим пользователям
     */
    val cityAndCountryIsAvailable: Boolean,

    /**
     * Отображение во вкладке "Контакты" номеров телфонов и адресов электронной почты в статусе "проверка"
     */
    val showNotVerifiedContacts: Boolean,

    /**
     * Возможность редактирование любых контактов которые заведены на поддомене или добавлены самостоятельно
     * И добавление новых контактов которые не являются проверяемыми
     */
    val canEditVerifiedContacts: Boolean,

    /**
     * Требование проверки контактов для контактов которые добавили сами через мобильное приложение
     * (если текущий доступ не предусматривает добавления контактов, то это поле не влияет на функцию проверки контактов)
     */
    val needVerifyAddedPersonalContacts: Boolean,

    /**
     * Запрет на добавление проверяемых контактов, если уже существует хотя бы один контакт не в статусе "добавлен вручную"
     * (если текущий доступ не предусматривает добавления контактов, то это поле не влияет на функцию проверки контактов)
     */
    val restrictionOnAddingNewContactsIfHasVerifiedContacts: Boolean,

    /**
     * Возможность удалить контакты любого типа

     */
    val canDeleteContacts: Boolean,

    /**
     * Если у пользователя есть любые проверяемые(не рабочие) контакты или ему разрешено добавлять контакты, то ему также можно удалять физ. контакты
     */
    val canPhysicDeleteContacts: Boolean,
) : Parcelable {

    /**
     * Returns whether a contact of the given kind may be deleted under this configuration.
     */
    fun possibleDeleteContacts(isPhysic : Boolean) : Boolean {
        // canDeleteContacts alone allows deleting any contact, whatever isPhysic is.
        // canPhysicDeleteContacts only counts when isPhysic is true. For example, with
        // canDeleteContacts false and canPhysicDeleteContacts true, a physic contact gives true
        // and any other gives false.
        return canDeleteContacts || (isPhysic && canPhysicDeleteContacts)
    }
}
