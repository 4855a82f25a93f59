/*
 * Lists the contact kinds a person card can offer; the entries differ only by name and declaration
 * order.
 */
package ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.blocks

/**
 * Тип контакта, доступного в карточке.
 */
enum class ContactType {
    OTHER,
    PHONE,
    WORK_PHONE,
    MOBILE_PHONE,
    HOME_PHONE,
    EMAIL,
    SKYPE,
    TELEGRAM,
    INSTAGRAM,
    ODNOKLASSNIKI,
    VK,
    FACEBOOK,
    TWITTER,
    LINKEDIN
}
