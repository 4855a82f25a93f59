/*
 * Shows one discount card as a page. It inflates the layout, forwards every click to the
 * presenter, and renders the card, photos and referral banner when the presenter asks. Parameters
 * come from the arguments bundle written by newInstance. A lazily built component supplies both
 * the presenter and the router. The router is attached only while the fragment is resumed, and
 * render calls are skipped once the view is destroyed.
 */
package ru.gardetra.sbis.showcase.discount_card_details.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import ru.obnera.declaration.feature.discount_card_details.ui.DiscountCardDetailsParams
import ru.obnera.design.view.SabyClientsViewUtils
import ru.obnera.models.model.CameraCardStage
import ru.obnera.models.model.discountcard.CardInfo
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.design.view_ext.Source
import ru.gardetra.sbis.design.view_ext.setImage
import ru.gardetra.sbis.fresco_view.ShapedDraweeView
import ru.gardetra.sbis.mvp.presenter.BasePresenterFragment
import ru.gardetra.sbis.showcase.discount_card_details.DiscountCardDetailsPlugin
import ru.gardetra.sbis.showcase.discount_card_details.R
import ru.gardetra.sbis.showcase.discount_card_details.contract.internal.DiscountCardDetailsViewContract
import ru.gardetra.sbis.showcase.discount_card_details.databinding.DiscountCardDetailsFragmentBinding
import ru.gardetra.sbis.showcase.discount_card_details.di.view.DaggerDiscountCardDetailsViewComponent
import ru.gardetra.sbis.showcase.discount_card_details.di.view.DiscountCardDetailsViewComponent
import ru.gardetra.sbis.showcase.discount_card_details.presentation.viewmodel.DiscountCardDetailsViewModel
import ru.gardetra.sbis.viper.helper.getViewModel

/**
 * Страница одной дисконтной карты в карусели: карта, бонусы, фото сторон и реферальная программа
 * компании.
 */
