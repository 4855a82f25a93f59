package ru.gardetra.sbis.employee_common.common_sections.social_networks.ui

import androidx.annotation.StringRes

/**
 * Строка соц сети.
 *
 * @property icon иконка соц сети (строка шрифта иконок)
 * @property profileName имя профиля в соц сети
 * @property url ссылка на профиль
 */
data class SocialNetworkItem(@StringRes val icon: Int, val profileName: String, val url: String)
