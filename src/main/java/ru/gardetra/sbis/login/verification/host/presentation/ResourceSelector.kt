package ru.gardetra.sbis.login.verification.host.presentation

import androidx.annotation.StringRes

/**
 * Выбирает из пары ресурсов первый, если [selectFirst], иначе второй.
 */
internal class ResourceSelector(private val selectFirst: Boolean) {

    @StringRes
    operator fun invoke(@StringRes first: Int, @StringRes second: Int): Int = if (selectFirst) first else second
}
