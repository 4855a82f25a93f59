/*
 * Bundles the company identifier and model, click handlers, domain, login, resource and counter
 * services, view models and event streams into one immutable value, so they can be passed around
 * together as a single object.
 */
package ru.gardetra.showcase.company_details_about.presentation.adapter.widget

import io.reactivex.subjects.BehaviorSubject
import java.lang.ref.WeakReference
import java.util.UUID
import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuViewProvider
import ru.obnera.models.model.Company
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.counter_provider.CountersRepository
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.showcase.appcommon.ui.company_details_about.CompanyDetailsSourceViewModel
import ru.gardetra.showcase.company_details_about.contract.CompanyDetailsAboutDependency
import ru.gardetra.showcase.company_details_about.di.DomainCommandProvider
import ru.gardetra.showcase.company_details_about.presentation.adapter.AdapterClicksWrapper
import ru.gardetra.showcase.company_details_about.presentation.adapter.widget.menu_header.HeaderMenuViewModel

/**
 * As a data class, equality, hashCode and toString come from all fourteen constructor properties,
 * and copy can replace any of them. The Android component is held only weakly, so get() may return
 * null once it has been collected. The chat counter BehaviorSubject replays its latest value to
 * each new subscriber. The menu view provider and the header menu view model may be null.
 */
data class WidgetParams(
        val companyUUid: UUID,
        val company: Company,
        val clicks: AdapterClicksWrapper,
        val provider: DomainCommandProvider,
        val loginInterface: LoginInterface,
        val resourceProvider: ResourceProvider,
        val dependency: CompanyDetailsAboutDependency,
        val androidComponent: WeakReference<AndroidComponent>,
        val viewModel: CompanyDetailsSourceViewModel,
        val menuViewProvider: ChipsMenuViewProvider?,
        val headerMenuViewModel: HeaderMenuViewModel?,
        val countersRepository: CountersRepository,
        val chatCounterEvent: BehaviorSubject<Int>,
        val widgetEvents: WidgetControllerEvents,
)
