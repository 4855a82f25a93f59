/*
 * Plugs the codes list screen into DefaultFragmentContract. Results are parsed by
 * CodesListFragment.extractResult, and the factory opens the list inside a
 * ContainerMovableDialogFragment. The content is made by a MovablePanelContentCreator that carries
 * this contract's requestKey, so the fragment posts its result under the same key.
 */
package ru.gardetra.sbis.catalog_screens.presentation.codes_list

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import ru.gardetra.sbis.catalog_common.view.buildFragment
import ru.gardetra.sbis.catalog_decl.screens.codes.CodesListFragmentFactory
import ru.gardetra.sbis.catalog_decl.screens.codes.CodesListFragmentResult
import ru.gardetra.sbis.catalog_decl.screens.codes.CodesListModel
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.DefaultFragmentContract
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment

/**
 * Контракт фрагмента списка кодов.
 *
 * @param requestKey ключ для получения результата
 */
class CodesListFragmentContract(override val requestKey: String = "CODES_LIST_REQUEST_KEY") :
    DefaultFragmentContract<CodesListFragmentFactory, CodesListFragmentResult>() {

    override fun extractResult(data: Bundle): CodesListFragmentResult = CodesListFragment.extractResult(data)

    /**
     * A getter, so every access returns a new factory object.
     */
    override val factory: CodesListFragmentFactory get() {
        return object : CodesListFragmentFactory {
            override fun createPanel(context: Context, model: CodesListModel): DialogFragment {
                // Passes requestKey and model on to CodesListFragment.createFragment when the
                // dialog makes its content.
                val contentCreator = MovablePanelContentCreator(requestKey, model)
                return buildFragment(
                    fragmentBuilder = ContainerMovableDialogFragment.Builder(),
                    contentCreator = contentCreator,
                    context = context
                )
            }
        }
    }
}
