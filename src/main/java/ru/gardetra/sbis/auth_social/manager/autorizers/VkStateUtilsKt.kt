/*
 * Helpers that link VK state to saved instance state: a shortcut that builds a SavedStateProperty,
 * and a lookup of the fragment-scoped VkSavedStateHolder.
 */
package ru.gardetra.sbis.auth_social.manager.autorizers

import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import kotlin.properties.ReadWriteProperty

/**
 * Each call builds a new delegate, and delegates that share a key share the stored value.
 */
internal fun <T> SavedStateHandle.savedProperty(
    key: String,
    defaultValue: T? = null
): ReadWriteProperty<Any, T?> = SavedStateProperty(this, key, defaultValue)

/** Используется ViewModel.SavedStateHandle, поэтому сохраненные параметры переживут смерть процесса */
internal fun Fragment.stateHolder(): SavedStateHandle =
    ViewModelProvider(this, SavedStateViewModelFactory())[VkSavedStateHolder::class.java].savedStateHandle
