package ru.gardetra.sbis.entrypoint_guard.activity

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.entrypoint_guard.activity.ActivityAssistant.InitFailureFactory
import ru.gardetra.sbis.entrypoint_guard.activity.screen.MemoryOverflowFragment

/**
 * Фабрика, создающая [MemoryOverflowFragment] в случае переполнения памяти, т.е. если ошибка
 * подпадает под условие, заданное параметром [overflowErrorMatcher].
 * В остальных случаях делегирует вызов [fallbackFactory].
 *
 * @param overflowErrorMatcher функция проверки ошибки на переполнение памяти.
 * @param userMessageFactory функция создания пользовательского сообщения с описанием ошибки.
 * Пользовательское сообщение является параметром для экрана [MemoryOverflowFragment].
 * Функция имеет два параметра:
 * строку, переданную в [createFragment],
 * а также собственно ошибку.
 *
 * @param fallbackFactory фабрика для создания фрагмента в других случаях, не связанных с переполнением памяти.
 *
 * @see ActivityAssistant
 *
 */
class MemoryOverflowInitFailureFactory(
        private val overflowErrorMatcher: (Throwable) -> Boolean,
        private val userMessageFactory: (String, Throwable) -> PlatformSbisString,
        private val fallbackFactory: InitFailureFactory
) : InitFailureFactory {

    override fun createFragment(error: String, throwable: Throwable): Fragment {
        // Only throwables the matcher accepts reach userMessageFactory; everything else bypasses
        // the memory overflow screen entirely.
        return if (overflowErrorMatcher.invoke(throwable)) {
            // The message is built from both the original error string and the throwable, so the
            // screen text can combine them.
            MemoryOverflowFragment.newInstance(userMessageFactory.invoke(error,throwable))
        } else {
            // Non-overflow failures are passed to the fallback with the same arguments, unchanged.
            fallbackFactory.createFragment(error, throwable)
        }
    }
}
