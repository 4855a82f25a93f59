package ru.gardetra.sbis.auth_social.manager

import androidx.annotation.DrawableRes

/**
 * Пункт списка социальных сетей.
 *
 * @property imageResId иконка соцсети
 * @property id имя провайдера или идентификатор пункта «Ещё»
 */
data class SocialNetItemData(
    @DrawableRes val imageResId: Int,
    val id: String
)
