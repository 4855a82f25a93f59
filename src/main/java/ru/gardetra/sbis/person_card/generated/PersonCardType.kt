package ru.gardetra.sbis.person_card.generated

import androidx.annotation.Keep

@Keep
enum class PersonCardType {
    /** стандартная карта  */
    DEFAULT,
    SUBMITTED,
    REMOTE,
    /** служебная карта  */
    SERVICE,
    INDIVIDUAL,
    /** карточка кандидата  */
    CANDIDATE,
    THIRD_PARTY;
}
