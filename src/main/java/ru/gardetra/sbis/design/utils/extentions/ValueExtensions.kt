package ru.gardetra.sbis.design.utils.extentions

import android.graphics.Color
import androidx.annotation.ColorInt
import java.math.BigDecimal
import java.util.UUID

private val NIL_UUID = UUID(0L, 0L)

/** Нулевой или отсутствующий идентификатор. */
fun UUID?.isNil(): Boolean = this == null || this == NIL_UUID

/** Заданный ненулевой идентификатор. */
fun UUID?.isNotNil(): Boolean = !isNil()

/** Заданный ненулевой идентификатор. */
val UUID?.isNotNil: Boolean
    @JvmName("isNotNilUuid")
    get() = !isNil()

/** Нулевая или отсутствующая сумма. */
fun BigDecimal?.isNil(): Boolean = this == null || signum() == 0

/** Заданная ненулевая сумма. */
fun BigDecimal?.isNotNil(): Boolean = !isNil()

/** Сумма, а без неё - ноль. */
fun BigDecimal?.map(): BigDecimal = this ?: BigDecimal.ZERO

/** Заданная ненулевая сумма. */
val BigDecimal?.isNotNil: Boolean
    @JvmName("isNotNilDecimal")
    get() = !isNil()

/** Заданная ненулевая сумма. */
fun BigDecimal?.isNotEmpty(): Boolean = !isNil()

/** Ненулевое число. */
val Double.isNotNil: Boolean
    get() = this != 0.0

/** Заданное ненулевое число. */
fun Double?.isNotNil(): Boolean = this != null && this != 0.0

/** Цвет из строки вида "#RRGGBB" или "#AARRGGBB", или null, если строка не цвет. */
@ColorInt
fun String?.parseColor(): Int? {
    if (this.isNullOrBlank()) return null
    val value = trim().let { if (it.startsWith("#")) it else "#$it" }
    return runCatching { Color.parseColor(value) }.getOrNull()
}

/** Цвет из строки, или [default], если строка не цвет. */
@ColorInt
fun String?.parseColorOrDefault(@ColorInt default: Int = Color.TRANSPARENT): Int = parseColor() ?: default
