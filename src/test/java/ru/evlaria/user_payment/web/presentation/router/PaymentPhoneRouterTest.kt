/*
 * Checks PaymentPhoneRouter.closePaymentScreen on a real fragment stack that Robolectric builds.
 * The payment fragment goes on the activity's back stack, and a result listener is registered
 * under the router's request key. The router gets an AndroidComponent that points every lookup at
 * that one activity and manager.
 */
package ru.evlaria.user_payment.web.presentation.router

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.evlaria.user_payment.decl.PaymentFragmentResult
import ru.gardetra.sbis.android_ext_decl.AndroidComponent

/** The payment screen's router: it closes the screen and hands its result to the screen that opened it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentPhoneRouterTest {

    @Test
    fun `a payment screen on the activity's back stack closes and its result reaches the activity's listener`() {
        val owner = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val manager = owner.supportFragmentManager
        val payment = Fragment()
        // The fragment is added with addToBackStack so closing can pop it;
        // executePendingTransactions applies the commit before the router runs.
        manager.beginTransaction().add(payment, "payment").addToBackStack(null).commit()
        manager.executePendingTransactions()
        var result: PaymentFragmentResult? = null
        // The listener reads the parcelable stored under the request key itself, so the result
        // must sit in the bundle under that same key. The owner is already resumed by setup, so a
        // result is delivered at once.
        manager.setFragmentResultListener("PAYMENT", owner) { key, bundle -> result = bundle.getParcelable(key) }
        val component = object : AndroidComponent {
            override fun getFragment() = payment
            override fun getActivity() = owner
            override fun getSupportFragmentManager() = manager
            override fun requireFragmentManagerFromParent() = manager
        }

        PaymentPhoneRouter("PAYMENT", component).closePaymentScreen(true, "https://pay.example/1")

        // A null tag lookup shows that the payment fragment was removed from the manager.
        assertNull(manager.findFragmentByTag("payment"))
        assertEquals(PaymentFragmentResult(success = true, paymentLink = "https://pay.example/1"), result)
    }
}
