package ru.gardetra.showcase.beautymasterdetails.domain.model

import androidx.annotation.StringRes
import ru.gardetra.showcase.beautymasterdetails.R

/**
 * Вкладки карточки мастера.
 * @property tabTitleResId заголовок вкладки
 */
enum class TabType(@StringRes val tabTitleResId: Int) {
    /** О мастере. */
    ABOUT(R.string.beauty_master_details_tab_about),

    /** Услуги мастера. */
    SERVICES(R.string.beauty_master_details_tab_services)
}
