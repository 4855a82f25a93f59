package ru.gardetra.sbis.auth_settings.switch_account.presentation

/**
 * Пункт списка аккаунтов для переключения.
 *
 * @property companyName название компании аккаунта
 * @property isCurrent аккаунт текущий
 * @property isPhysical аккаунт частного лица
 * @property action действие по нажатию на пункт
 */
data class AccountItem(
    val companyName: String,
    val isCurrent: Boolean,
    val isPhysical: Boolean
) {
    var action: () -> Unit = {}
}
