/*
 * Routes navigation for the phone gifts screen: it passes the chosen gift list back as a fragment
 * result and opens catalog item details as an overlay fragment. Both actions run inside execute
 * from FragmentRouter, which supplies the object the blocks work on.
 */
package ru.gardetra.obnera.gifts.router

import androidx.core.os.bundleOf
import ru.obnera.models.model.gifts.GiftNomenclature
import ru.gardetra.obnera.gifts.contract.internal.GiftsDependency
import ru.gardetra.obnera.gifts.contract.internal.GiftsRouter
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.common_catalog_items_decl.models.CatalogDetailsBy
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter
import ru.gardetra.showcase.appcommon.helper.requireFragmentManagerFromParent

class GiftsPhoneRouter(
        private val androidComponent: AndroidComponent,
        private val dependency: GiftsDependency,
        private val resultKey: String
) : FragmentRouter(), GiftsRouter {

    companion object {
        private const val CATALOG_DETAILS_FRAGMENT_TAG = "CATALOG_DETAILS_FRAGMENT_TAG"
    }

    /**
     * Resolved again on every access, not cached, so each use asks androidComponent for its
     * parent's fragment manager at that moment. The tag check and the transaction below use this
     * manager, while setResult uses the activity's supportFragmentManager.
     */
    private val activityFragmentManager
        get() = androidComponent.requireFragmentManagerFromParent()

    override fun setResult(list: ArrayList<GiftNomenclature>) {
        execute {
            // resultKey is both the request key and the bundle key, so a listener registered on
            // the activity's fragment manager under resultKey reads the list back with that same
            // key.
            it.requireActivity().supportFragmentManager.setFragmentResult(resultKey, bundleOf(
                    resultKey to list
            ))
        }
    }

    override fun toCatalogItemDetails(paramBy: CatalogDetailsBy) {
        execute {

            // A fragment already carrying this tag means details are open or being added, so a
            // repeated call, such as a double tap, does not add a second copy.
            if (activityFragmentManager.findFragmentByTag(CATALOG_DETAILS_FRAGMENT_TAG) != null) {
                return@execute
            }

            // The four animations set enter, exit, pop-enter and pop-exit. Adding to the back
            // stack under the tag lets Back remove the overlay, and once it is popped
            // findFragmentByTag returns null, so details can open again.
            activityFragmentManager.beginTransaction()
                    .setCustomAnimations(
                            ru.gardetra.sbis.design.R.anim.right_in,
                            ru.gardetra.sbis.design.R.anim.right_out,
                            ru.gardetra.sbis.design.R.anim.right_in,
                            ru.gardetra.sbis.design.R.anim.right_out
                    )
                    .add(
                            ru.gardetra.sbis.common.R.id.overlay_container,
                            dependency.getCatalogItemDetailsFragment(paramBy),
                            CATALOG_DETAILS_FRAGMENT_TAG
                    )
                    .addToBackStack(CATALOG_DETAILS_FRAGMENT_TAG)
                    .commit()
        }
    }
}
