package ru.gardetra.sbis.deeplink

/**
 * Диплинк на открытие сотрудников в раздели "Контакты" или "Организации".
 *
 * @param isEmployees признак того что необходимо открыть сотрудников в разделе "Контакты"
 *                    или организации в разделе "Организации".
 */
data class OpenTabEmployeesContactsAggregator(val isEmployees: Boolean) : SerializableDeeplinkAction
