package ru.gardetra.sbis.login.obnera.auth.host.domain

/**
 * Настройки отображения экрана заполнения профиля
 *
 * @property header заголок
 * @property presentsHeader заголовок подарков
 * @property isBirthdayShown true, если нужно отображать поле ввода даты рождения
 * @property isEmailShown true, если нужно отображать поле ввода почты
 * @property isPresentsShown true, если нужно отображать чек бокс подарков
 */
data class UserScreenCfg(
    val header: String,
    val presentsHeader: String,
    val isBirthdayShown: Boolean,
    val isEmailShown: Boolean,
    val isPresentsShown: Boolean
)
