@file:JvmName("RoundingFunctions")

package unnamed

import kotlin.math.roundToInt as kotlinRoundToInt

/** Rounds [value] to the nearest integer. */
@JvmName("roundFloat")
fun roundToInt(value: Float): Int = value.kotlinRoundToInt()

/** Rounds to the nearest integer. */
fun Float.roundToInt(): Int = kotlinRoundToInt()

/** Rounds to the nearest integer. */
fun Double.roundToInt(): Int = kotlinRoundToInt()
