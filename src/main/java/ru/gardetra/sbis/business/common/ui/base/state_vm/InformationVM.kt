package ru.gardetra.sbis.business.common.ui.base.state_vm

import androidx.annotation.StringRes
import androidx.databinding.BaseObservable

/**
 * Модель заглушки экрана вместо данных (нет данных, нет связи, ошибка): заголовок [headerResId] и
 * пояснение [messageResId]. Заглушки равны, если равны их тексты.
 */
data class InformationVM(
    @StringRes val headerResId: Int,
    @StringRes val messageResId: Int = 0
) : BaseObservable() {

    /** Показывать значок заглушки. */
    var showIcon: Boolean = false

    /** Заглушка занимает минимальную высоту, а не весь экран. */
    var stubMinHeight: Boolean = true

    /** Настроить заглушку. */
    fun configure(block: InformationVM.() -> Unit): InformationVM = apply(block)
}
