/*
 * Lists the phase types that PhaseFilter.phaseType can limit a phase list request to.
 */
package ru.gardetra.sbis.regulation.generated

import androidx.annotation.Keep

/**
 * Типы этапов регламента
 */
@Keep
enum class PhaseType{
    INNER,

    START,

    DEFAULT2,

    DEFAULT3,

    DEFAULT4,

    DEFAULT5,

    DEFAULT6,

    SUPER_PHASE,

    ACCESS_SHARING,

    DEFAULT9,

    ACTION
}
