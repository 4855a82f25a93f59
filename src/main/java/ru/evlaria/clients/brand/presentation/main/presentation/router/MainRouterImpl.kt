/*
 * Routes the brand main screen. It can restart the main activity and carry over intent data, or
 * open overlay fragments for authorization, the catalog, city choice and chain choice. Fragments
 * and creators come from MainDependency. They are added with back stack into overlay_container
 * through the parent router's addFragmentWithBackStack. Several routes first check the fragment
 * manager and return without adding anything when a blocking fragment is already present.
 */
package ru.evlaria.clients.brand.presentation.main.presentation.router

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import java.util.UUID
import ru.evlaria.clients.brand.presentation.main.contract.MainDependency
import ru.evlaria.clients.brand.presentation.main.contract.MainRouter
import ru.obnera.application.presentation.intent.SabyClientsMainRouterImpl
import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuParams
import ru.obnera.declaration.feature.citychooser.CityChooserParams
import ru.obnera.declaration.feature.company_chain_chooser.ui.CompanyChainChooserParams
import ru.obnera.models.model.CityChooserModel
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.android_ext_decl.getContext
import ru.gardetra.sbis.common.R
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.login.obnera.auth.contract.FastEntryFeature
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableFragment
import ru.gardetra.sbis.mvi_extension.router.fragment.allowPopBackStack
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreview
import ru.gardetra.sbis.viper.arch.router.FragmentTransactionCustomAnimations
import timber.log.Timber

internal class MainRouterImpl(
    private val dependency: MainDependency,
    androidComponent: AndroidComponent
) : SabyClientsMainRouterImpl<MainDependency>(dependency, androidComponent), MainRouter {

    override fun recreateActivity(preview: LinkPreview?, intent: Intent?) {
        // context holds the Intent built by the dependency. Extras and categories of the incoming
        // intent are copied onto it.
        val context = dependency.getMainActivityIntent()

        intent?.run {
            context.putExtras(this)
            // An intent with no categories gives null here, so the safe call skips copying them.
            intent.categories?.forEach(context::addCategory)
        }

        preview?.let {
            context.putExtra("INTENT_PARAMS", it)
        }

        with(context) {
            // The RELOAD_MAIN_FRAGMENT category marks the restart. With FLAG_ACTIVITY_SINGLE_TOP,
            // a main activity already on top receives the intent through onNewIntent instead of
            // being created again. When the component has no fragment, nothing is started.
            addCategory("RELOAD_MAIN_FRAGMENT")
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            androidComponent.fragment?.startActivity(this)
        }
    }

    override fun requestAuthorizationPanel(clientId: Int?) {
        val isOverlayAllowPopBackStack =
            androidComponent.supportFragmentManager.allowPopBackStack()
        Timber.d("OHIO: requestAuthorizationPanel ${!isOverlayAllowPopBackStack}")
        // The fast entry fragment is added only when allowPopBackStack() returns false for the
        // support fragment manager.
        if (!isOverlayAllowPopBackStack) {
            addFragmentWithBackStack(
                fragment = FastEntryFeature.createFragment(clientId = clientId),
                containerId = R.id.overlay_container
            )
        }
    }

    override fun toCatalog(params: ChipsMenuParams) {
        // When the dependency returns null for these params, no catalog opens.
        dependency.getChipsMenuFragment(params)?.let {
            addFragmentWithBackStack(
                fragment = it,
                containerId = R.id.overlay_container,
                animations = FragmentTransactionCustomAnimations.rightInRightOutAnimations
            )
        }
    }


    override fun toCityChooser(
        cityId: String,
        cityName: String,
        parentCompanyId: Int,
        sppUuid: UUID
    ) {
        // The activity must be a FragmentActivity, or this cast throws ClassCastException.
        val fm = (androidComponent.activity as FragmentActivity).supportFragmentManager
        // A chooser already added under the tag below makes this call do nothing, which prevents
        // stacking two city panels.
        if (fm.findFragmentByTag(CITY_CHOOSER_CONTENT_CREATOR) != null) {
            return
        }
        val cityModel = CityChooserModel(cityId, cityName, null, 0)
        val params = CityChooserParams(
            ru.gardetra.brands.company_chain_chooser.R.style.CompanyChainSelectionDefaultTheme,
            false,
            cityModel,
            true,
            parentCompanyId,
            sppUuid
        )
        val contentCreator = dependency.getCityChooserEditorCreator(params)
        // The panel background is read from the current theme's backgroundColor attribute.
        val containerBackgroundColor = getColorFromAttr(
            getContext(androidComponent), com.google.android.material.R.attr.backgroundColor
        )
        // The tag set here is the one the guard at the top of this method searches for.
        addFragmentWithBackStack(
            fragmentManager = fm,
            fragment = ContainerMovableFragment.Builder()
                .setContentCreator(contentCreator)
                .setExpandedPeekHeight(MovablePanelPeekHeight.Percent(1f))
                .setDefaultHeaderPaddingEnabled(false)
                .setContainerBackgroundColor(containerBackgroundColor)
                .build(),
            containerId = R.id.overlay_container,
            tag = CITY_CHOOSER_CONTENT_CREATOR
        )
    }

    override fun toCompanyChainChooser(params: CompanyChainChooserParams) {
        // The chain chooser does not open while a fragment tagged DELIVERY_MAP_FRAGMENT_TAG is
        // present.
        if (androidComponent.supportFragmentManager
                .findFragmentByTag("DELIVERY_MAP_FRAGMENT_TAG") != null
        ) {
            return
        }
        // When the dependency gives no fragment, the method returns quietly.
        val fragment = dependency.getCompanyChainChooserMovableFragment(
            params
        ) ?: return
        addFragmentWithBackStack(
            fragment = fragment,
            containerId = R.id.overlay_container
        )
    }

    companion object {
        /**
         * Tag that lets toCityChooser find a city panel it added earlier.
         */
        private const val CITY_CHOOSER_CONTENT_CREATOR = "CITY_CHOOSER_CONTENT_CREATOR"
    }
}
