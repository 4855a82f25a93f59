package ru.gardetra.showcase.delivery_regions

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.obnera.declaration.feature.deliveryaddresseditor.ui.DeliveryAddressEditorCaller
import ru.obnera.models.model.Company
import ru.obnera.models.model.DeliveryAddress
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.saby_maps.SabyMapsFragmentFactory
import ru.gardetra.sbis.saby_maps.api.model.plugin.SabyMapsPlugin
import ru.gardetra.showcase.delivery_regions.api.DeliveryAddressButtonInteractor
import ru.gardetra.showcase.delivery_regions.api.DeliveryButtonContract
import ru.gardetra.showcase.delivery_regions.api.DeliveryCityInteractor
import ru.gardetra.showcase.delivery_regions.api.DeliveryHostViewModel
import ru.gardetra.showcase.delivery_regions.api.DeliveryPinRender
import ru.gardetra.showcase.delivery_regions.api.DeliveryRegionsInteractor
import ru.gardetra.showcase.delivery_regions.api.DeliveryRegionsView
import ru.gardetra.showcase.delivery_regions.api.SaveAddressButtonContract
import ru.gardetra.showcase.delivery_regions.impl.delivery_button_host.HostDeliveryButtonFragmentWrapper
import ru.gardetra.showcase.delivery_regions.impl.delivery_viewmodel.DeliveryHostViewModelImpl
import ru.gardetra.showcase.delivery_regions.impl.interactor.DeliveryAddressButtonInteractorImpl
import ru.gardetra.showcase.delivery_regions.impl.interactor.LegacyDeliveryCityInteractorImpl
import ru.gardetra.showcase.delivery_regions.impl.interactor.LegacyDeliveryRegionsInteractor
import ru.gardetra.showcase.delivery_regions.impl.interactor.NewDeliveryCityInteractorImpl
import ru.gardetra.showcase.delivery_regions.impl.interactor.NewDeliveryRegionsInteractor
import ru.gardetra.showcase.delivery_regions.impl.pin_render.LegacyDeliveryPinRender
import ru.gardetra.showcase.delivery_regions.impl.pin_render.NewDeliveryPinRender
import ru.gardetra.showcase.delivery_regions.impl.presenter.DeliveryButtonPresenterImpl
import ru.gardetra.showcase.delivery_regions.impl.presenter.SaveAddressButtonPresenter
import ru.gardetra.showcase.delivery_regions.impl.repository.DeliveryAreaRepositoryImpl
import ru.gardetra.showcase.delivery_regions.impl.repository.DeliveryManagerRepositoryImpl
import ru.gardetra.showcase.delivery_regions.impl.saby_map.SabyMapSelDeliveryViewPinPluginImpl
import ru.gardetra.showcase.delivery_regions.impl.view.LegacyDeliveryRegionsView
import ru.gardetra.showcase.delivery_regions.impl.view.NewDeliveryRegionsView

/**
 * Factory for the delivery feature. Functions taking clientId pick the New implementations when
 * the global regions toggle is on or the pickup feature is enabled for that client, and the Legacy
 * ones otherwise. With the default null clientId, the choice rests on the global toggle and on
 * what the pickup check returns for null. Passing the same clientId to every factory keeps view,
 * interactor and pin render from the same family.
 */
object DeliveryRegionsContract {

    /**
     * Создание интерактора выбора городов.
     *
     * @param clientId ИД клиента.
     */
    fun createDeliveryCityInteractor(clientId: Int? = null): DeliveryCityInteractor =
        if (isRegionsFeatureActivated(clientId)) NewDeliveryCityInteractorImpl(
            cityRepository = DeliveryRegionsPlugin.cityRepository,
            companyCommandWrapper = DeliveryRegionsPlugin.companyCommandWrapper,
            cityChooserCityEvent = DeliveryRegionsPlugin.cityChooserCityEvent,
            isSabyGet = DeliveryRegionsPlugin.isSabyGet
        ) else LegacyDeliveryCityInteractorImpl()

    /**
     * Создание интерактора для загрузки данных о регионах.
     *
     * @param clientId ИД клиента.
     */
    fun createDeliveryRegionsInteractor(clientId: Int? = null): DeliveryRegionsInteractor =
        if (isRegionsFeatureActivated(clientId)) NewDeliveryRegionsInteractor(
            DeliveryAreaRepositoryImpl(),
            DeliveryManagerRepositoryImpl(DeliveryRegionsPlugin.addressChooserComponentInteractor)
        ) else LegacyDeliveryRegionsInteractor()

