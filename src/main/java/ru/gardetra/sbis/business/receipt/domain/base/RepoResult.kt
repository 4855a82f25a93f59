package ru.gardetra.sbis.business.receipt.domain.base

import ru.gardetra.sbis.business.common.ui.base.state_vm.InformationVM

/**
 * Результат загрузки: данные [content] и (или) ошибка [error] для показа.
 */
data class RepoResult<out T>(
    val content: T?,
    val error: InformationVM? = null
) {
    /** Данных нет. */
    val isEmpty: Boolean
        get() = content == null
}
