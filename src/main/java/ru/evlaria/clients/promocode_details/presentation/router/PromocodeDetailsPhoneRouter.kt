/*
 * Carries out the screen's two navigation actions. One opens company details as an overlay
 * fragment placed on the back stack. The other hands a wallet link to an external app through the
 * system chooser. Both rely on the activity held by the AndroidComponent passed to AbstractRouter.
 */
package ru.evlaria.clients.promocode_details.presentation.router

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import java.util.UUID
import ru.evlaria.clients.promocode_details.contract.PromocodeDetailsDependency
import ru.evlaria.clients.promocode_details.contract.internal.PromocodeDetailsRouter
import ru.obnera.declaration.feature.companydetails.ui.CompanyDetailsParamBy
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.common.R
import ru.gardetra.sbis.viper.arch.router.AbstractRouter
import ru.gardetra.sbis.viper.arch.router.FragmentTransactionCustomAnimations

/**
 * Роутер.
 * */
public class PromocodeDetailsPhoneRouter(
    private val dependency: PromocodeDetailsDependency,
    androidComponent: AndroidComponent
) : AbstractRouter(androidComponent), PromocodeDetailsRouter {

    override fun toCompany(companyUuid: UUID) {
        // The dependency may return null for this company; in that case the method returns and
        // nothing is opened.
        val fragment = dependency.getCompanyDetailsFragment(
            CompanyDetailsParamBy.CompanyUuid(companyUuid)
        ) ?: return
        // The fragment transaction needs supportFragmentManager, which only a FragmentActivity
        // provides.
        val activity = androidComponent.activity as FragmentActivity
        // The fragment goes into the shared overlay container and onto the back stack, so Back
        // removes it. It slides in and out from the right.
        addFragmentWithBackStack(
            fragmentManager = activity.supportFragmentManager,
            fragment = fragment,
            containerId = R.id.overlay_container,
            animations = FragmentTransactionCustomAnimations.rightInRightOutAnimations
        )
    }

    override fun openWallet(gPayCardLink: String) {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            data = Uri.parse(gPayCardLink)
        }
        // The chooser has no title and lets the user pick the app that handles the link. The ?.
        // call skips the launch when the activity is null.
        androidComponent.activity?.startActivity(
            Intent.createChooser(
                intent,
                null
            )
        )
    }
}
