package ru.gardetra.sbis.employee_common.common_sections.floating_btns.store

import android.os.Parcelable
import androidx.annotation.IdRes
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.employee_common.common_sections.floating_btns.ui.FabButtonsView

/**
 * Плавающая кнопка карточки.
 *
 * @property id идентификатор кнопки
 * @property icon иконка кнопки
 */
@Parcelize
data class FabButton(@IdRes val id: Int, val icon: SbisMobileIcon.Icon) : Parcelable

/**
 * Состояние плавающих кнопок карточки.
 *
 * @property buttons кнопки
 * @property isBlocked кнопки не показываются, пока идёт правка
 */
@Parcelize
data class FabButtonsState(
    val buttons: List<FabButton> = emptyList(),
    val isBlocked: Boolean = false
) : Parcelable {

    /** Смапить состояние на модель вью. */
    fun toModel(): FabButtonsView.Model = FabButtonsView.Model(if (isBlocked) emptyList() else buttons)
}
