package ru.gardetra.sbis.design.filter.content.store

import android.os.Parcelable
import com.arkivanov.mvikotlin.core.store.Store

/**
 * Лямбда-функция, выполняющая сохранение стейта стора с помощью переданной лямбды.
 *
 */
internal class SaveStateLambda(
    private val saveStateSupplier: (Any?) -> Parcelable,
    private val store: Store<*, *, *>
) : () -> Parcelable {
    /**
     * Получить стейт стора [store] [Parcelable] объект с помощью [saveStateSupplier].
     *
     * @return сохраненный стейт стора [Store].
     */
    override fun invoke() = saveStateSupplier(store.state)
}
