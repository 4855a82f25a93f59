/*
 * Public entry point to the category picker for other modules. Its factory builds a movable dialog
 * whose content creator produces CategoryHostFragment from the request key, external context and
 * params. extractResult hands the returned bundle to the host's parser, so both sides use the same
 * result key.
 */
package ru.gardetra.sbis.catalog_screens.presentation.category.host

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.DialogFragment
import ru.gardetra.sbis.catalog_common.view.buildFragment
import ru.gardetra.sbis.catalog_decl.screens.category.CategoryFragmentFactory
import ru.gardetra.sbis.catalog_decl.screens.category.CategoryParams
import ru.gardetra.sbis.catalog_decl.screens.category.CategoryResult
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.DefaultFragmentContract
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment

/**
 * Публичное определение для фрагмента выбора категории.
 */
class CategoryHostFragmentContract(
    override val requestKey: String = "CATEGORY_REQUEST_KEY"
) : DefaultFragmentContract<CategoryFragmentFactory, CategoryResult>() {

    /**
     * The getter makes a new anonymous factory on each access; it captures requestKey from this
     * contract.
     */
    override val factory: CategoryFragmentFactory
        get() = object : CategoryFragmentFactory {

            /** @SelfDocumented */
            override fun createPanel(
                context: Context,
                externalContext: Parcelable?,
                params: CategoryParams
            ): DialogFragment {
                // The content is given as a Parcelable creator that carries the key, context and
                // params, and the host fragment is produced from it.
                return ContainerMovableDialogFragment.Builder().buildFragment(
                    MovablePanelContentCreator(requestKey, externalContext, params),
                    context
                )
            }
        }

    /**
     * Delegates to the host, which throws if the bundle holds no result under "RESULT_KEY".
     */
    override fun extractResult(data: Bundle): CategoryResult {
        return CategoryHostFragment.extractResult(data)
    }
}
