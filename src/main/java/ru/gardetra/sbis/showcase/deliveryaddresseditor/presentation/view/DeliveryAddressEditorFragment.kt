package ru.gardetra.sbis.showcase.deliveryaddresseditor.presentation.view

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PointF
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope

import io.reactivex.disposables.CompositeDisposable

import java.util.ArrayList
import java.util.Random

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

import ru.obnera.declaration.feature.deliveryaddresseditor.ui.DeliveryAddressEditorParams
import ru.obnera.domain.utils.feature.location.getDistanceText
import ru.obnera.domain.utils.feature.location.mapPositionMoscow
import ru.obnera.domain.utils.feature.location.toSbisMapCoordinate
import ru.obnera.models.model.Company
import ru.obnera.models.model.CompanyHeaderStyle
import ru.obnera.models.model.DeliveryType
import ru.obnera.models.model.delivery_regions.DeliveryArea
import ru.obnera.models.model.delivery_regions.DeliveryAreaInfo
import ru.obnera.models.viewmodel.OrderFlowHostViewModel
import ru.gardetra.sbis.address_chooser.api.AddressChooserComponentApi
import ru.gardetra.sbis.address_chooser.api.component.AddressChooserPanelCloseListener
import ru.gardetra.sbis.address_chooser.api.component.AddressChooserPanelCloseReason
import ru.gardetra.sbis.address_chooser.api.model.AddressCoordinate
import ru.gardetra.sbis.address_chooser.api.model.AddressModel
import ru.gardetra.sbis.address_chooser.api.model.AddressValidation
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.common.util.PreviewerUrlUtil
import ru.gardetra.sbis.common.util.delayRun
import ru.gardetra.sbis.common.util.setNotInvisible
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.design.utils.extentions.setBottomMargin
import ru.gardetra.sbis.design.utils.insets.DefaultViewInsetDelegate
import ru.gardetra.sbis.design.utils.insets.DefaultViewInsetDelegateImpl
import ru.gardetra.sbis.design.utils.insets.DefaultViewInsetDelegateParams
import ru.gardetra.sbis.design.utils.insets.IndentType
import ru.gardetra.sbis.design.utils.insets.Position
import ru.gardetra.sbis.design.utils.insets.ViewToAddInset
import ru.gardetra.sbis.design.utils.insets.addTopPaddingByInsets
import ru.gardetra.sbis.design.view.input.base.BaseInputView
import ru.gardetra.sbis.design.view.input.text.TextInputView
import ru.gardetra.sbis.design.view_ext.Failure
import ru.gardetra.sbis.design.view_ext.MaskShape
import ru.gardetra.sbis.design.view_ext.Source
import ru.gardetra.sbis.design.view_ext.setImage
import ru.gardetra.sbis.map.AbstractSbisMapFragment
import ru.gardetra.sbis.map.contract.SbisMapAnnotationViewCache
import ru.gardetra.sbis.map.contract.SbisMapModuleInput
import ru.gardetra.sbis.map.contract.SbisMapPointAnnotationView
import ru.gardetra.sbis.map.entity.ClusterMapPin
import ru.gardetra.sbis.map.entity.SbisMapBasePoint
import ru.gardetra.sbis.map.entity.SbisMapClusterAppearance
import ru.gardetra.sbis.map.entity.SbisMapControlsLayout
import ru.gardetra.sbis.map.entity.SbisMapCoordinate
import ru.gardetra.sbis.map.entity.SbisMapInsets
import ru.gardetra.sbis.map.entity.SbisMapPointsClusteringMode
import ru.gardetra.sbis.map.entity.SbisMapPosition
import ru.gardetra.sbis.map.entity.SbisMapRouteDrawingMode
import ru.gardetra.sbis.map.entity.SbisMapZoomLevel
import ru.gardetra.sbis.mvp.presenter.BasePresenterFragment
import ru.gardetra.sbis.saby_map.legacy.api.SabyMapLegacySupportFragmentFactory
import ru.gardetra.sbis.saby_map.legacy.api.mapToSabyMapGeoPoint
import ru.gardetra.sbis.saby_map.legacy.impl.PendingActionsQueue
import ru.gardetra.sbis.saby_maps.SabyMapsPluginManager
import ru.gardetra.sbis.segmented_control.SbisSegmentedControl
import ru.gardetra.sbis.segmented_control.item.models.SbisSegmentedControlItem
import ru.gardetra.sbis.segmented_control.item.models.SbisSegmentedControlItemModel
import ru.gardetra.sbis.segmented_control.item.models.SbisSegmentedControlTitle
import ru.gardetra.sbis.showcase.deliveryaddresseditor.DeliveryAddressEditorPlugin
import ru.gardetra.sbis.showcase.deliveryaddresseditor.R
import ru.gardetra.sbis.showcase.deliveryaddresseditor.contract.internal.DeliveryAddressEditorViewContract
import ru.gardetra.sbis.showcase.deliveryaddresseditor.databinding.DeliveryAddressEditorFragmentBinding
import ru.gardetra.sbis.showcase.deliveryaddresseditor.di.view.DaggerDeliveryAddressEditorViewComponent
import ru.gardetra.sbis.showcase.deliveryaddresseditor.di.view.DeliveryAddressEditorViewComponent
import ru.gardetra.sbis.showcase.deliveryaddresseditor.presentation.viewmodel.DeliveryAddressEditorViewModel
import ru.gardetra.sbis.showcase.deliveryaddresseditor.presentation.viewmodel.createOrderFlowHostViewModelWrapper
import ru.gardetra.sbis.viper.helper.getViewModel
import ru.gardetra.sbis.viper.informer.GlobalInformerInterface
import ru.gardetra.showcase.appcommon.helper.notifyObserver
import ru.gardetra.showcase.appcommon.helper.observeNotNull
import ru.gardetra.showcase.appcommon.helper.setCompanyOpenStatusIcon
import ru.gardetra.showcase.appcommon.ui.orderflow.getOrderFlowFragment
import ru.gardetra.showcase.delivery_regions.DeliveryRegionsContract
import ru.gardetra.showcase.delivery_regions.api.CityChooserState
import ru.gardetra.showcase.delivery_regions.api.DeliveryHostViewModel
import ru.gardetra.showcase.delivery_regions.api.DeliveryPinData
import ru.gardetra.showcase.delivery_regions.api.DeliveryPinRender
import ru.gardetra.showcase.delivery_regions.api.DeliveryRegionsView
import ru.gardetra.showcase.delivery_regions.api.SabyMapSelDeliveryViewPinPlugin
import ru.gardetra.showcase.delivery_regions.api.SaveAddressButtonContract
import ru.gardetra.showcase.delivery_regions.api.SelfDeliveryPinData
import ru.gardetra.showcase.delivery_regions.impl.saby_map.DeliveryMapPointInfoExtractor

