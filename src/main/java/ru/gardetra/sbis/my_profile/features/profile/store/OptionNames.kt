package ru.gardetra.sbis.my_profile.features.profile.store

import androidx.annotation.StringRes
import ru.gardetra.sbis.my_profile.R

/**
 * Пункты меню опций профиля.
 *
 * @property resource название пункта, по нему же выбранный пункт сопоставляется с действием
 */
enum class OptionNames(@StringRes val resource: Int) {
    CHANGE_IMAGE(R.string.my_profile_option_change_photo),
    DELETE_IMAGE(R.string.my_profile_option_delete_photo),
    COPY_LINK(R.string.my_profile_option_copy_link)
}
