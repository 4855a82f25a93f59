/*
 * Gives other modules the gifts screen through the provider interface. It returns a creator
 * holding the arguments, not a ready fragment.
 */
package ru.gardetra.obnera.gifts.contract

import ru.obnera.declaration.feature.gifts.ui.GiftsFragmentProvider
import ru.obnera.models.model.gifts.GiftAction
import ru.gardetra.sbis.common_catalog_items_decl.models.InitCartParams
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable

class GiftsFeature : GiftsFragmentProvider {

    override fun getGiftsContentCreator(giftAction: GiftAction, resultKey: String, params: InitCartParams): ContentCreatorParcelable {
        // Nothing is checked here: the arguments are only used when the creator builds the
        // fragment.
        return GiftCreator(giftAction, resultKey, params)
    }
}
