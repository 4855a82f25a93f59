/*
 * Turns a FAB click into an OpenAddContactDialog label that carries the types taken from the
 * click's possibleToAddContacts.
 */
package ru.gardetra.sbis.my_profile.features.profile.store.intent

import ru.gardetra.sbis.my_profile.features.profile.store.Executor
import ru.gardetra.sbis.my_profile.features.profile.store.ProfileStore

internal suspend fun fabOnClickHandle(executor: Executor, click: Intent.FabOnClick) {
    executor.publishLabel(
        ProfileStore.Label.OpenAddContactDialog(
            click.possibleToAddContacts.getTypes()
        )
    )
}
