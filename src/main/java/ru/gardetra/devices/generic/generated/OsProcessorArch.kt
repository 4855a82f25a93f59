package ru.gardetra.devices.generic.generated

import androidx.annotation.Keep

/**
 * Архитектура процессора
 *
 * [UNKNOWN] = 0 - неизвестная архитектура
 * [X86_64] = 1 - 64-битный процессор
 * [X86] = 2 - 32-битный процессор
 * [ARM] = 3 - ARM-архитектура 32-бита
 * [ARM64] = 4 - ARM-архитектура 64-бит
 * [INTEL_ITANIUM] = 5 - процессоры Intel Itanium
 */
@Keep
data class OsProcessorArch(val dummy: Unit? = null) {
    companion object {
        const val UNKNOWN = 0
        /**
         * Here 64-bit x86 is 1 and 32-bit is 2, the reverse of OsArch, where X32 is 1.
         */
        const val X86_64 = 1
        const val X86 = 2
        const val ARM = 3
        const val ARM64 = 4
        const val INTEL_ITANIUM = 5
    }
}
