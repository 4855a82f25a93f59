package ru.gardetra.sbis.socnet_rating.ui.ratingdetails

import java.util.UUID

/**
 * Открывает профиль персоны из списка оценок.
 */
interface ProfileOpener {

    /** Открыть профиль персоны [uuid]. */
    fun showUserProfile(uuid: UUID)
}
