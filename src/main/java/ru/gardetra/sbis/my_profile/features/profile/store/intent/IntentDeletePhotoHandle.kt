/*
 * Asks the repository to delete the profile photo; nothing is returned.
 */
package ru.gardetra.sbis.my_profile.features.profile.store.intent

import ru.gardetra.sbis.my_profile.features.profile.domain.ProfileRepository

internal suspend fun deletePhotoHandle(repository: ProfileRepository) {
    repository.deletePhoto()
}
