/*
 * Wraps one catalog record as a list Item. Its view holder creates a DefaultElementView and binds
 * the given DefaultElementModel to it, while a row click is sent to the ItemActionDelegate
 * together with the wrapped data. isMultiSelect controls both whether the checkbox shows and where
 * the click goes. The model and the data are passed in separately, and nothing here links them.
 */
package ru.gardetra.sbis.catalog_screens.presentation.common_views.default_element

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.crud4.view.Refreshable
import ru.gardetra.sbis.crud4.view.viewmodel.ItemActionDelegate
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.list.view.item.ViewHolderHelper
import ru.gardetra.sbis.service.IdentifierProtocol
import ru.gardetra.sbis.service.generated.Decorated

/**Дефолтный элемент для списков*/
class DefaultElementListItem<IDENTIFIER_TYPE, T : Decorated<out IdentifierProtocol<IDENTIFIER_TYPE>, IDENTIFIER_TYPE>>(
    data: T,
    actionDelegate: ItemActionDelegate<T, IDENTIFIER_TYPE>,
    model: DefaultElementModel,
    isMultiSelect: Boolean = false
) : Item<DefaultElementModel, RecyclerView.ViewHolder>(
    model,
    object : ViewHolderHelper<DefaultElementModel, RecyclerView.ViewHolder> {
        /**Дефолтный ViewHolder для [DefaultElementListItem]*/
        override fun createViewHolder(parentView: ViewGroup): RecyclerView.ViewHolder = object : RecyclerView.ViewHolder(
            DefaultElementView(parentView.context)
        ) {}

        /**Вешает данные модели на Вью*/
        override fun bindToViewHolder(elementModel: DefaultElementModel, viewHolder: RecyclerView.ViewHolder) {
            // Folders never get a checkbox, even in multi-select mode. The marker is always hidden
            // for these rows, so model.isMarked has no effect here.
            val needShowCheckbox = isMultiSelect && !elementModel.isFolder

            (viewHolder.itemView as? DefaultElementView)?.setData(
                model = elementModel,
                isMarkerVisible = false,
                isCheckboxVisible = needShowCheckbox
            )
        }
    },
        options = Options(
            {
                when {
                    // The folder test comes first, so a folder opens even in multi-select mode. A
                    // null nodeType counts as not a folder. This check uses data.nodeType, not
                    // model.isFolder.
                    data.nodeType == true -> actionDelegate.openFolderClick(data)
                    isMultiSelect -> actionDelegate.selectClick(data)
                    else -> actionDelegate.itemClick(data)
                }
            },
            null,
            0,
            false,
            false,
            true,
            true
        )
), Refreshable
