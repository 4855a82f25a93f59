/*
 * Wraps the gift action, result key and cart parameters in a parcelable creator, so a dialog can
 * rebuild the gifts screen later.
 */
package ru.gardetra.obnera.gifts.contract

import androidx.fragment.app.Fragment

import kotlinx.parcelize.Parcelize

import ru.obnera.models.model.gifts.GiftAction
import ru.gardetra.obnera.gifts.presentation.view.GiftsFragment
import ru.gardetra.sbis.common_catalog_items_decl.models.InitCartParams
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable

@Parcelize
internal class GiftCreator(private val giftAction: GiftAction, private val resultKey: String, private val params: InitCartParams) : ContentCreatorParcelable {

    /**
     * Passes the stored values to GiftsFragment.newInstance on each call.
     */
    override fun createFragment(): Fragment = GiftsFragment.newInstance(giftAction, resultKey, params)
}
