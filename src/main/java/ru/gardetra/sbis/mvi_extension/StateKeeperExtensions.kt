@file:JvmName("StateKeeperExtensions")

package ru.gardetra.sbis.mvi_extension

import android.os.Parcel
import android.os.Parcelable
import com.arkivanov.essenty.statekeeper.StateKeeper
import kotlinx.serialization.builtins.ByteArraySerializer
import kotlin.reflect.KClass

/**
 * Забрать сохранённое под ключом [key] состояние класса [clazz] (форма Essenty 1.x), или null, если его нет.
 */
fun <T : Parcelable> StateKeeper.consume(key: String, clazz: KClass<out T>): T? =
    consume(key, clazz.java)

/**
 * Забрать сохранённое под ключом [key] состояние класса [clazz] (форма Essenty 1.x), или null, если его нет.
 */
fun <T : Parcelable> StateKeeper.consume(key: String, clazz: Class<out T>): T? {
    val bytes = consume(key, ByteArraySerializer()) ?: return null
    val parcel = Parcel.obtain()
    return try {
        parcel.unmarshall(bytes, 0, bytes.size)
        parcel.setDataPosition(0)
        @Suppress("DEPRECATION")
        parcel.readParcelable<T>(clazz.classLoader)
    } finally {
        parcel.recycle()
    }
}

/**
 * Зарегистрировать под ключом [key] поставщика сохраняемого состояния [supplier] (форма Essenty 1.x).
 * Состояние хранится байтами [Parcel].
 */
fun StateKeeper.register(key: String, supplier: () -> Parcelable?) {
    register(key, ByteArraySerializer()) {
        supplier()?.let { value ->
            val parcel = Parcel.obtain()
            try {
                parcel.writeParcelable(value, 0)
                parcel.marshall()
            } finally {
                parcel.recycle()
            }
        }
    }
}
