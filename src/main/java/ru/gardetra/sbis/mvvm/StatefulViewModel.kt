package ru.gardetra.sbis.mvvm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import kotlin.properties.ReadOnlyProperty

/**
 * ViewModel, чьё состояние переживает пересоздание процесса: оно хранится в [state].
 */
abstract class StatefulViewModel(val state: SavedStateHandle) : ViewModel() {

    private var statefulLiveDataCount = 0

    /**
     * LiveData, сохраняемая в [state]; ключ - порядковый номер создания, так что ViewModel
     * должна создавать их в одном и том же порядке.
     */
    protected fun <T> statefulLiveData(defaultValue: T): MutableLiveData<T> =
        state.getLiveData("stateful_live_data_${statefulLiveDataCount++}", defaultValue)

    /** Аргумент экрана [key] из [state]. */
    protected fun <T> arg(key: String): ReadOnlyProperty<StatefulViewModel, T?> =
        ReadOnlyProperty { _, _ -> state.get<T>(key) }
}