    /**
     * Создание фрагмента со списком регионов.
     *
     * @param clientId ИД клиента.
     */
    fun createDeliveryRegionsView(clientId: Int? = null): DeliveryRegionsView =
        if (isRegionsFeatureActivated(clientId)) NewDeliveryRegionsView() else LegacyDeliveryRegionsView()

    /**
     * Создание интерактора для кнопки заказа с доставкой.
     * Обёртка для [DeliveryAddressButtonInteractorImpl].
     */
    internal fun createDeliveryAddressButtonInteractor(): DeliveryAddressButtonInteractor =
        DeliveryAddressButtonInteractorImpl(
            deliveryManagerRepository = DeliveryManagerRepositoryImpl(DeliveryRegionsPlugin.addressChooserComponentInteractor),
            isSabyGet = DeliveryRegionsPlugin.isSabyGet,
            companyCommandWrapper = DeliveryRegionsPlugin.companyCommandWrapper,
            cityRepository = DeliveryRegionsPlugin.cityRepository,
            cityChooserCityEvent = DeliveryRegionsPlugin.cityChooserCityEvent,
            featureToggle = DeliveryRegionsPlugin.cloudFeatureToggle
        )

    /**
     * Создание презентера для кнопки заказа с доставкой.
     */
    fun createDeliveryButtonPresenter(): DeliveryButtonContract.Presenter =
        DeliveryButtonPresenterImpl(
            deliveryAddressButtonInteractor = createDeliveryAddressButtonInteractor(),
            featureActivated = ::isDeliveryFeatureActivated
        )

    /**
     * Создание modelfactory для создания HostDeliveryButtonViewModel.
     *
     * @param company Выбранная компания.
     * @param addressSelected Предустановленный адрес.
     * @param addressToEdit Адрес для редактирования.
     * @param deliveryAddressEditorCaller Информация о типе родительского фрагмента редактора.
     * @param salePointList Список пунктов выдачи.
     * @return DeliveryHostViewModelImpl modelfactory для создания HostDeliveryButtonViewModel.
     */
    fun createDeliveryHostViewModel(
        company: Company,
        addressSelected: DeliveryAddress?,
        addressToEdit: DeliveryAddress?,
        deliveryAddressEditorCaller: DeliveryAddressEditorCaller,
        salePointList: List<Company>,
        sholdShowCityChooser: Boolean
    ): DeliveryHostViewModel =
        DeliveryHostViewModelImpl(
            companyInt = company,
            deliveryAddressInt = addressSelected,
            interactor = createDeliveryRegionsInteractor(clientId = company.clientId),
            editorCaller = deliveryAddressEditorCaller,
            addressToEdit = addressToEdit,
            salePointListInt = salePointList,
            shouldShowCityChooser = sholdShowCityChooser,
        )

    /**
     * Создание модели для создания фрагмента со списком городов для выбора перед заказом с доставкой.
     *
     * @param fragmentCreator Модель для создания целевого фрагмента.
     * @param backgroundColor Цвет фона.
     * @see HostDeliveryButtonFragmentWrapper
     */
    fun createFragmentWithDeliveryButton(
        company: Company,
        fragmentCreator: FragmentCreator,
        backgroundColor: SbisColor = SbisColor.Res(id = R.color.palette_color_gray3)
    ): Fragment? {
        // This checks the delivery toggle, not the regions one. When it is off, the creator's
        // fragment is returned as is, without the delivery button host, and may be null.
        return if (isDeliveryFeatureActivated(clientId = company.clientId))
            HostDeliveryButtonFragmentWrapper.newInstance(
                company = company,
                creator = fragmentCreator,
                color = backgroundColor
            ) else fragmentCreator.create()
    }

    /**
     * Модель для создания фрагмента для оборачивания в [HostDeliveryButtonFragmentWrapper].
     * Фрагмент, отображаемый перед заказом с доставкой.
     */
    interface FragmentCreator : Parcelable {
        /** Создаёт фрагмент со списком городов. */
        fun create(): Fragment?
    }

    /**
     * Создание отрисовщика точек на карте.
     *
     * @param clientId ИД клиента.
     */
    fun createPinRender(clientId: Int? = null): DeliveryPinRender =
        if (isRegionsFeatureActivated(clientId)) NewDeliveryPinRender() else LegacyDeliveryPinRender()

    /**
     * Создание фабрики для плагина окна выбора точек доставки на карте.
     */
    fun createSabyMapSelDeliveryViewPinPlugin(): SabyMapsFragmentFactory.SabyMapsPluginFactory =
        SabyMapsPluginFactoryImpl {
            // The lambda runs on every create() call, so each call yields a new plugin instance
            // rather than a shared one.
            SabyMapSelDeliveryViewPinPluginImpl()
        }

