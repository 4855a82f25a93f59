package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep

/** Коды статуса обращения. */
@Keep
data class ConsultationState(
    /** Фиктивное поле. */
    val dummy: Unit? = null
) {

    /**
     * The codes do not follow declaration order: IN_QUEUE 0, UNANSWERED 1, ANSWERED 2, CLOSED 3,
     * DRAFT 4.
     */
    companion object {
        /** В очереди. */
        const val IN_QUEUE: Int = 0

        /** Отвечено. */
        const val ANSWERED: Int = 2

        /** Не отвечено. */
        const val UNANSWERED: Int = 1

        /** Черновик. */
        const val DRAFT: Int = 4

        /** Закрыто. */
        const val CLOSED: Int = 3
    }
}
