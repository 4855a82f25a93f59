package ru.gardetra.showcase.appcommon.helper

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Подписка на [LiveData], в которой [observer] получает только не-null значения.
 */
fun <T> LiveData<T>.observeNotNull(owner: LifecycleOwner, observer: (T) -> Unit) {
    observe(owner) { value -> value?.let(observer) }
}

/**
 * Повторно отправить подписчикам текущее значение.
 */
fun <T> MutableLiveData<T>.notifyObserver() {
    value = value
}
