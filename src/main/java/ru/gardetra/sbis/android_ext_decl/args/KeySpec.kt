@file:JvmName("KeySpecs")

package ru.gardetra.sbis.android_ext_decl.args

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally

/**
 * Описание аргумента: ключ и способ записи/чтения значения в [Bundle] и [Intent].
 */
interface KeySpec<T> {

    /** Ключ аргумента. */
    val key: String

    /** Записать [value] в [bundle]. */
    fun put(bundle: Bundle, value: T?)

    /** Прочитать значение из [bundle]. */
    operator fun get(bundle: Bundle): T?

    /** Записать [value] в extras [intent]. */
    fun put(intent: Intent, value: T?)

    /** Прочитать значение из extras [intent]. */
    operator fun get(intent: Intent): T?

    companion object
}

/**
 * [KeySpec], записывающий и читающий значение переданными функциями.
 */
open class KeySpecImpl<T>(
    override val key: String,
    private val bundlePut: (Bundle, String, T) -> Unit,
    private val bundleGet: (Bundle, String) -> T?,
    private val intentPut: (Intent, String, T) -> Unit,
    private val intentGet: (Intent, String) -> T?
) : KeySpec<T> {

    @Suppress("UNCHECKED_CAST")
    override fun put(bundle: Bundle, value: T?) = bundlePut(bundle, key, value as T)

    override fun get(bundle: Bundle): T? = bundleGet(bundle, key)

    @Suppress("UNCHECKED_CAST")
    override fun put(intent: Intent, value: T?) {
        intentPut(intent, key, value as T)
    }

    override fun get(intent: Intent): T? = intentGet(intent, key)
}

/**
 * [KeySpec], значение которого обязано присутствовать: чтение отсутствующего значения - ошибка.
 */
private class NonNullKeySpec<T : Any>(private val spec: KeySpec<T?>) : KeySpec<T> {

    override val key: String get() = spec.key

    override fun put(bundle: Bundle, value: T?) = spec.put(bundle, value)

    override fun get(bundle: Bundle): T = checkNotNull(spec[bundle]) { "No argument for key $key" }

    override fun put(intent: Intent, value: T?) = spec.put(intent, value)

    override fun get(intent: Intent): T = checkNotNull(spec[intent]) { "No extra for key $key" }
}

/** [KeySpec] с обязательным значением. */
@Suppress("UNCHECKED_CAST")
@JvmName("nonNullOf")
fun <T : Any> nonNull(spec: KeySpec<out T?>): KeySpec<T> = NonNullKeySpec(spec as KeySpec<T?>)

/** [KeySpec] с обязательным значением. */
fun <T : Any> KeySpec<out T?>.nonNull(): KeySpec<T> = nonNull(this)

/** Записать [value] по [spec]. */
fun <T> Bundle.putKeySpec(spec: KeySpec<T>, value: T?) = spec.put(this, value)

/** Прочитать значение по [spec]. */
@Suppress("UNCHECKED_CAST")
fun <T> Bundle.getKeySpec(spec: KeySpec<T>): T = spec[this] as T

/** Записать [value] по [spec] в extras. */
fun <T> Intent.putKeySpec(spec: KeySpec<T>, value: T?) = spec.put(this, value)

/** Прочитать значение по [spec] из extras. */
@Suppress("UNCHECKED_CAST")
fun <T> Intent.getKeySpec(spec: KeySpec<T>): T = spec[this] as T

/** Строковый аргумент. */
fun KeySpec.Companion.string(key: String): KeySpec<String> = KeySpecImpl(
    key,
    Bundle::putString,
    Bundle::getString,
    { intent, k, value -> intent.putExtra(k, value) },
    Intent::getStringExtra
)

/** Логический аргумент; отсутствующее значение читается как false. */
fun KeySpec.Companion.boolean(key: String): KeySpec<Boolean> = KeySpecImpl(
    key,
    Bundle::putBoolean,
    { bundle, k -> bundle.getBoolean(k) },
    { intent, k, value -> intent.putExtra(k, value) },
    { intent, k -> intent.getBooleanExtra(k, false) }
)

/** Логический аргумент; отсутствующее значение читается как null. */
fun KeySpec.Companion.boolean_(key: String): KeySpec<Boolean?> = KeySpecImpl(
    key,
    { bundle, k, value -> if (value != null) bundle.putBoolean(k, value) else bundle.remove(k) },
    { bundle, k -> if (bundle.containsKey(k)) bundle.getBoolean(k) else null },
    { intent, k, value -> if (value != null) intent.putExtra(k, value) else intent.removeExtra(k) },
    { intent, k -> if (intent.hasExtra(k)) intent.getBooleanExtra(k, false) else null }
)

/** Parcelable-аргумент типа [T]. */
inline fun <reified T : Parcelable> KeySpec.Companion.parcelable(key: String): KeySpec<T> = KeySpecImpl(
    key,
    Bundle::putParcelable,
    { bundle, k -> bundle.getParcelableUniversally(k, T::class.java) },
    Intent::putExtra,
    { intent, k -> intent.getParcelableUniversally(k, T::class.java) }
)

/** Список как [ArrayList] (тот же объект, если он уже [ArrayList]). */
fun <T> List<T>.getArrayList(): ArrayList<T> = this as? ArrayList<T> ?: ArrayList(this)
