/*
 * Connects an SbisList to collection view models and to Rx data streams, and turns flat items with
 * section options into list sections. subscribeToDataChange rebuilds the whole list data on each
 * update, optionally with a first item in front. It also applies a forced background after every
 * change.
 */
package ru.gardetra.sbis.crud3

import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import ru.gardetra.sbis.crud3.view.datachange.DataChange
import ru.gardetra.sbis.crud4.view.FirstItemFactory
import ru.gardetra.sbis.crud4.view.FirstItemHiddenWhenEmpty
import ru.gardetra.sbis.list.view.SbisList
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.section.ForceBackgroundColor
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.list.view.utils.Sections

/** Сообщать модели [viewModel] о прокрутке списка. */
fun SbisList.bindWithViewModel(viewModel: CollectionViewModel<*, *>) {
    // Each call adds another listener; none is removed here.
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            viewModel.onScroll(recyclerView, dx, dy)
        }
    })
}

/**
 * Показывать в списке элементы из изменений [dataChange]: первым - элемент [firstItemFactory] (если есть), фон - по
 * [backgroundColor]; каждое изменение передаётся в [onDataChanged]. Подписку надо освободить, когда список не нужен.
 */
fun SbisList.subscribeToDataChange(
    dataChange: Observable<DataChange<ItemWithSection<Item<*, *>>>>,
    firstItemFactory: FirstItemFactory<Item<*, *>>?,
    backgroundColor: () -> ForceBackgroundColor,
    onDataChanged: (DataChange<ItemWithSection<Item<*, *>>>) -> Unit = {}
): Disposable = dataChange
    .observeOn(AndroidSchedulers.mainThread())
    .subscribe { change ->
        if (change is DataChange.Update) {
            // A new first item is built on each update. It is dropped when it is marked
            // FirstItemHiddenWhenEmpty and there are no other items.
            val firstItem = firstItemFactory?.create()
                ?.takeUnless { it.item is FirstItemHiddenWhenEmpty && change.allItems.isEmpty() }
                ?.let { ItemWithSection(it.section, it.item) }
            // The first item goes before all the others, so it joins the first section when its
            // options equal that section's options.
            setListData(listOfNotNull(firstItem).plus(change.allItems).toSections())
        }
        // Runs for every change, including Progress, Error and Filtering, not only for updates.
        // NONE keeps the current background.
        when (backgroundColor()) {
            ForceBackgroundColor.WHITE -> setBackgroundColor(Color.WHITE)
            ForceBackgroundColor.DARK -> setBackgroundColor(Color.BLACK)
            ForceBackgroundColor.NONE -> Unit
        }
        // Called after the list data and the background have been applied.
        onDataChanged(change)
    }

/** Разложить элементы по секциям: подряд идущие элементы с одинаковыми настройками секции - одна секция. */
@Suppress("UNCHECKED_CAST")
internal fun List<ItemWithSection<Item<*, *>>>.toSections(): Sections {
    val sections = mutableListOf<Section>()
    forEach { itemWithSection ->
        val item = itemWithSection.item
        val last = sections.lastOrNull()
        // Only consecutive items are merged: options A, A, B, A give three sections with 2, 1 and
        // 1 items. An empty list gives no sections.
        if (last != null && last.options == itemWithSection.section) {
            sections[sections.lastIndex] = last.copy(items = last.items + item)
        } else {
            sections.add(Section(listOf(item), itemWithSection.section))
        }
    }
    return Sections(sections)
}
