package ru.gardetra.sbis.design.confirmation_dialog

import android.os.Parcelable
import ru.gardetra.sbis.design.container.SbisContainerImpl

/**
 * Обработчик нажатия кнопки диалога, переданный в сам диалог.
 */
interface ConfirmationButtonCallback<ID> : Parcelable {

    /** Нажата кнопка [buttonId] диалога [container]. */
    fun onButtonClick(container: SbisContainerImpl, buttonId: ID)
}
