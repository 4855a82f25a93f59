/*
 * Holds the settings groups of one screen and moves their items through a prepare, show and clear
 * cycle. prepareItems replaces the groups and initializes each item once. toSections builds list
 * sections from the visible items on every redraw. onCleared disposes the items. One shared
 * observer on each item's isVisible calls the redraw callback. Results from screens, dialogs and
 * permission requests are matched to items by request code or tag and passed on.
 */
package ru.gardetra.sbis.settings_screen.view

import android.content.Intent
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.list.view.item.Item as ListItem
import ru.gardetra.sbis.list.view.item.Options as ItemOptions
import ru.gardetra.sbis.list.view.item.ViewHolderHelper
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.list.view.section.CardOption
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.list.view.utils.Sections
import ru.gardetra.sbis.settings_screen.content.ContentHolder
import ru.gardetra.sbis.settings_screen.content.Group
import ru.gardetra.sbis.settings_screen_common.BR
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.Item
import ru.gardetra.sbis.settings_screen_decl.RequestCodeWithActionProvider

/**
 * Пункты экрана настроек: готовит их (загрузка данных на время жизни экрана), собирает из видимых
 * пунктов секции списка и передаёт пунктам результаты диалогов, экранов и запросов разрешений.
 */
internal class SettingItemList {

    private var groups: List<Group> = emptyList()
    private var cardOption: CardOption? = null
    private var lifecycleOwner: LifecycleOwner? = null
    /**
     * Pairs initialize with onCleared, so each item is initialized and disposed at most once per
     * cycle.
     */
    private var initialized = false
    private var onVisibilityChanged: (() -> Unit)? = null
    /**
     * A single instance, so that removeObserver in onCleared detaches exactly what initialize
     * attached. It calls whichever callback is current.
     */
    private val visibilityObserver = Observer<Boolean> { onVisibilityChanged?.invoke() }

    /**
     * Recomputed on every read, so it always reflects the current groups.
     */
    private val items: List<Item>
        get() = groups.flatMap { it.items }

    /** Взять пункты из [holder]; [prepareItemsCallback] перерисовывает список, когда пункт спрятан или показан. */
    fun prepareItems(
        fragment: Fragment,
        holder: ContentHolder,
        resources: Resources,
        fragmentDelegateProvider: Delegate,
        prepareItemsCallback: () -> Unit
    ) {
        // Clears the previous content first. Otherwise the old items would keep the observer and
        // keep loading after being replaced.
        onCleared()
        // toList copies the groups, so later changes to the holder's collection do not reach this
        // list.
        groups = holder.groups.toList()
        cardOption = holder.cardOption
        // The fragment becomes the owner passed to each item's initialize and to each item's data
        // binding.
        lifecycleOwner = fragment
        onVisibilityChanged = prepareItemsCallback
        initialize(resources, fragmentDelegateProvider)
    }

    private fun initialize(resources: Resources, delegate: Delegate) {
        // Before the first prepareItems there is no owner, so nothing is initialized.
        val owner = lifecycleOwner ?: return
        if (initialized) return
        initialized = true
        // observeForever is not tied to a lifecycle, so every registration here depends on the
        // matching removal in onCleared.
        items.forEach { item ->
            item.viewModel?.isVisible?.observeForever(visibilityObserver)
            item.initialize(owner, resources, delegate)
        }
    }

    /** Секции списка из видимых пунктов. */
    fun toSections(resources: Resources, delegate: Delegate): Sections {
        // Initializes again when the list is rebuilt after onCleared; otherwise the flag makes
        // this a no-op.
        initialize(resources, delegate)
        // An item is visible unless isVisible holds false, so a missing model or a null value
        // still shows it. A group whose items are all hidden gives no section; for example, a
        // group of two items both set to false is dropped.
        val sections = groups.mapNotNull { group ->
            val visible = group.items.filter { it.viewModel?.isVisible?.value != false }
            if (visible.isEmpty()) return@mapNotNull null
            Section(
                items = visible.map { toListItem(it, resources, delegate) },
                options = Options(hasDividers = group.hasDividers, span = cardOption)
            )
        }
        return Sections(sections)
    }

