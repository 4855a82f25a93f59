package ru.gardetra.sbis.design.filter.content.store

import android.os.Parcelable

/**
 * Лямбда-функция, возвращающая переданную инстанцию реализации [Parcelable].
 *
 */
internal object ParcelableIdentity : (Parcelable) -> Parcelable {
    /**
     * Возвращает переданную инстанцию реализации [Parcelable] без изменений.
     */
    override fun invoke(parcelableState: Parcelable) = parcelableState
}
