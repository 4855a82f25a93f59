/*
 * Opens the catalog item details screen from the cart on phones. It adds the details fragment on
 * top of the overlay container in a back-stack transaction, and a tag check ignores a new request
 * while one is shown. Each opening registers a back-stack listener that calls closeAllowed when
 * the tagged fragment can no longer be found. removeBackStackChangedListener detaches the most
 * recently stored listener. The fragment manager is read from the activity on every use, so calls
 * do nothing while no activity is attached.
 */
package ru.gardetra.sbis.cart.presentation.router

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.cart.contract.CartDependency
import ru.gardetra.sbis.cart.contract.internal.CartRouter
import ru.gardetra.sbis.common_catalog_items_decl.models.CatalogDetailsBy
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter

/**
 * Роутер корзины для телефонов
 *
 * @param dependency зависимость компонента корзины
 * @param androidComponent android-компонент для работы с навигацией
 */
internal class CartPhoneRouter(
    private val dependency: CartDependency,
    private val androidComponent: AndroidComponent
) : FragmentRouter(), CartRouter {

    private var backStackChangedListener: FragmentManager.OnBackStackChangedListener? = null
    /**
     * Starts empty and is set on each opening to "cart_" plus the details fragment's simple class
     * name. It serves as both the fragment tag and the back-stack entry name.
     */
    private var catalogItemDetailsTag = ""

    /**
     * Read from the activity on each access, so it is null whenever androidComponent has no
     * activity.
     */
    private val supportFragmentManager: FragmentManager?
        get() {
            return androidComponent.activity?.supportFragmentManager
        }

    override fun removeBackStackChangedListener() {
        // Only the last stored listener is removed; a listener from an earlier opening was
        // overwritten in the field.
        backStackChangedListener?.let {
            supportFragmentManager?.removeOnBackStackChangedListener(it)
        }
    }

    override fun toCatalogItemDetails(paramBy: CatalogDetailsBy, closeAllowed: () -> Unit) = execute {
        val manager = supportFragmentManager ?: return@execute
        // A details fragment with the current tag is already present, so no duplicate is stacked.
        if (manager.findFragmentByTag(catalogItemDetailsTag) != null) return@execute
        // Когда карточка ушла из стека, сообщаем, что закрытие разрешено
        FragmentManager.OnBackStackChangedListener {
            // The listener reads the field when it fires, so it sees the tag assigned further
            // below rather than the value at registration.
            if (manager.findFragmentByTag(catalogItemDetailsTag) == null) {
                closeAllowed()
            }
        }.also {
            manager.addOnBackStackChangedListener(it)
            backStackChangedListener = it
        }
        val catalogItemDetailsFragment = dependency.getCatalogItemDetailsFragment(paramBy)
        // For example, a fragment whose simple class name is Foo gets the tag and back-stack name
        // "cart_Foo".
        catalogItemDetailsTag = "cart_${catalogItemDetailsFragment.javaClass.simpleName}"
        // The same slide pair is used for enter and pop-enter animations. add keeps the cart
        // beneath the details screen, and addToBackStack lets a back press remove it, which
        // triggers the listener.
        manager
            .beginTransaction()
            .setCustomAnimations(
                R.anim.right_in,
                R.anim.right_out,
                R.anim.right_in,
                R.anim.right_out
            )
            .add(
                ru.gardetra.sbis.common.R.id.overlay_container,
                catalogItemDetailsFragment,
                catalogItemDetailsTag
            )
            .addToBackStack(catalogItemDetailsTag)
            .commit()
    }
}
