/*
 * Sends the modifier list screen's back navigation and results through the hosting activity.
 * Results are posted as fragment results on the activity's support FragmentManager. There are two
 * kinds: one carries the data under the key passed to the constructor, and the other carries an
 * empty bundle under a fixed key.
 */
package ru.gardetra.sbis.modifier_list.presentation.router

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.common_catalog_items_decl.screen_feature.ModifierListFragmentResultData
import ru.gardetra.sbis.modifier_list.contract.internal.ModifierListRouter
import ru.gardetra.sbis.viper.arch.router.AbstractRouter

/**
 * Роутер методов, доступных при работе представления модификаторов на телефоне.
 */
class ModifierListPhoneRouter(
    androidComponent: AndroidComponent,
    private val modifierListResultKey: String
) : AbstractRouter(androidComponent), ModifierListRouter {

    /**
     * Looked up on every access. The activity must be a FragmentActivity for the cast to succeed.
     */
    private val fragmentManager: FragmentManager
        get() = (androidComponent.activity as FragmentActivity).supportFragmentManager

    /**
     * Does nothing if the component currently has no activity.
     */
    override fun requestActivityBackPressed() {
        androidComponent.activity?.onBackPressed()
    }

    /**
     * The same key is used both as the request key and as the key inside the bundle, so the
     * listener reads the data back with the key it registered.
     */
    override fun setFragmentResult(resultData: ModifierListFragmentResultData) {
        fragmentManager.setFragmentResult(modifierListResultKey, bundleOf(modifierListResultKey to resultData))
    }

    /**
     * Uses a fixed key, separate from modifierListResultKey, and stores Bundle.EMPTY as the bundle
     * value.
     */
    override fun setFragmentResult() {
        fragmentManager.setFragmentResult(
            "MODIFIER_LIST_FRAGMENT_RESULT_CHARS",
            bundleOf("MODIFIER_LIST_FRAGMENT_RESULT_CHARS" to Bundle.EMPTY)
        )
    }
}
