/*
 * Fixes the CollectionObserver type parameter to DiskViewModel and adds no members.
 */
package ru.gardetra.sbis.disk.generated

import androidx.annotation.Keep

import ru.gardetra.sbis.service.generated.CollectionObserver

@Keep
interface CollectionObserverOfDiskViewModel : CollectionObserver<DiskViewModel>