@Suppress("TooManyFunctions")
class DeliveryAddressEditorFragment :
    BasePresenterFragment<DeliveryAddressEditorViewContract.View, DeliveryAddressEditorViewContract.Presenter>(),
    DeliveryAddressEditorViewContract.View,
    DefaultViewInsetDelegate by DefaultViewInsetDelegateImpl(),
    DeliveryRegionsView {

    @Inject
    internal lateinit var globalInformerInterfaceProvider: GlobalInformerInterface

    private val locationService by lazy { component.getLocationService() }

    private var disposer = CompositeDisposable()
    private var deliveryType: DeliveryType = DeliveryType.COURIER
    private var hasPickupTerms: Boolean = false
    private var addKeyboardPaddingNeeded: Boolean = false

    private val currentViewModel: DeliveryAddressEditorViewModel by lazy { getViewModel<DeliveryAddressEditorViewModel>() }
    /**
     * Throws if the fragment was not created through newInstance, because the arguments would then
     * lack ARG_PARAMS_COMPANY.
     */
    internal val params: DeliveryAddressEditorParams by lazy {
        requireNotNull(
            arguments?.getParcelableUniversally(ARG_PARAMS_COMPANY, DeliveryAddressEditorParams::class.java)
        )
    }
    /**
     * The host model of the order flow fragment is reused only if that fragment is found by tag
     * and is not detached. The wrapper also checks whether the order flow's company uuid matches
     * the one being edited. Otherwise a standalone host model is created for params.company.
     */
    private val hostViewModel: DeliveryHostViewModel by lazy {
        val creator = DeliveryHostViewModelCreator(this)
        // Модель хоста берётся у фрагмента оформления заказа, если он открыт
        val orderFlowHostViewModel = activity?.supportFragmentManager
            ?.findFragmentByTag("OrderFlowFragment")
            ?.takeIf { !it.isDetached }
            ?.getViewModel<OrderFlowHostViewModel>()
            ?.takeIf { model -> model.company.uuid == params.company.uuid }
        orderFlowHostViewModel?.let { model ->
            createOrderFlowHostViewModelWrapper(
                HostViewModelSupplier(model),
                DeliveryHostViewModelFactory(model, this),
                DeliveryRegionsContract.isRegionsFeatureActivated(model.company.clientId),
            )
        } ?: creator()
    }

    /**
     * Stays null until the editor container's first layout. Camera moves made before that ignore
     * the panel.
     */
    private var visibleAreaInsets: SbisMapInsets? = null
    private var mapModuleInput: SbisMapModuleInput? = null

    private val deliveryRegionsView: DeliveryRegionsView by lazy {
        DeliveryRegionsContract.createDeliveryRegionsView(params.company.clientId)
    }

    private val pinRender: DeliveryPinRender by lazy {
        DeliveryRegionsContract.createPinRender(hostViewModel.company.clientId)
    }

    private val addressChooserComponent: AddressChooserComponentApi by lazy {
        component.getAddressChooserComponentFeature().createComponent(childFragmentManager, this)
    }

    /**
     * Building the component forces both view models. Because of that, params must already be
     * readable when the component is first touched, which happens on first use of presenter,
     * locationService or the address chooser.
     */
    private val component: DeliveryAddressEditorViewComponent by lazy {
        DaggerDeliveryAddressEditorViewComponent.builder()
            .component(DeliveryAddressEditorPlugin.singletonComponent)
            .androidComponent(this)
            .viewModel(currentViewModel)
            .hostViewModel(hostViewModel)
            .build()
    }

    private val binding: DeliveryAddressEditorFragmentBinding get() = _binding!!
    private var _binding: DeliveryAddressEditorFragmentBinding? = null
    private val deliverySegment: SbisSegmentedControl
        get() = binding.deliveryAddressEditorDeliverySegment
    private val editorContainer: ConstraintLayout
        get() = binding.deliveryAddressEditorContainer
    private val entranceEditText: TextInputView
        get() = binding.deliveryAddressEditorEntranceEditText
    private val floorEditText: TextInputView
        get() = binding.deliveryAddressEditorFloorEditText
    private val roomEditText: TextInputView
        get() = binding.deliveryAddressEditorRoomEditText

    companion object {
        private const val ARG_PARAMS_COMPANY = "ARG_PARAMS_COMPANY"
        private const val DELIVERY_SEGMENT_COURIER_POSITION = 0
        private const val DELIVERY_SEGMENT_PICKUP_POSITION = 1

        /**
         * Создает новый экземпляр фрагмента.
         *
         * @param params параметры редактора адреса доставки.
         */
        fun newInstance(params: DeliveryAddressEditorParams): DeliveryAddressEditorFragment {
            val fragment = DeliveryAddressEditorFragment()
            val bundle = Bundle()
            bundle.putParcelable(ARG_PARAMS_COMPANY, params)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Throws IllegalArgumentException if the host has no value yet. For self-pickup it needs
     * fasterStringTime; for courier it needs both courierDeliveryPrice and deliveryPrice.
     */
    private fun getPointBitmap(): Bitmap {
        return if (deliveryType == DeliveryType.SELF_PICKED) {
            val time = requireNotNull(hostViewModel.fasterStringTime)
            pinRender.getSelfDeliveryPin(SelfDeliveryPinData(time))
        } else {
            val data = DeliveryPinData(
                requireNotNull(hostViewModel.courierDeliveryPrice),
                requireNotNull(hostViewModel.deliveryPrice),
            )
            pinRender.getDeliveryPin(data)
        }
    }

    /**
     * With one available type the control holds a single segment, so its index is 0 whatever the
     * type is.
     */
    private fun getSegmentPos(
        deliveryType: DeliveryType,
        deliveryTypes: List<DeliveryType>,
    ): Int {
        return if (deliveryTypes.size > 1) {
            when (deliveryType) {
                DeliveryType.COURIER -> DELIVERY_SEGMENT_COURIER_POSITION
                DeliveryType.SELF_PICKED -> DELIVERY_SEGMENT_PICKUP_POSITION
            }
        } else 0
    }

    override fun getPresenterView(): DeliveryAddressEditorViewContract.View = this

    override fun getPointAppearance(
        point: SbisMapBasePoint,
        cache: SbisMapAnnotationViewCache?,
    ): SbisMapPointAnnotationView = getSelectedPointAppearance(point, cache)

    @Suppress("SimpleRedundantLet")
    override fun getSelectedPointAppearance(
        point: SbisMapBasePoint,
        cache: SbisMapAnnotationViewCache?,
    ): SbisMapPointAnnotationView =
        object : SbisMapPointAnnotationView {
            // The random suffix gives practically every annotation view its own reuse identifier,
            // so a cached view whose bitmap was built for another delivery type or price is not
            // handed back. The delivery type name alone would not be enough, because the courier
            // pin also changes with the prices.
            override val reuseIdentifier: String = "" + deliveryType.name + Random().nextInt()
            override val centerOffset: PointF = PointF(0f, 0f)
            // The bitmap is built once, when the annotation object is created. A later change of
            // delivery type or price only appears when the map asks for a new appearance.
            override val bitmap: Bitmap = let {
                getPointBitmap()
            }
        }

    /**
     * Used as an expression, so a new PinAction subtype will not compile here until it is handled.
     */
    internal fun handlePinAction(pinAction: SabyMapSelDeliveryViewPinPlugin.PinAction) {
        return when (pinAction) {
            is SabyMapSelDeliveryViewPinPlugin.PinAction.OnPhoneClicked ->
                CommonUtils.callPhone(requireContext(), Uri.parse("tel:${pinAction.phone}"))
        }
    }

    private fun initButtons() {
        binding.deliveryAddressEditorProceedButton.apply {
            model = model.copy(onClick = {
                presenter.onNavigationButtonClick()
            })
        }
        binding.deliveryAddressEditorProceedButtonOk.setOnClickListener {
            presenter.onNavigationButtonClick()
        }
    }

    private fun initCompanyCard(company: Company) {
        val binding = binding.deliveryAddressEditorCompanyCard

        val logoSize = resources.getDimensionPixelSize(ru.obnera.design.R.dimen.obnera_design_company_card_image_size)

        // Image priority: the logo, then the facade cropped to a logoSize square, then the banner
        // colour (only with a non-EMPTY header style), and finally the banner image cropped the
        // same way.
        val image: Source = when {
            company.design.logoImage.isNotStub ->
                Source.Image(company.design.logoImage.thumbUrl)
            company.design.facadeImage.isNotStub ->
                Source.Image(
                    PreviewerUrlUtil.replacePreviewerUrlPartWithCheck(
                        company.design.facadeImage.thumbUrl,
                        logoSize,
                        logoSize,
                        PreviewerUrlUtil.ScaleMode.CROP
                    )
                )
            company.design.headerStyle != CompanyHeaderStyle.EMPTY && company.design.bannerColorInt != null ->
                Source.Color(company.design.bannerColorInt!!)
            else ->
                Source.Image(
                    PreviewerUrlUtil.replacePreviewerUrlPartWithCheck(
                        company.design.bannerImage.thumbUrl,
                        logoSize,
                        logoSize,
                        PreviewerUrlUtil.ScaleMode.CROP
                    )
                )
        }

        val failureIcon = Failure.Icon(company.design.categoryIcon)
        binding.sabyClientsDesignCompanyCardImage.setImage(
            image,
            failureIcon,
            MaskShape.Circle
        )
        binding.sabyClientsDesignCompanyCardName.setText(company.name)
        binding.sabyClientsDesignCompanyCardAddress.setText(company.address.shortAddress)
        // The open-status indicator keeps its space only when isOpenNow() gives a value.
        binding.sabyClientsDesignCompanyCardOpened.setNotInvisible(company.openHours.isOpenNow != null)
        company.openHours.isOpenNow?.let { setCompanyOpenStatusIcon(binding.sabyClientsDesignCompanyCardOpened, it) }
        binding.sabyClientsDesignCompanyCardTime.setNotInvisible(company.openHours.openHoursSchedule.isNotEmpty())
        binding.sabyClientsDesignCompanyCardTime.setText(company.openHours.today)
    }

    private fun initEditors() {
        binding.deliveryAddressEditorStreetComponent.setStubImagesVisible(false)
        binding.deliveryAddressEditorStreetComponent.setEstUuid(hostViewModel.company.uuid)
        addressChooserComponent.bind(binding.deliveryAddressEditorStreetComponent)
        updateAddressChooserParams(hostViewModel.company)
        addressChooserComponent.setOnAddressChangeCallback {
            presenter.streetSelect(it)
        }
        addressChooserComponent.onAddressChooserUpdateIntercept = presenter
        addressChooserComponent.onPanelClose = AddressChooserPanelCloseListener {
            // Only a panel closed by tapping the stub is treated as a request to pick on the map.
            if (it != AddressChooserPanelCloseReason.OnStubTap) return@AddressChooserPanelCloseListener
            presenter.onRequestedMapTap()
        }
        roomEditText.setOnValueChanged { _: BaseInputView, value: String -> presenter.setRoom(value) }
        entranceEditText.setOnValueChanged { _: BaseInputView, value: String -> presenter.setEntrance(value) }
        floorEditText.setOnValueChanged { _: BaseInputView, value: String -> presenter.setFloor(value) }

        roomEditText.setOnFocusChangeListener { _, hasFocus -> addKeyboardPaddingNeeded = hasFocus }
        entranceEditText.setOnFocusChangeListener { _, hasFocus -> addKeyboardPaddingNeeded = hasFocus }
        floorEditText.setOnFocusChangeListener { _, hasFocus -> addKeyboardPaddingNeeded = hasFocus }
    }

    /**
     * On a first start the map fragment is created and added. After recreation, the fragment
     * restored under "MAP_FRAGMENT_TAG" is reused, and the cast throws if it is missing. The start
     * point is the preselected address, otherwise the company address.
     */
    private fun initMapBoxFragment(isFirstStart: Boolean) {
        val isRegionsFeatureActivated = { DeliveryRegionsContract.isRegionsFeatureActivated(hostViewModel.company.clientId) }
        val position = hostViewModel.preSelectedAddress?.coordinates?.toSbisMapCoordinate()
            ?: hostViewModel.company.address.coordinates.toSbisMapCoordinate()
        val fragment = if (isFirstStart) {
            SabyMapLegacySupportFragmentFactory.createMapFragment(
                DeliveryMapPointInfoExtractor(),
                DeliveryRegionsContract.createSabyMapSelDeliveryViewPinPlugin(),
                position.mapToSabyMapGeoPoint(),
                mapPositionMoscow().zoomLevel.value,
                isRegionsFeatureActivated,
            )
        } else {
            childFragmentManager.findFragmentByTag("MAP_FRAGMENT_TAG") as AbstractSbisMapFragment
        }
        mapModuleInput = fragment
        val viewLifecycleOwner = viewLifecycleOwner
        pinRender.onCreate(
            requireContext(),
            viewLifecycleOwner,
            requireNotNull(hostViewModel.company),
        )
        // Regions rendering is attached before the fragment is committed, so actions queued
        // through the plugin executor are kept until the map is ready.
        attach(
            viewLifecycleOwner.lifecycleScope,
            fragment,
            SabyMapLegacySupportFragmentFactory.getSabyMapPluginApiExecutor(fragment),
            pinRender,
        )

        fragment.setOutput(presenter)
        mapModuleInput?.apply {
            // An explicit start point at the company with small-town zoom is set only when the
            // regions feature is off.
            if (!DeliveryRegionsContract.isRegionsFeatureActivated(hostViewModel.company.clientId))
                setInitialMapPosition(
                    SbisMapPosition.Point(
                        hostViewModel.company.address.coordinates.toSbisMapCoordinate(),
                        SbisMapZoomLevel.SMALL_TOWN
                    )
                )
            setShouldRequestLocationAccessForMarker(false)
            setShowsUserLocation(true)
            setInitialRightButtonsBlockVisibility(true)
            setControlsLayout(SbisMapControlsLayout.REGULAR)
            setPointsClusteringMode(SbisMapPointsClusteringMode.Disabled)
            setRouteDrawingMode(SbisMapRouteDrawingMode.Disable)
            setHideRightButtonsBlockWhenSpaceIsLimited(false)
        }
        // commitNow adds the map synchronously, so it is already in the child fragment manager
        // when the view is returned.
        if (isFirstStart) {
            childFragmentManager
                .beginTransaction()
                .add(R.id.delivery_address_editor_map, fragment, "MAP_FRAGMENT_TAG")
                .commitNow()
        }
        // Collection ends with the view lifecycle, so pin actions are not handled once the view is
        // gone.
        viewLifecycleOwner.lifecycleScope.launch {
            pinActionFlow.collectLatest { handlePinAction(it) }
        }
    }

    private fun initToolbar() {
        binding.deliveryAddressEditorToolbar.apply {
            showBackButton = true
            setBackBtnTextColor(SbisColor.Int(StyleColor.PRIMARY.getIconColor(requireContext())))
            setBackgroundColor(SbisColor.Int(Color.TRANSPARENT))
            backBtn?.setOnClickListener {
                onBackPressed()
            }
            addTopPaddingByInsets()
        }
    }

    private fun requestLayoutPickupTerms() {
        binding.deliveryAddressEditorSelfPickedPickupTerms.visibility =
            if (hasPickupTerms && deliveryType == DeliveryType.SELF_PICKED) View.VISIBLE else View.GONE
    }

    /**
     * A one-shot listener. It runs the action on the first layout that gives the editor container
     * a non-zero height, then removes itself. lateinit lets the lambda refer to its own listener.
     */
    private fun setGlobalListener(action: () -> Unit) {
        lateinit var listener: View.OnLayoutChangeListener
        listener = View.OnLayoutChangeListener { view, _, _, _, _, _, _, _, _ ->
            if (view.height > 0) {
                action()
                editorContainer.removeOnLayoutChangeListener(listener)
            }
        }
        editorContainer.addOnLayoutChangeListener(listener)
    }

    /**
     * The camera is moved only for a non-null point, using the panel insets measured after layout.
     */
    internal fun showPoint(
        point: SbisMapPosition.Point?,
        lastUserTap: SbisMapCoordinate?,
        deliveryAreaInfo: DeliveryAreaInfo,
    ) {
        showDeliveryPoint(point, deliveryAreaInfo)
        if (point != null)
            moveCameraToDeliveryPoint(point, deliveryAreaInfo, lastUserTap, visibleAreaInsets)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subscribed once per fragment instance, not per view.
        subscribeLocationPermissionSingle()
    }

    @SuppressLint("MissingPermission")
    private fun subscribeLocationPermissionSingle() {
        disposer += locationService.locationPermissionGrantedObservable.subscribe {
            if (it) locationService.connect(this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = DeliveryAddressEditorFragmentBinding.inflate(inflater, container, false)
        // A non-null saved state means the map fragment was restored by the child fragment
        // manager.
        initMapBoxFragment(savedInstanceState == null)
        initEditors()
        initButtons()
        initToolbar()

        /*
        * Получаем возможность скролить правым блоком, перекрывая по высоте нижними кнопками
        * вьюху с поиском адреса
        */
        setGlobalListener {
            // The map treats the part covered by the editor panel as hidden. For example, a 600 px
            // tall panel makes the map fit camera moves into the area above the bottom 600 px.
            visibleAreaInsets = SbisMapInsets(bottom = editorContainer.height)
            mapModuleInput?.setVisibleAreaInsets(visibleAreaInsets!!)
        }
        return binding.root
    }

    override fun onDestroy() {
        // dispose() makes the container reject any later additions. This is why it is used only at
        // final destruction.
        disposer.dispose()
        super.onDestroy()
    }

    // We need to set right block visibility again if keyboard opening was interrupted
    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean {
        // Restores the right button block and the panel margin. After a delay it re-emits the last
        // map location, so the camera re-centres once the margin is gone.
        mapModuleInput?.setRightButtonsBlockVisibility(true, true)
        editorContainer.setBottomMargin(0)
        disposer += delayRun {
            currentViewModel.lastMapLocation.notifyObserver()
        }
        return true
    }

    override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean {
        // True only while the room, entrance or floor field has focus. The street field never sets
        // it, so it does not add a keyboard margin.
        if (addKeyboardPaddingNeeded) {
            mapModuleInput?.setRightButtonsBlockVisibility(false, true)
            editorContainer.setBottomMargin(keyboardHeight)
        }
        return true
    }

    override fun onLocationChanged(location: Location) {
        presenter.geoPosition.onNext(SbisMapCoordinate(location.latitude, location.longitude))
    }

    override fun onDestroyView() {
        // Disposes everything added so far, including pending delayRun tasks, while leaving the
        // container usable for a later view.
        disposer.clear()
        mapModuleInput = null
        detach()
        pinRender.onDestroy()
        hostViewModel.setProgressBarVisibility(false)
        super.onDestroyView()
        // After this, reading binding throws NullPointerException. View callbacks must not outlive
        // the view.
        _binding = null
    }

    override fun onNavigationButtonClick() {
        presenter.onNavigationButtonClick()
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        locationService.onRequestPermissionsResult(requestCode, grantResults)
    }

    @SuppressLint("MissingPermission")
    override fun onStart() {
        super.onStart()
        // The router is available only between onStart and onStop.
        presenter.routerProxy.setRouter(component.getRouter())
        // Connects at once only if location access is already granted. Otherwise the permission
        // subscription made in onCreate connects when access is granted.
        if (locationService.checkLocationAllowed(activity)) {
            locationService.connect(this)
        }
    }

    override fun onStop() {
        locationService.disconnect(this)
        presenter.routerProxy.setRouter(null)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val currentViewModel = this.currentViewModel
        // The camera starts following lastMapLocation only after the pin renderer reports ready.
        // take(1) registers the observer once even if readiness is reported again.
        viewLifecycleOwner.lifecycleScope.launch {
            pinRender.isReady
                .filter { it }
                .take(1)
                .collectLatest {
                    currentViewModel.lastMapLocation.observeNotNull(viewLifecycleOwner) { position ->
                        showPoint(position.first, position.second, position.third)
                    }
                }
        }

        currentViewModel.room.observeNotNull(viewLifecycleOwner) { roomEditText.setValue(it) }
        currentViewModel.entrance.observeNotNull(viewLifecycleOwner) { entranceEditText.setValue(it) }
        currentViewModel.floor.observeNotNull(viewLifecycleOwner) { floorEditText.setValue(it) }

        val hostViewModel = this@DeliveryAddressEditorFragment.hostViewModel

        // Must be set before requestLayoutPickupTerms below, which reads it.
        hasPickupTerms = hostViewModel.alertPickupTermsText.isNotBlank()

        binding.deliveryAddressEditorSelfPickedPickupTerms
            .setText(hostViewModel.alertPickupTermsText)
        binding.deliveryAddressEditorSelfPickedPickupTerms.setOnClickListener {
            hostViewModel.showAlert.onNext(hostViewModel.alertPickupTermsText)
        }

        // Outside an order flow this screen shows the host's snackbar messages itself.
        if (!hostViewModel.isOrderFlowStarted) {
            hostViewModel.snackbar.observeNotNull(viewLifecycleOwner) {
                globalInformerInterfaceProvider.showGlobalInformer(it)
            }
        }

        requestLayoutPickupTerms()

        initInsetListener(
            DefaultViewInsetDelegateParams(
                listOf(
                    ViewToAddInset(
                        binding.deliveryAddressEditorToolbar,
                        listOf(
                            IndentType.PADDING to Position.TOP
                        )
                    ),
                )
            )
        )

        // A courier address that was already chosen is replayed as a map tap so that its point is
        // shown again. Pickup addresses are skipped.
        hostViewModel.chosenAddress?.let { address ->
            if (!address.isPickup) {
                address.coordinates?.let { presenter.handleMapTap((it.toSbisMapCoordinate())) }
            }
        }
    }

    override fun pointsClusterAppearance(): SbisMapClusterAppearance =
        SbisMapClusterAppearance(ClusterMapPin(requireContext()))

    override fun removePoint() {
        mapModuleInput?.removeDynamicPoint()
    }

    override fun requestAddressUpdate(addressModel: AddressModel) {
        ConfirmationDialog.UseCase.YesNoDialog(
            getString(R.string.delivery_address_editor_replace_address_title),
            getString(R.string.delivery_address_editor_replace_address_text, addressModel.fullAddress),
        ) { viewModel, button ->
            presenter.setUpdateAddressInAddressChooser(button == ConfirmationButtonId.YES)
            viewModel.closeContainer()
        }.show(childFragmentManager)
    }

    override fun requestBackWithChangedSalePoint() {
        presenter.onButtonBackClick()
    }

    override fun requestLayoutByDeliveryType(
        deliveryType: DeliveryType,
        deliveryTypes: List<DeliveryType>,
    ) {
        // Stored first because getPointBitmap and requestLayoutPickupTerms read this field.
        this.deliveryType = deliveryType

        val isSelfPickup = deliveryType == DeliveryType.SELF_PICKED
        if (isSelfPickup) {
            presenter.initSalePointsData()
        } else {
            // Clears any chosen sale point before courier data is loaded.
            presenter.selfPickedCompany = null
            presenter.initDeliveryData()
        }
        deliverySegment.setSelectedSegmentIndex(
            getSegmentPos(deliveryType, deliveryTypes),
            true,
        )
        val isCourier = deliveryType == DeliveryType.COURIER
        binding.deliveryAddressEditorCourierGroup.visibility = if (isCourier) View.VISIBLE else View.GONE
        requestLayoutPickupTerms()
        binding.deliveryAddressEditorCompanyCard.root.visibility = if (isSelfPickup) View.VISIBLE else View.GONE
        // The current-location button is shown only for courier delivery.
        mapModuleInput?.setCurrentLocationButtonDisplayed(isCourier)
    }

    override fun requestNextScreen() {
        getOrderFlowFragment()?.requestShowNextScreen()
    }

    override fun setDeliveryTypeChooserVisible(visible: Boolean) {
        deliverySegment.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * The distance text and its icon are hidden together when the text is blank.
     */
    override fun setDistanceToCompanyCard(myGeoPosition: SbisMapCoordinate) {
        val pCurrentPos = hostViewModel.company.address.coordinates.toSbisMapCoordinate()

        val pSummaryDistanceString = requireContext().getDistanceText(
            pCurrentPos,
            myGeoPosition
        )

        with(binding.deliveryAddressEditorCompanyCard) {
            val isNotBlank = pSummaryDistanceString.isNotBlank()

            sabyClientsDesignCompanyCardDistanceToText.text = pSummaryDistanceString
            sabyClientsDesignCompanyCardDistanceToText.visibility = if (isNotBlank) View.VISIBLE else View.GONE
            sabyClientsDesignCompanyCardDistanceToIcon.visibility = if (isNotBlank) View.VISIBLE else View.GONE
        }
    }

    override fun setMapMinZoomLevel() {
        // Limits zooming out to level 8.
        mapModuleInput?.setMinZoomLevel(SbisMapZoomLevel(8))
    }

    override fun showSaveAddressButton(buttonState: SaveAddressButtonContract.State) {
        when (buttonState) {
            SaveAddressButtonContract.State.Next -> {
                binding.deliveryAddressEditorProceedButtonOk.visibility = View.GONE
                binding.deliveryAddressEditorProceedButton.visibility = View.VISIBLE
            }
            SaveAddressButtonContract.State.OK -> {
                binding.deliveryAddressEditorProceedButtonOk.visibility = View.VISIBLE
                binding.deliveryAddressEditorProceedButton.visibility = View.GONE
            }
        }
    }

    override fun updateCityView(state: CityChooserState) {
        when (state) {
            is CityChooserState.None ->
                binding.deliveryAddressCityChooser.visibility = View.GONE
            is CityChooserState.Selected -> {
                with(binding.deliveryAddressCityChooser) {
                    setOnClickListener {
                        presenter.onCityChooserClicked()
                    }
                    visibility = View.VISIBLE
                    text = state.cityName
                }
            }
        }
    }

    override fun updateSalePointData(company: Company) {
        updateAddressChooserParams(company)
        initCompanyCard(company)
    }

    override fun validField(valid: Boolean) {
        binding.deliveryAddressEditorStreetComponent.setValidationStatus(
            if (valid) AddressValidation.Default else AddressValidation.Error(PlatformSbisString.Value(""))
        )
    }

    /**
     * A null company clears both the target coordinate and the establishment uuid.
     */
    private fun updateAddressChooserParams(company: Company?) {
        binding.deliveryAddressEditorStreetComponent.setTargetCoordinate(company?.address?.coordinates?.let {
            AddressCoordinate(
                it.latitude,
                it.longitude
            )
        })
        binding.deliveryAddressEditorStreetComponent.setEstUuid(company?.uuid)
    }

    override fun createPresenter(): DeliveryAddressEditorViewContract.Presenter {
        return component.getPresenter()
    }

    @SuppressLint("MissingPermission")
    override fun checkLocationPermissions() {
        locationService.checkLocationPermissions(this) {
            locationService.connect(this)
        }
    }

    override fun clearAddress() {
        binding.deliveryAddressEditorStreetComponent.setAddressModel(null)
    }

    override fun fetchAddress(coordinate: AddressCoordinate) {
        addressChooserComponent.fetchAddress(coordinate)
    }

    /**
     * The keyboard is hidden first, and then focus is cleared. This also ends the keyboard-margin
     * state set by the focus listeners.
     */
    override fun hideKeyboard() {
        activity?.currentFocus?.let { KeyboardUtils.hideKeyboard(it) }
        activity?.currentFocus?.clearFocus()
    }

    /**
     * The old listener is removed first so that replacing the segments cannot report a type change
     * to the presenter. The new listener is attached only after the preselected type has been
     * applied.
     */
    override fun initDeliveryTypes(
        deliveryTypes: List<DeliveryType>,
        preselectedDeliveryType: DeliveryType?,
    ) {
        deliverySegment.setOnSelectedSegmentChangedListener(null)
        val deliverySegmentCourier = SbisSegmentedControlItem(
            SbisSegmentedControlItemModel(SbisSegmentedControlTitle(getString(R.string.food_delivery_params_by_courier)))
        ).takeIf { deliveryTypes.contains(DeliveryType.COURIER) }
        val deliverySegmentPickup = SbisSegmentedControlItem(
            SbisSegmentedControlItemModel(SbisSegmentedControlTitle(getString(R.string.food_delivery_params_self_pickup)))
        )

        // Courier always comes before pickup. When both are present, their indices match
        // DELIVERY_SEGMENT_COURIER_POSITION (0) and DELIVERY_SEGMENT_PICKUP_POSITION (1).
        val segmentItems = listOfNotNull(
            deliverySegmentCourier,
            deliverySegmentPickup.takeIf { deliveryTypes.contains(DeliveryType.SELF_PICKED) },
        )

        if (segmentItems.size > 1) {
            deliverySegment.visibility = View.VISIBLE
            deliverySegment.setSegments(segmentItems)

            // Posted so the selection and the new listener are applied after the segments have
            // been laid out. The preselected type is reported to the presenter once here, and the
            // listener does not report it again.
            binding.root.post {
                preselectedDeliveryType?.let {
                    val position = getSegmentPos(it, deliveryTypes)
                    deliverySegment.setSelectedSegmentIndex(position, true)
                    presenter.deliveryTypeChosen(it, true)
                }

                deliverySegment.setOnSelectedSegmentChangedListener { position, _ ->
                    val deliveryType = when (position) {
                        DELIVERY_SEGMENT_COURIER_POSITION -> DeliveryType.COURIER
                        DELIVERY_SEGMENT_PICKUP_POSITION -> DeliveryType.SELF_PICKED
                        else -> error("unsupported item position $position")
                    }
                    presenter.deliveryTypeChosen(deliveryType, true)
                }
            }
        } else if (segmentItems.isNotEmpty()) {
            deliverySegment.visibility = View.GONE
            binding.root.post {
                // With a single available type the control stays hidden. The preselected type, or
                // else the first listed one, is still sent to the presenter so the layout matches
                // it.
                val type = preselectedDeliveryType ?: deliveryTypes.firstOrNull()

                type?.let {
                    val position = getSegmentPos(it, deliveryTypes)
                    deliverySegment.setSelectedSegmentIndex(position, true)
                    presenter.deliveryTypeChosen(it, true)
                }
            }
        } else {
            deliverySegment.visibility = View.GONE
            binding.deliveryAddressEditorCourierGroup.visibility = View.GONE
            binding.deliveryAddressEditorCompanyCard.root.visibility = View.GONE
        }
    }

    /**
     * Counts the other sale points. For example, 4 points give a quantity of 3. The container
     * appears only when there is more than one point.
     */
    override fun initSalePointContainer(salePointList: ArrayList<Company>) {
        val binding = binding.deliveryAddressEditorCompanyCard
        binding.sabyClientsDesignCompanyCardSalePoints.text =
            resources.getQuantityString(
                R.plurals.delivery_address_editor_sale_points,
                salePointList.size - 1,
                salePointList.size - 1
            )

        binding.sabyClientsDesignCompanyCardSalePointsContainer.visibility =
            if (salePointList.size > 1) View.VISIBLE else View.GONE

        binding.sabyClientsDesignCompanyCardSalePointsContainer.setOnClickListener {
            // Inside an order flow, its panel shows the choice; otherwise the presenter opens the
            // selection.
            val orderFlowFragment = getOrderFlowFragment()
            if (orderFlowFragment != null) {
                orderFlowFragment.requestShowSalePointPanel(salePointList)
            } else {
                presenter.onShowSalePointSelection()
            }
        }
    }

    override fun inject() {
        component.inject(this)
    }

    override fun moveCameraToLocation(position: SbisMapPosition) {
        mapModuleInput?.move(position, visibleAreaInsets, true)
    }

    override fun onBackPressed(): Boolean {
        getOrderFlowFragment()?.requestShowPreviousScreen(true)
        // The host delivery type is reset on leaving: courier when the editor was opened with an
        // address, self-pickup otherwise.
        hostViewModel.deliveryType = if (params.address != null) DeliveryType.COURIER else DeliveryType.SELF_PICKED
        presenter.onButtonBackClick()
        return true
    }

    /**
     * Swipe-back is disabled, so leaving always goes through onBackPressed and its host updates.
     */
    override fun swipeBackEnabled() = false

    override fun attach(
        scope: CoroutineScope,
        mapModuleInput: SbisMapModuleInput,
        mapPluginsApi: PendingActionsQueue<SabyMapsPluginManager>,
        mapPinRender: DeliveryPinRender,
    ) {
        deliveryRegionsView.attach(scope, mapModuleInput, mapPluginsApi, mapPinRender)
    }

    override fun detach() {
        deliveryRegionsView.detach()
    }

    override val pinActionFlow: Flow<SabyMapSelDeliveryViewPinPlugin.PinAction>
        get() = deliveryRegionsView.pinActionFlow

    override fun hideRegions() {
        deliveryRegionsView.hideRegions()
    }

    override fun moveCameraToDeliveryPoint(
        position: SbisMapPosition.Point,
        deliveryAreaInfo: DeliveryAreaInfo,
        lastUserTap: SbisMapCoordinate?,
        insets: SbisMapInsets?,
    ) {
        deliveryRegionsView.moveCameraToDeliveryPoint(position, deliveryAreaInfo, lastUserTap, insets)
    }

    override fun showDeliveryPoint(point: SbisMapPosition.Point?, deliveryAreaInfo: DeliveryAreaInfo) {
        deliveryRegionsView.showDeliveryPoint(point, deliveryAreaInfo)
    }

    override fun showNonValidDeliveryAddressChosen(position: SbisMapCoordinate?) {
        deliveryRegionsView.showNonValidDeliveryAddressChosen(position)
    }

    override fun showRegions(fitInBounds: Boolean, point: SbisMapCoordinate?) {
        deliveryRegionsView.showRegions(fitInBounds, point)
    }

    override fun updateDeliveryAreas(fitInBounds: Boolean, deliveryAreas: List<DeliveryArea>) {
        deliveryRegionsView.updateDeliveryAreas(fitInBounds, deliveryAreas)
    }

    override fun updateDeliveryAreas(deliveryAreas: List<DeliveryArea>) {
        deliveryRegionsView.updateDeliveryAreas(deliveryAreas)
    }
}
