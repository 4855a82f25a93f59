package ru.gardetra.sbis.login.common

/**
 * [RuntimeException] carrying a trace message.
 *
 * @param msg A message to display in the stacktrace
 */
internal class TraceException(msg: String) : RuntimeException(msg)
