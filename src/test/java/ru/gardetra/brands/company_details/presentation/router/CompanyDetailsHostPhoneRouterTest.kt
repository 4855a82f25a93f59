/*
 * Checks that CompanyDetailsHostPhoneRouter stops emitting onScreenChanged once its card fragment
 * is removed. The card is committed without the back stack, and the router is built over it. Then
 * two back-stack additions are made, one before and one after the card's removal. The TestObserver
 * must still hold only the first change.
 */
package ru.gardetra.brands.company_details.presentation.router

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.lang.reflect.Proxy
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.gardetra.brands.company_details.contract.CompanyDetailsHostDependency
import ru.gardetra.sbis.android_ext_decl.AndroidComponent

/** The company card's router: it tells of the activity's back-stack changes while its card lives. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CompanyDetailsHostPhoneRouterTest {

    @Test
    fun `a closed card's router no longer hears the activity's back stack`() {
        val owner = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val manager = owner.supportFragmentManager
        val card = Fragment()
        manager.beginTransaction().add(card, "card").commitNow()
        val component = object : AndroidComponent {
            override fun getFragment() = card
            override fun getActivity() = owner
            override fun getSupportFragmentManager() = manager
            override fun requireFragmentManagerFromParent() = manager
        }
        // The proxy returns null for every call, so the router works here only if it calls no
        // dependency method that returns a primitive.
        val dependency = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CompanyDetailsHostDependency::class.java)) { _, _, _ -> null }
        val changes = CompanyDetailsHostPhoneRouter(dependency as CompanyDetailsHostDependency, component).onScreenChanged.test()
        // addToBackStack makes this a back-stack change the router reports;
        // executePendingTransactions delivers it before the count is checked.
        manager.beginTransaction().add(Fragment(), "panel").addToBackStack(null).commit()
        manager.executePendingTransactions()
        changes.assertValueCount(1)

        // commitNow removes the card at once, so the card is gone before the next back-stack
        // change happens.
        manager.beginTransaction().remove(card).commitNow()
        manager.beginTransaction().add(Fragment(), "next").addToBackStack(null).commit()
        manager.executePendingTransactions()
        changes.assertValueCount(1)
    }
}
