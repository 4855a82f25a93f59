/*
 * Filter passed to RootsApi.list and refresh; by default it targets the disk registry with an
 * empty rootIds list.
 */
package ru.gardetra.sbis.disk_roots.generated

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class RootsFilter constructor (
        var registry: RegistryType = RegistryType.DISK,
    /**
     * Фильтр по идентификаторам корней в реестре
     */
        var rootIds: ArrayList<String> = ArrayList()
) : Parcelable