    /**
     * Создание презентера для кнопки сохранения адреса.
     */
    fun createSaveAddressButtonPresenter(): SaveAddressButtonContract.Presenter = SaveAddressButtonPresenter(
        featureActivated = ::isDeliveryFeatureActivated
    )

    /**
     * @return Возвращает состояние тумблера у кнопки доставки.
     */
    fun isDeliveryFeatureActivated(clientId: Int? = null): Boolean =
        DeliveryRegionsPlugin.isDeliveryButtonActivated() || DeliveryRegionsPlugin.isDeliveryPickupFeatureEnabled(clientId)

    /**
     * @return Возвращает состояние тумблера у логики регионов.
     */
    fun isRegionsFeatureActivated(clientId: Int? = null): Boolean =
        DeliveryRegionsPlugin.isRegionsActivated() || DeliveryRegionsPlugin.isDeliveryPickupFeatureEnabled(clientId)

    /**
     * As a data class, equality compares the lambda reference, so two factories built from
     * separately written lambdas are not equal.
     */
    @Parcelize
    data class SabyMapsPluginFactoryImpl(
        val plugins: () -> SabyMapsPlugin
    ) : SabyMapsFragmentFactory.SabyMapsPluginFactory {
        // Always a single-element list.
        override fun create(): List<SabyMapsPlugin> = listOf(plugins())
    }

    /** Ключ для получения результата через FragmentResultListener. */
    private const val FRAGMENT_WITH_DELIVERY_BUTTON_RESULT_KEY = "DELIVERY_BUTTON_RESULT_KEY"

    /** Идентификатор результата через FragmentResultListener. */
    private const val FRAGMENT_WITH_DELIVERY_BUTTON_RESULT_TAG = "DELIVERY_BUTTON_RESULT_TAG"

    /**
     * Подписка на результат работы списка городов во фрагменте, обёрнутом [HostDeliveryButtonFragmentWrapper].
     *
     * @param onShowDeliveryAddressEditor Показ редактора адреса доставки из списка городов.
     */
    fun listenFragmentWithDeliveryButtonResult(
        fragment: Fragment,
        onShowDeliveryAddressEditor: (DeliveryAddressButtonInteractor.ButtonState) -> Unit
    ) {
        // Registered on the activity's fragment manager rather than the fragment's own, so a
        // result published from any fragment of the same activity reaches it. The tag is the
        // request key, and the fragment manager keeps one listener per request key, so a later
        // registration replaces this one. viewLifecycleOwner throws if the fragment has no view,
        // so call this only while the view exists. The listener is removed when the view is
        // destroyed.
        fragment.requireActivity()
            .supportFragmentManager
            .setFragmentResultListener(
                FRAGMENT_WITH_DELIVERY_BUTTON_RESULT_TAG,
                fragment.viewLifecycleOwner
            ) { _, bundle ->
                bundle.getParcelableUniversally(
                    key = FRAGMENT_WITH_DELIVERY_BUTTON_RESULT_KEY,
                    clazz = DeliveryAddressButtonInteractor.ButtonState::class.java
                )?.let {
                    // A bundle without a ButtonState under the key is ignored, and the editor is
                    // not shown.
                    onShowDeliveryAddressEditor(it)
                }
            }
    }

    /**
     * Публикация результата работы списка городов во фрагменте, обёрнутом [HostDeliveryButtonFragmentWrapper].
     *
     * @param fragment Фрагмент, в котором опубликовать результат.
     * @param result Результат работы.
     */
    internal fun publishFragmentWithDeliveryButtonResult(
        fragment: Fragment,
        result: DeliveryAddressButtonInteractor.ButtonState
    ) {
        // Must go through the same activity-level manager and tag as the listener. If no listener
        // is started, the fragment manager keeps the latest result for this tag and delivers it on
        // the next registration. A newer result replaces one not yet delivered.
        fragment.requireActivity()
            .supportFragmentManager
            .setFragmentResult(
                FRAGMENT_WITH_DELIVERY_BUTTON_RESULT_TAG,
                Bundle().apply {
                    // Stored under the key the listener reads. The listener looks it up as
                    // ButtonState, so a value of another type would not reach it.
                    putParcelable(
                        FRAGMENT_WITH_DELIVERY_BUTTON_RESULT_KEY,
                        result
                    )
                }
            )
    }
}
