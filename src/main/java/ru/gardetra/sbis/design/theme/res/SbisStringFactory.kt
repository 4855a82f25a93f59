package ru.gardetra.sbis.design.theme.res

import androidx.annotation.StringRes
import ru.gardetra.sbis.design.SbisMobileIcon

/** Строка из ресурса [stringRes]. */
fun createRes(@StringRes stringRes: Int): PlatformSbisString = PlatformSbisString.Res(stringRes)

/** Строка из ресурса. */
@JvmName("createResOf")
fun @receiver:StringRes Int.createRes(): PlatformSbisString = createRes(this)

/** Строка из значения [string]. */
fun createString(string: String): PlatformSbisString = PlatformSbisString.Value(string)

/** Строка из значения. */
@JvmName("createStringOf")
fun String.createString(): PlatformSbisString = createString(this)

/** Строка из иконки [icon]. */
fun createIcon(icon: SbisMobileIcon.Icon): PlatformSbisString = PlatformSbisString.Icon(icon)

/** Строка из иконки. */
@JvmName("createIconOf")
fun SbisMobileIcon.Icon.createIcon(): PlatformSbisString = createIcon(this)
