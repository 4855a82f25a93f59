/*
 * Declares a feature interface that modules implement to build dialog content listing gift items
 * for a given gift action and cart.
 */
package ru.obnera.declaration.feature.gifts.ui

import ru.obnera.models.model.gifts.GiftAction
import ru.gardetra.sbis.common_catalog_items_decl.models.InitCartParams
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Декларация получения итемов из карусели подарков для отображения
 */
interface GiftsFragmentProvider : Feature {

    /**
     * The caller gets a content creator rather than a fragment, so it decides which dialog hosts
     * it.
     */
    fun getGiftsContentCreator(
        giftAction: GiftAction,
        resultKey: String,
        params: InitCartParams
    ): ContentCreatorParcelable
}
