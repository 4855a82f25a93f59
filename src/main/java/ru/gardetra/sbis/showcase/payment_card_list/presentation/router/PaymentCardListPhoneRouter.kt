/*
 * Phone router for the payment card list. back pops the back stack, and closeToAddCard closes the
 * topmost fragment if it is a closeable container. toAddLink opens a movable panel with payment
 * content for a link, placed in the overlay container and added to the back stack.
 */
package ru.gardetra.sbis.showcase.payment_card_list.presentation.router

import ru.evlaria.user_payment.decl.PaymentFragmentProvider
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.common.R
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableFragment
import ru.gardetra.sbis.showcase.payment_card_list.contract.PaymentCardListDependency
import ru.gardetra.sbis.showcase.payment_card_list.contract.internal.PaymentCardListRouter
import ru.gardetra.sbis.viper.arch.router.AbstractRouter

class PaymentCardListPhoneRouter  (
    val dependency: PaymentCardListDependency,
    androidComponent: AndroidComponent
): AbstractRouter(androidComponent), PaymentCardListRouter {

    override fun back() {
        popBackPressed()
    }

    /**
     * Only the last fragment in the manager is checked; if it is not Container.Closeable, the call
     * does nothing.
     */
    override fun closeToAddCard() {
        (androidComponent.supportFragmentManager.fragments.lastOrNull() as? Container.Closeable)?.closeContainer()
    }

    override fun toAddLink(link: String, simpleTitle: String) {
        // The content creator comes from the screen's dependency, so what the panel shows is
        // decided outside this router.
        val contentCreator: ContentCreatorParcelable = dependency.getPaymentContentCreator(link, "", simpleTitle = simpleTitle)
        val paymentCardAddFragment = ContainerMovableFragment.Builder()
            .setExpandedPeekHeight(MovablePanelPeekHeight.Percent(1f))
            .setContentCreator(contentCreator)
            .setDefaultHeaderPaddingEnabled(false)
            .rootContainerContentDesc("payment_card_add_panel")
            .build()
                addFragmentWithBackStack(paymentCardAddFragment, R.id.overlay_container)
    }
}
