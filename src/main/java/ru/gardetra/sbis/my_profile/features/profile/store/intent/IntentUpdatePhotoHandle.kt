/*
 * Passes the intent's updated photo to the repository's editPhoto, with Dispatchers.IO as the
 * dispatcher argument.
 */
package ru.gardetra.sbis.my_profile.features.profile.store.intent

import kotlinx.coroutines.Dispatchers

import ru.gardetra.sbis.my_profile.features.profile.domain.ProfileRepository

internal suspend fun updatePhotoHandle(
    repository: ProfileRepository,
    photo: Intent.UpdatePhoto
) {
    repository.editPhoto(photo.updatedPhoto, Dispatchers.IO)
}
