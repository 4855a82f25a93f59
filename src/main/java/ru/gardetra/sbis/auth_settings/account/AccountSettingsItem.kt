package ru.gardetra.sbis.auth_settings.account

import ru.gardetra.sbis.auth_settings.R
import ru.gardetra.sbis.settings_screen_common.content.button.Button

/**
 * Пункт экрана настроек "Личный кабинет" - профиль текущего аккаунта.
 *
 * The profile screen comes from the optional MyProfileFragmentFactory that AuthSettingsPlugin
 * holds; that factory offers no creation call yet, so for now a click runs only [onClick].
 *
 * @param withNavigation показывать ли на экране профиля кнопку "назад"
 * @param onClick выполняется при каждом нажатии на пункт (например, событие аналитики)
 */
@Suppress("UNUSED_PARAMETER")
fun createAccountSettingsItem(withNavigation: Boolean, onClick: () -> Unit): Button = Button(
    titleRes = R.string.auth_settings_personal_account,
    clickListener = { _, _, _ -> onClick() }
)
