/*
 * Wraps a ClassifierItemModel as a list Item. Its holder helper creates one
 * ClassifierElementItemView per view holder and binds a model by calling setData. The click option
 * decides between actions using the original data object, not the model. When nodeType is true,
 * the click goes to openFolderClick, and in every other case it goes to itemClick.
 */
package ru.gardetra.sbis.catalog_screens.presentation.classifiers.ui.view.item

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.crud4.view.Refreshable
import ru.gardetra.sbis.crud4.view.viewmodel.ItemActionDelegate
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.list.view.item.ViewHolderHelper
import ru.gardetra.sbis.service.IdentifierProtocol
import ru.gardetra.sbis.service.generated.Decorated

/**
 * Элемент списка для отображения данных из классификатора
 */
internal class ClassifierElementListItem<IDENTIFIER_TYPE, T : Decorated<out IdentifierProtocol<IDENTIFIER_TYPE>, IDENTIFIER_TYPE>> (
    data: T,
    actionDelegate: ItemActionDelegate<T, IDENTIFIER_TYPE>,
    model: ClassifierItemModel
) : Item<ClassifierItemModel, RecyclerView.ViewHolder>(
    data = model,
    holderHelper = object : ViewHolderHelper<ClassifierItemModel, RecyclerView.ViewHolder> {

        /**
         * The view holder is an anonymous subclass, since RecyclerView.ViewHolder is abstract.
         */
        override fun createViewHolder(parentView: ViewGroup): RecyclerView.ViewHolder {
            val view = ClassifierElementItemView(parentView.context)
            return object : RecyclerView.ViewHolder(view) {}
        }

        /**
         * If the holder's view is not a ClassifierElementItemView, the safe cast makes binding do
         * nothing.
         */
        override fun bindToViewHolder(data: ClassifierItemModel, holder: RecyclerView.ViewHolder) {
            (holder.itemView as? ClassifierElementItemView)?.setData(data)
        }
    },
    options = Options(
        {
            // nodeType is nullable, so "== true" sends both false and null to itemClick.
            if (data.nodeType == true) {
                actionDelegate.openFolderClick(data)
            } else {
                actionDelegate.itemClick(data)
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
