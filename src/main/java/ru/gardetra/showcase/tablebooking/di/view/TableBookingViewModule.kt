package ru.gardetra.showcase.tablebooking.di.view

import dagger.Module
import dagger.Provides

import java.util.UUID

import ru.obnera.models.viewmodel.OrderFlowHostViewModel
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.viper.arch.router.RouterProxy
import ru.gardetra.showcase.tablebooking.contract.TableBookingDependency
import ru.gardetra.showcase.tablebooking.contract.internal.TableBookingInteractor
import ru.gardetra.showcase.tablebooking.contract.internal.TableBookingRouterContract
import ru.gardetra.showcase.tablebooking.contract.internal.TableBookingViewContract
import ru.gardetra.showcase.tablebooking.di.DomainCommandProvider
import ru.gardetra.showcase.tablebooking.domain.interactor.TableBookingInteractorImpl
import ru.gardetra.showcase.tablebooking.presentation.adapter.AdapterClicksWrapper
import ru.gardetra.showcase.tablebooking.presentation.adapter.HallListAdapter
import ru.gardetra.showcase.tablebooking.presentation.presenter.TableBookingPresenter
import ru.gardetra.showcase.tablebooking.presentation.router.TableBookingPhoneRouter
import ru.gardetra.showcase.tablebooking.presentation.viewmodel.TableBookingViewModel

/**
 * Модуль с правилами создания объектов экрана выбора столика.
 */
@Module
internal class TableBookingViewModule {

    /**
     * Правило создания экземпляра роутера.
     * @param androidComponent компонент Android.
     * @param dependency зависимость модуля выбора столика.
     * @return реализация роутера.
     */
    @Provides
    @TableBookingViewScope
    internal fun provideRouter(androidComponent: AndroidComponent, dependency: TableBookingDependency): TableBookingRouterContract {
        // The real router is bound separately from the proxy. The presenter receives only the
        // proxy.
        return TableBookingPhoneRouter(dependency, androidComponent)
    }

    /**
     * Правило создания экземпляра роутера в виде прокси.
     */
    @Provides
    @TableBookingViewScope
    internal fun provideRouterProxy(): RouterProxy<TableBookingRouterContract> {
        // The proxy starts empty. Scoping keeps one instance per view scope, so everything that
        // injects it shares the same proxy.
        return RouterProxy()
    }

    /**
     * Правило создания экземпляра презентера.
     */
    @Provides
    @TableBookingViewScope
    internal fun providePresenter(
        companyUuid: UUID,
        viewModel: TableBookingViewModel,
        hostViewModel: OrderFlowHostViewModel?,
        interactor: TableBookingInteractor,
        provider: DomainCommandProvider,
        routerProxy: RouterProxy<TableBookingRouterContract>,
        resourceProvider: ResourceProvider,
        clicksWrapper: AdapterClicksWrapper
    ): TableBookingViewContract.Presenter {
        // The presenter takes only the filter from hallBookingCommandProvider. The interactor
        // takes the wrapper. hostViewModel may be null, so the presenter must work without an
        // order-flow host.
        return TableBookingPresenter(
            companyUuid,
            viewModel,
            hostViewModel,
            interactor,
            provider.hallBookingCommandProvider.filter,
            routerProxy,
            resourceProvider,
            clicksWrapper
        )
    }

    /**
     * Правило создания экземпляра интерактора.
     * @param provider провайдер доменных команд.
     * @return реализация интерактора.
     */
    @Provides
    @TableBookingViewScope
    internal fun provideInteractor(
        provider: DomainCommandProvider
    ): TableBookingInteractor {
        // The interactor depends only on the hall booking command wrapper, not on the whole
        // provider.
        return TableBookingInteractorImpl(provider.hallBookingCommandProvider.wrapper)
    }

    /**
     * Правило создания экземпляра модели кликов по элементам адаптера.
     */
    @Provides
    @TableBookingViewScope
    internal fun provideAdapterClicksModel(): AdapterClicksWrapper {
        // This is scoped, so the adapter and the presenter receive the same instance. That shared
        // instance is what carries adapter clicks to the presenter.
        return AdapterClicksWrapper()
    }

    /**
     * Правило создания экземпляра адаптера для списка.
     * @param clicksWrapper экземпляр модели клика по кнопкам в ячейках адаптера.
     */
    @Provides
    @TableBookingViewScope
    fun provideAdapter(
        clicksWrapper: AdapterClicksWrapper
    ): HallListAdapter {
        // The adapter must get the scoped AdapterClicksWrapper. A separate instance would leave
        // the presenter deaf to clicks in the list.
        return HallListAdapter(clicksWrapper)
    }

}
