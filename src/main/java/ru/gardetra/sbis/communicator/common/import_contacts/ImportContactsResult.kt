package ru.gardetra.sbis.communicator.common.import_contacts

/**
 * Результат попытки импорта
 */
enum class ImportContactsResult {
    /** Нажата кнопка "не разрешать" */
    PERMISSIONS_DENIED,

    /** Успешно импортировали контакты */
    IMPORT_SUCCESS,

    /** Неизвестная ошибка при загрузке контактов */
    IMPORT_FAILED,

    /** Требуется верификация телефона */
    PHONE_VERIFICATION_REQUIRED,

    /** На устройстве нет контактов */
    NO_CONTACTS,

    /** Отменено, т.к. контакты импортировали ранее */
    ALREADY_IMPORTED,
}
