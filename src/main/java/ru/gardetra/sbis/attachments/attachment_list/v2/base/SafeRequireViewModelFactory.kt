/*
 * ViewModelProvider.Factory that never creates anything, so a provider using it can only return a
 * view model already in its store.
 */
package ru.gardetra.sbis.attachments.attachment_list.v2.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Фабрика [ViewModel], запрещающая создание новых экземпляров.
 */
internal class SafeRequireViewModelFactory : ViewModelProvider.Factory {

    /**
     * The provider calls this only when the store has no instance, so a missing view model becomes
     * this exception.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        throw IllegalArgumentException("Unexpected view model creation")
    }

}
