package ru.gardetra.sbis.auth_settings.account

import ru.gardetra.sbis.auth_settings.AuthSettingsPlugin
import ru.gardetra.sbis.auth_settings.R
import ru.gardetra.sbis.settings_screen_common.content.button.Button
import ru.gardetra.sbis.settings_screen_common.content.common.ShowUniversalFragment

/**
 * Пункт экрана настроек "Личный кабинет" - профиль текущего аккаунта.
 *
 * The profile screen comes from the optional MyProfileFragmentFactory that AuthSettingsPlugin
 * holds; without it a click runs only [onClick].
 *
 * @param withNavigation показывать ли на экране профиля кнопку "назад"
 * @param onClick выполняется при каждом нажатии на пункт (например, событие аналитики)
 */
@Suppress("UNUSED_PARAMETER")
fun createAccountSettingsItem(withNavigation: Boolean, onClick: () -> Unit): Button = Button(
    titleRes = R.string.auth_settings_personal_account,
    clickListener = { resources, delegate, view ->
        onClick()
        AuthSettingsPlugin.myProfileFragmentFactory?.get()?.let { factory ->
            ShowUniversalFragment { _, _ -> factory.createMyProfileFragment() }(resources, delegate, view)
        }
    }
)
