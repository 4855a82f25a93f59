package ru.gardetra.sbis.attachments.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn

/** Состояние с постоянным значением. */
fun <T> stateFlow(value: T): StateFlow<T> = MutableStateFlow(value)

/** Состояние, всегда равное true. */
fun trueFlow(): StateFlow<Boolean> = stateFlow(true)

/** Состояние, всегда равное false. */
fun falseFlow(): StateFlow<Boolean> = stateFlow(false)

/** Состояние с постоянным списком [items]. */
fun <T> listFlow(vararg items: T): StateFlow<List<T>> = stateFlow(items.toList())

/**
 * Состояние, повторяющее состояние [selector] от текущего значения; при смене значения
 * переключается на состояние нового значения. Живёт в [scope].
 */
@OptIn(ExperimentalCoroutinesApi::class)
fun <T, R> StateFlow<T>.flatMapLatest(scope: CoroutineScope, selector: (T) -> StateFlow<R>): StateFlow<R> =
    flatMapLatest { selector(it) }.stateIn(scope, SharingStarted.Eagerly, selector(value).value)
