package ru.gardetra.sbis.catalog_screens.presentation.units.component

import android.os.Parcelable
import androidx.fragment.app.Fragment

/**
 * StoreProvider для [NomPacksMviStore].
 */
interface NomPacksStoreProvider: Parcelable {
    /**
     * Возвращает [NomPacksMviStore] для [storeOwner].
     */
    fun provideStore(storeOwner: Fragment): NomPacksMviStore
}
