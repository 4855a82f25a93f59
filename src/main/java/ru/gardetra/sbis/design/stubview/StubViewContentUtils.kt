package ru.gardetra.sbis.design.stubview

import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/**
 * Действия с текстами-ресурсами - в действия с [SbisString].
 */
@JvmName("replaceResIdToSbisStringOf")
internal fun replaceResIdToSbisString(actions: Map<Int, () -> Unit>): Map<SbisString, () -> Unit> =
    actions.replaceResIdToSbisString()

/**
 * Действия с текстами-ресурсами - в действия с [SbisString].
 */
internal fun Map<Int, () -> Unit>.replaceResIdToSbisString(): Map<SbisString, () -> Unit> =
    mapKeys { (res, _) -> PlatformSbisString.Res(res) }

/**
 * Действия с текстами - в действия с [SbisString].
 */
@JvmName("replaceCharSequenceToSbisStringOf")
internal fun replaceCharSequenceToSbisString(actions: Map<CharSequence, () -> Unit>): Map<SbisString, () -> Unit> =
    actions.replaceCharSequenceToSbisString()

/**
 * Действия с текстами - в действия с [SbisString].
 */
internal fun Map<CharSequence, () -> Unit>.replaceCharSequenceToSbisString(): Map<SbisString, () -> Unit> =
    mapKeys { (text, _) -> PlatformSbisString.Value(text.toString()) }
