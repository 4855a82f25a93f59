package ru.gardetra.sbis.person_card.generated

import androidx.annotation.Keep

@Keep
enum class PersonCardEventType {
    /** Данные в Profiles были обновлены  */
    DATA_REFRESHED,
    /** Ошибка сети  */
    NETWORK_ERROR,
    /** Прочие ошибки  */
    OTHER_ERROR;
}