internal class DiscountCardDetailsFragment :
    BasePresenterFragment<DiscountCardDetailsViewContract.View, DiscountCardDetailsViewContract.Presenter>(),
    DiscountCardDetailsViewContract.View {

    /**
     * Read on first use. The !! throws if the fragment was not created through newInstance.
     */
    private val params: DiscountCardDetailsParams by lazy {
        requireArguments().getParcelableUniversally(PARAMS, DiscountCardDetailsParams::class.java)!!
    }

    /**
     * Built once on first use, in inject or createPresenter. It is assembled from the shared
     * plugin component, this fragment, the screen's view model and the card params.
     */
    private val component: DiscountCardDetailsViewComponent by lazy {
        DaggerDiscountCardDetailsViewComponent.builder()
            .component(DiscountCardDetailsPlugin.singletonComponent)
            .androidComponent(this)
            .viewModel(getViewModel<DiscountCardDetailsViewModel>())
            .params(params)
            .build()
    }

    private var _binding: DiscountCardDetailsFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    override fun inject() {
        component.inject(this)
    }

    override fun createPresenter(): DiscountCardDetailsViewContract.Presenter = component.getPresenter()

    override fun getPresenterView(): DiscountCardDetailsViewContract.View = this

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DiscountCardDetailsFragmentBinding.inflate(inflater, container, false)
        with(binding) {
            // С несколькими картами по бокам остаётся место для стрелок карусели.
            if (requireArguments().getBoolean(HAS_MULTIPLE_CARDS)) {
                discountCardDetailsContainer.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    // MULTIPLE_CARDS_MARGIN is in dp and is converted by getDp. The same value
                    // goes on both sides.
                    marginStart = SabyClientsViewUtils.getDp(MULTIPLE_CARDS_MARGIN)
                    marginEnd = SabyClientsViewUtils.getDp(MULTIPLE_CARDS_MARGIN)
                }
            }
            discountCardDetailsCloseIcon.setOnClickListener { presenter.onCloseClick() }
            discountCardDetailsPinIcon.setOnClickListener { presenter.onPinClick() }
            discountCardDetailsEditIcon.setOnClickListener { presenter.onEditClick() }
            discountCardDetailsCardPanel.setOnClickListener { presenter.onCardClick() }
            discountCardDetailsBonusesValueContainer.setOnClickListener { presenter.onBonusesClick() }
            discountCardDetailsReferralBanner.setOnClickListener { presenter.onReferralBannerClick() }
            // The front and back previews share one helper and differ only in the side passed to
            // the presenter.
            discountCardDetailsPhotoPreviewLayout.discountCardDetailsFrontPhoto.setPhotoClicks(CameraCardStage.FRONT)
            discountCardDetailsPhotoPreviewLayout.discountCardDetailsBackPhoto.setPhotoClicks(CameraCardStage.BACK)
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so view objects are not held after the view is gone. Presenter callbacks then
        // find null and skip.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // A fresh router is taken from the component on each resume and removed again in onPause.
        // Navigation therefore has a target only while the fragment is resumed.
        presenter.routerProxy.setRouter(component.getRouter())
    }

    override fun onPause() {
        presenter.routerProxy.setRouter(null)
        super.onPause()
    }

    override fun showCard(card: CardInfo) {
        // The presenter may call this after onDestroyView, so it returns quietly when there is no
        // binding.
        val binding = _binding ?: return
        binding.discountCardDetailsCardPanel.setWithTemplateBlocks(card.isCompletelyLoaded)
        binding.discountCardDetailsCardPanel.setCardInfo(card)
        binding.discountCardDetailsBonusesValueContainer.setData(card.availableBalance.toString())
        // The label names the action a click will perform: a pinned card shows the unpin text.
        binding.discountCardDetailsPinIcon.setText(
            if (card.isPinned) R.string.discount_card_details_unpin else R.string.discount_card_details_pin
        )
        // Blank URLs become an empty image source; see showPhoto.
        binding.discountCardDetailsPhotoPreviewLayout.discountCardDetailsFrontPhoto.showPhoto(card.frontImage)
        binding.discountCardDetailsPhotoPreviewLayout.discountCardDetailsBackPhoto.showPhoto(card.backImage)
    }

    override fun showReferralBanner(isVisible: Boolean) {
        // The safe calls make this a no-op once the view is gone.
        _binding?.discountCardDetailsReferralBanner?.isVisible = isVisible
    }

    override fun showDeletePhotoConfirmation(side: CameraCardStage) {
        // Only the positive button reports back to the presenter. The negative button has no
        // listener and just closes the dialog.
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.discount_card_details_delete_image_alert_dialog_title)
            .setMessage(R.string.discount_card_details_delete_image_alert_dialog_message)
            .setPositiveButton(R.string.discount_card_details_delete_image_alert_dialog_ok_label) { _, _ ->
                presenter.onDeletePhotoConfirmed(side)
            }
            .setNegativeButton(R.string.discount_card_details_delete_image_alert_dialog_cancel_label, null)
            .show()
    }

    private fun ShapedDraweeView.setPhotoClicks(side: CameraCardStage) {
        setOnClickListener { presenter.onPhotoClick(side) }
        setOnLongClickListener {
            presenter.onPhotoLongClick(side)
            // Returning true consumes the long press, so the plain click listener does not also
            // fire.
            true
        }
    }

    private fun ShapedDraweeView.showPhoto(url: String) {
        // A blank URL is passed as null rather than as an empty address.
        setImage(Source.Image(url.ifBlank { null }))
    }

    companion object {

        /**
         * Bundle keys, written in newInstance and read back by params and onCreateView.
         */
        private const val PARAMS = "DISCOUNT_CARD_DETAILS_PARAMS"
        private const val HAS_MULTIPLE_CARDS = "DISCOUNT_CARD_DETAILS_HAS_MULTIPLE_CARDS"
        /**
         * Side margin in dp for a page in a multi-card carousel.
         */
        private const val MULTIPLE_CARDS_MARGIN = 40

        /** Страница карты [params]; [hasMultipleCards] - в карусели несколько карт. */
        fun newInstance(params: DiscountCardDetailsParams, hasMultipleCards: Boolean): DiscountCardDetailsFragment =
            DiscountCardDetailsFragment().apply {
                // Both values go into the arguments bundle, so they survive fragment recreation.
                arguments = bundleOf(PARAMS to params, HAS_MULTIPLE_CARDS to hasMultipleCards)
            }
    }
}
