package ru.evlaria.user_payment.web.presentation.router

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import ru.evlaria.user_payment.decl.PaymentFragmentResult
import ru.evlaria.user_payment.web.contract.internal.PaymentRouter
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.modalwindows.movable_container.ForceCloseable
import ru.gardetra.sbis.viper.arch.router.AbstractRouter

internal class PaymentPhoneRouter(
    private val requestKey: String,
    androidComponent: AndroidComponent
) : AbstractRouter(androidComponent), PaymentRouter {
    override fun closePaymentScreen(success: Boolean, paymentLink: String) {
        // Result goes on the parent when present, else on the fragment; with neither, nothing is
        // delivered. Its manager is taken before closing, as a popped fragment has none.
        val resultFragment: Fragment? = androidComponent.fragment?.parentFragment ?: androidComponent.fragment
        val resultManager = resultFragment?.parentFragmentManager

        // A parent that supports forced close is closed directly; any other parent, or none, falls
        // back to an immediate back stack pop.
        androidComponent.fragment?.parentFragment?.let {
            (it as? ForceCloseable)?.forceClose() ?: androidComponent.supportFragmentManager.popBackStackImmediate()
        } ?: androidComponent.supportFragmentManager.popBackStackImmediate()

        // Bundle key equals the request key.
        resultManager?.setFragmentResult(
                requestKey, bundleOf(
                requestKey to PaymentFragmentResult(
                        success = success,
                        paymentLink = paymentLink
                )
        ))
    }
}
