package ru.gardetra.sbis.mvp.presenter

import androidx.annotation.StringRes

/**
 * Показ ошибок экрана пользователю.
 */
interface DisplayErrorDelegate {

    /** Показать ошибку с текстом [errorMessageRes]. */
    fun showError(@StringRes errorMessageRes: Int)

    /** Показать ошибку с текстом [message]. */
    fun showError(message: String)
}
