/*
 * A ViewModel whose only role is to hold the SavedStateHandle for stateHolder().
 */
package ru.gardetra.sbis.auth_social.manager.autorizers

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

internal class VkSavedStateHolder(val savedStateHandle: SavedStateHandle) : ViewModel()
