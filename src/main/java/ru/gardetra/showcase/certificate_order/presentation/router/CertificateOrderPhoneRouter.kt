/*
 * Phone router for the certificate-order screen that opens the background chooser as a movable
 * panel. It wraps the chooser content in a ContainerMovableFragment and hands it to
 * addFragmentWithBackStack, using the parent's fragment manager and the common overlay_container
 * id.
 */
package ru.gardetra.showcase.certificate_order.presentation.router

import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.android_ext_decl.getContext
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableFragment
import ru.gardetra.sbis.viper.arch.router.AbstractRouter
import ru.gardetra.showcase.appcommon.helper.requireFragmentManagerFromParent
import ru.gardetra.showcase.certificate_order.contract.internal.CertificateOrderRouter
import ru.gardetra.showcase.certificate_order.presentation.view.background_chooser.Background
import ru.gardetra.showcase.certificate_order.presentation.view.background_chooser.BackgroundChooserFragment

class CertificateOrderPhoneRouter internal constructor(androidComponent: AndroidComponent) :
    AbstractRouter(androidComponent), CertificateOrderRouter {

    /**
     * The backgrounds list goes to the content Creator rather than to a fragment instance. The
     * panel's expanded height fits its content. Its colour is read from the theme attribute
     * unaccentedBackgroundColor through the component's context each time this method runs. The
     * root container gets a fixed content description string.
     */
    override fun showBackgroundChooser(backgrounds: ArrayList<Background>) {
        addFragmentWithBackStack(
            androidComponent.requireFragmentManagerFromParent(),
            ContainerMovableFragment.Builder()
                    .setContentCreator(BackgroundChooserFragment.Creator(backgrounds))
                    .setExpandedPeekHeight(MovablePanelPeekHeight.FitToContent())
                .setContainerBackgroundColor(androidComponent.getContext().getColorFromAttr(R.attr.unaccentedBackgroundColor))
                .rootContainerContentDesc("certificate_order_background_chooser_panel")
                .build(),
                ru.gardetra.sbis.common.R.id.overlay_container
        )
    }
}
