/*
 * Links the marked-type choice panel to calling screens through a fragment contract, where one
 * request key is used both to build the panel and to read its result. The factory wraps a
 * MovablePanelContentCreator in a movable dialog fragment. extractResult delegates to
 * MarkedTypeChoiceFragment, which reads the same result key that it writes.
 */
package ru.gardetra.sbis.catalog_screens.presentation.marked_production_type_choice

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.DialogFragment

import ru.gardetra.sbis.catalog_common.view.buildFragment
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionGroup
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionType
import ru.gardetra.sbis.catalog_decl.screens.marked_type.MarkedTypeFragmentFactory
import ru.gardetra.sbis.catalog_decl.screens.marked_type.MarkedTypeFragmentResult
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.DefaultFragmentContract
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment

/**
 * Реализация для связывания диалога выбора маркированной продукции с родительскими экранами
 *
 * @property requestKey - ключ для фрагмента в контейнере, будет использоваться для получения результата
 * @property factory - фабрика для создания новых экземпляров фрагмента
 */
class MarkedTypeFragmentContract(
    override val requestKey: String = "MARKED_TYPE_REQUEST_KEY"
) : DefaultFragmentContract<MarkedTypeFragmentFactory, MarkedTypeFragmentResult>() {

    override fun extractResult(data: Bundle): MarkedTypeFragmentResult {
        return MarkedTypeChoiceFragment.extractResult(data)
    }

    /**
     * A new factory object is created on each access. Each panel it builds carries this contract's
     * requestKey, so results come back under the key that callers listen for.
     */
    override val factory: MarkedTypeFragmentFactory
        get() = object : MarkedTypeFragmentFactory {
            override fun createPanel(
                context: Context,
                currentType: MarkedProductionType?,
                currentGroup: MarkedProductionGroup?
            ): DialogFragment {
                return buildFragment(
                    ContainerMovableDialogFragment.Builder(),
                    MovablePanelContentCreator(requestKey, currentType, currentGroup),
                    context
                )
            }
        }
}