    /**
     * SameItem compares by identity, so the list diff sees the same Item object as unchanged. Its
     * view updates through LiveData instead.
     */
    private fun toListItem(item: Item, resources: Resources, delegate: Delegate): ListItem<Item, RecyclerView.ViewHolder> =
        ListItem(
            data = item,
            holderHelper = ItemViewHolderHelper(item, resources, delegate, lifecycleOwner),
            comparable = SameItem(item),
            options = ItemOptions(
                onItemClick = { if (item.clickable()) item.onClick(resources, delegate) },
                onItemLongClick = { item.onLongClick(resources, delegate) },
                customBackground = item is ru.gardetra.sbis.settings_screen_decl.CustomBackgroundItem
            )
        )

    /** Жест обновления экрана: пункты перечитывают данные. */
    fun forceUpdate(lifecycleOwner: LifecycleOwner, resources: Resources) {
        // Sends the refresh to every item, hidden ones included.
        items.forEach { it.onForceUpdate(lifecycleOwner, resources) }
    }

    /** Результат экрана, открытого пунктом с кодом [requestCode]. */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?, resources: Resources, delegate: Delegate) {
        // Every action with a matching code receives the result, so duplicate codes make several
        // items respond.
        actions().filter { it.requestCode == requestCode }
            .forEach { it.onResult(resultCode, data, resources, delegate) }
    }

    /** Подтверждён старый диалог с кодом [requestCode]. */
    fun onYesOld(requestCode: Int, resources: Resources, delegate: Delegate) =
        onActivityResult(requestCode, android.app.Activity.RESULT_OK, null, resources, delegate)

    /** Подтверждён диалог с тегом [tag]. */
    fun onYes(tag: String, resources: Resources, delegate: Delegate) {
        // Dialog confirmation reaches each action whose tag matches, as RESULT_OK with no data.
        actions().filter { it.tag == tag }
            .forEach { it.onResult(android.app.Activity.RESULT_OK, null, resources, delegate) }
    }

    /** Результат запроса разрешений с кодом [requestCode]. */
    fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
        resources: Resources,
        delegate: Delegate
    ) {
        // Permission actions are kept apart from screen actions. A code used by both reaches only
        // the permission action here.
        items.mapNotNull { (it as? RequestCodeWithActionProvider)?.requestCodeWithPermissionAction }
            .filter { it.requestCode == requestCode }
            .forEach { it.onResult(permissions, grantResults, resources, delegate) }
    }

    /** Экран закрыт: пункты останавливают загрузку; следующий показ готовит их снова. */
    fun onCleared() {
        // Returns at once when nothing is initialized, so a second call does not dispose again.
        if (!initialized) return
        initialized = false
        items.forEach { item ->
            item.viewModel?.isVisible?.removeObserver(visibilityObserver)
            item.dispose()
        }
    }

    /**
     * Skips items that are not RequestCodeWithActionProvider and items whose action is null.
     */
    private fun actions() = items.mapNotNull { (it as? RequestCodeWithActionProvider)?.requestCodeWithAction }

    /** Вью пункта; модель пункта привязывается к data binding вью, если она есть. */
    private class ItemViewHolderHelper(
        private val item: Item,
        private val resources: Resources,
        private val delegate: Delegate,
        private val lifecycleOwner: LifecycleOwner?
    ) : ViewHolderHelper<Item, RecyclerView.ViewHolder> {

        override fun createViewHolder(parentView: ViewGroup): RecyclerView.ViewHolder {
            // Each view is built for one item, because getViewHolderType returns the item itself.
            val view = item.getView(LayoutInflater.from(parentView.context), resources, delegate)
            view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // getBinding gives null for a view without data binding, and then no model is
            // attached.
            DataBindingUtil.getBinding<ViewDataBinding>(view)?.apply {
                // A binding that does not declare viewModel returns false and keeps nothing.
                setVariable(BR.viewModel, item.viewModel)
                lifecycleOwner = this@ItemViewHolderHelper.lifecycleOwner
                // Binds right away, so the first layout already shows the model's values.
                executePendingBindings()
            }
            return object : RecyclerView.ViewHolder(view) {}
        }

        /**
         * There is nothing to bind on reuse: each holder belongs to a single item, and its content
         * follows that item's LiveData.
         */
        override fun bindToViewHolder(data: Item, viewHolder: RecyclerView.ViewHolder) = Unit

        /**
         * Using the item as the type keeps the list from giving one item's view to another item.
         */
        override fun getViewHolderType(): Any = item
    }

    private class SameItem(private val item: Item) : ComparableItem<Item> {
        /**
         * Identity only: two distinct Item objects are never the same, even with equal content.
         */
        override fun areTheSame(otherItem: Item): Boolean = otherItem === item
        override fun hasTheSameContent(otherItem: Item): Boolean = otherItem === item
    }
}
