package ru.gardetra.sbis.attachments.details.presentation.viewmodel

import androidx.annotation.AttrRes
import ru.gardetra.sbis.design.SbisMobileIcon

/**
 * Кнопка действия над вложением.
 *
 * @property id идентификатор действия: тип встроенного действия или идентификатор прикладного.
 * @property icon иконка.
 * @property title подпись.
 * @property iconColor атрибут цвета иконки.
 * @property isSingleLine умещается ли подпись в одну строку.
 */
data class AttachmentActionVM(
    val id: Any,
    val icon: SbisMobileIcon.Icon,
    val title: String,
    @AttrRes val iconColor: Int,
    val isSingleLine: Boolean
)
