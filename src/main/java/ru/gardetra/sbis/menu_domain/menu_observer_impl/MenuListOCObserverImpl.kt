/*
 * Turns each list change reported by a menu controller observer into one event on an Rx Subject.
 * The event is a pair of an R.id tag naming the kind of change and its payload. Every callback
 * first logs a warning carrying folderId, which is used only in logs, then converts incoming
 * values with map() and emits the pair.
 */
package ru.gardetra.sbis.menu_domain.menu_observer_impl

import io.reactivex.subjects.Subject
import ru.gardetra.sbis.common.generated.ErrorInfo
import ru.gardetra.sbis.common.generated.OCObserverI
import ru.gardetra.sbis.common.generated.OCObserverT
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.map
import ru.gardetra.sbis.menu_domain.R
import ru.gardetra.sbis.saby_menu.generated.MenuListItem
import ru.gardetra.sbis.saby_menu.generated.MenuListOCObserver
import timber.log.Timber

/**
 * @SelfDocumented
 */
class MenuListOCObserverImpl(private val action: Subject<Pair<Int, Any>>, private val folderId: String?) : MenuListOCObserver {

    /**
     * @SelfDocumented
     */
    override fun onAdd(items: ArrayList<OCObserverT<MenuListItem>>) {
        Timber.w("catalog_list_menu_tag folderId=$folderId MenuListOCObserver onAdd()")
        // Each OCObserverT entry is converted with map(), so subscribers receive converted values
        // rather than generated types. onReplace emits the same shape under its own tag.
        action.onNext(R.id.catalog_list_menu_observer_add_action to items.map { it.map()})
    }

    /**
     * @SelfDocumented
     */
    override fun onMove(items: ArrayList<OCObserverI>) {
        Timber.w("catalog_list_menu_tag folderId=$folderId MenuListOCObserver onMove()")
        action.onNext(R.id.catalog_list_menu_observer_move_action to items.map { it.map() })
    }

    /**
     * @SelfDocumented
     */
    override fun onRemove(indexes: ArrayList<Int>) {
        Timber.w("catalog_list_menu_tag folderId=$folderId MenuListOCObserver onRemove()")
        // Indexes are emitted as received, without conversion, as the same ArrayList instance.
        action.onNext(R.id.catalog_list_menu_observer_remove_action to indexes)
    }

    /**
     * @SelfDocumented
     */
    override fun onReplace(items: ArrayList<OCObserverT<MenuListItem>>) {
        Timber.w("catalog_list_menu_tag folderId=$folderId MenuListOCObserver onReplace()")
        action.onNext(R.id.catalog_list_menu_observer_replace_action to items.map { it.map()})
    }

    /**
     * @SelfDocumented
     */
    override fun onReset(items: ArrayList<MenuListItem>) {
        Timber.w("catalog_list_menu_tag folderId=$folderId MenuListOCObserver onReset()")
        // onReset and onResetAsync emit the same converted list shape. Only the R.id tag differs,
        // so subscribers must switch on the tag to tell them apart.
        action.onNext(R.id.catalog_list_menu_observer_reset_action to items.map { it.map()})
    }

    /**
     * @SelfDocumented
     */
    override fun onResetAsync(items: ArrayList<MenuListItem>) {
        Timber.w("catalog_list_menu_tag folderId=$folderId MenuListOCObserver onResetAsync()")
        action.onNext(R.id.catalog_list_menu_observer_reset_async_action to items.map { it.map()})
    }

    /**
     * @SelfDocumented
     */
    override fun onSync(error: ErrorInfo?) {
        Timber.w("catalog_list_menu_tag folderId=$folderId MenuListOCObserver onSync()")
        // The pair's second value is typed Any and cannot be null, so a missing error is replaced
        // by ErrorInfo.stub(). Subscribers therefore receive an error object on every sync.
        action.onNext(R.id.catalog_list_menu_observer_sync_action to (error?.map() ?: ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.ErrorInfo.stub()))
    }
}
