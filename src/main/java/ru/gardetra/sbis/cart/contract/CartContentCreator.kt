/*
 * Gives the dialog panel a way to build the cart fragment; @Parcelize lets the creator, params
 * included, be written to a Parcel.
 */
package ru.gardetra.sbis.cart.contract

import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.cart.presentation.view.CartFragment
import ru.gardetra.sbis.common_catalog_items_decl.screen_feature.CartParams
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable

/**
 * Содержимое панели корзины: фрагмент корзины с параметрами [params].
 */
@Parcelize
internal class CartContentCreator(private val params: CartParams) : ContentCreatorParcelable {

    /**
     * A new fragment is built on every call.
     */
    override fun createFragment(): Fragment = CartFragment.newInstance(params)
}
