@file:JvmName("MemoryOverflowInitFailureFactoryKt")

package ru.gardetra.sbis.entrypoint_guard.activity

import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.entrypoint_guard.activity.ActivityAssistant.InitFailureFactory

/**
 * Создает экземпляр класса [MemoryOverflowInitFailureFactory] и устанавливает в нем [DefaultInitFailureFactory]
 * в качестве фабрики для создания фрагмента в других случаях, не связанных с переполнением памяти.
 *
 * @see MemoryOverflowInitFailureFactory
 * @see DefaultInitFailureFactory
 */
@Suppress("FunctionName")
fun MemoryOverflowInitFailureFactory(
    overflowErrorMatcher: (Throwable) -> Boolean,
    userMessageFactory: (String, Throwable) -> PlatformSbisString
): InitFailureFactory {
    // With three arguments this resolves to the class constructor, not back to this function, so
    // no recursion; DefaultInitFailureFactory handles every non-overflow failure.
    return MemoryOverflowInitFailureFactory(overflowErrorMatcher, userMessageFactory, DefaultInitFailureFactory)
}
