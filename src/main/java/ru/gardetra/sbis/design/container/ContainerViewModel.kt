package ru.gardetra.sbis.design.container

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Модель контейнера: через неё содержимое закрывает контейнер.
 */
class ContainerViewModel : ViewModel() {

    private val closeEvent = MutableLiveData(false)

    /** Признак того, что контейнер нужно закрыть. */
    val isClosed: LiveData<Boolean> = closeEvent

    /** Закрыть контейнер. */
    fun closeContainer() {
        closeEvent.value = true
    }
}
