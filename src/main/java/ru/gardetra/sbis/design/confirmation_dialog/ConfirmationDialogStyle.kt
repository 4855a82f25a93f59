package ru.gardetra.sbis.design.confirmation_dialog

import androidx.annotation.ColorRes

/**
 * Стиль диалога подтверждения: цвет акцентной полосы над содержимым.
 */
enum class ConfirmationDialogStyle(@ColorRes val accentColor: Int) {
    PRIMARY(R.color.design_confirmation_primary),
    ERROR(R.color.design_confirmation_error),
    SUCCESS(R.color.design_confirmation_success),
    WARNING(R.color.design_confirmation_warning)
}
