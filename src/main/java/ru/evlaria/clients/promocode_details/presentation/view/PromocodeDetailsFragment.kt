/*
 * Shows a promocode's details on a fragment screen. newInstance stores the display parameters in
 * the arguments, and a lazily built Dagger component reads them back to provide the presenter, the
 * router and injection. The presenter then drives the screen through showData, updateTexture,
 * setCompaniesBlock and setAddToWalletButtonProgressEnabled, while clicks go back to presenter
 * methods. Views are reachable only between onCreateView and onDestroyView, and the router is
 * attached to the presenter's proxy only between onStart and onStop.
 */
package ru.evlaria.clients.promocode_details.presentation.view

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.allViews
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.caverock.androidsvg.SVG
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.net.URL
import ru.evlaria.clients.promocode_details.PromocodeDetailsPlugin
import ru.evlaria.clients.promocode_details.contract.internal.PromocodeDetailsViewContract
import ru.evlaria.clients.promocode_details.databinding.PromocodeDetailsFragmentBinding
import ru.evlaria.clients.promocode_details.di.view.DaggerPromocodeDetailsViewComponent
import ru.evlaria.clients.promocode_details.di.view.PromocodeDetailsViewComponent
import ru.obnera.declaration.feature.promocode.PromocodeDetailsParams
import ru.obnera.design.helper.getLinearGradientDrawable
import ru.obnera.design.helper.getRadialGradientDrawable
import ru.obnera.design.view.SabyClientsViewUtils
import ru.obnera.design.view.companies_block.CompaniesBlockView
import ru.obnera.models.model.Promocode
import ru.obnera.models.model.discountcard.ApplyableCompany
import ru.obnera.models.model.discountcard.toBarcodeFormat
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.common.util.PreviewerUrlUtil
import ru.gardetra.sbis.design.utils.extentions.getColorDrawableFrom
import ru.gardetra.sbis.design.utils.extentions.getColorFrom
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.design.view_ext.Failure
import ru.gardetra.sbis.design.view_ext.MaskShape
import ru.gardetra.sbis.design.view_ext.Source
import ru.gardetra.sbis.design.view_ext.barcode.BarcodeImageDrawable
import ru.gardetra.sbis.design.view_ext.round_corner.setRoundedOutlineProvider
import ru.gardetra.sbis.design.view_ext.setImage
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.mvp.presenter.BasePresenterFragment

/**
 * Реализация [PromocodeDetailsViewContract.View]
 */
class PromocodeDetailsFragment :
    BasePresenterFragment<PromocodeDetailsViewContract.View, PromocodeDetailsViewContract.Presenter>(),
    PromocodeDetailsViewContract.View,
    Content {
    /**
     * Holds the view binding; it is non-null only from onCreateView until onDestroyView.
     */
    private var _binding: PromocodeDetailsFragmentBinding? = null

    /**
     * Built on first access. requireArguments throws if the fragment has no arguments, and the !!
     * throws if the params are missing, so the fragment must be created through newInstance.
     */
    private val component: PromocodeDetailsViewComponent by lazy {
        DaggerPromocodeDetailsViewComponent.builder()
            .component(PromocodeDetailsPlugin.singletonComponent)
            .androidComponent(this)
            .params(requireArguments().getParcelableUniversally(PROMOCODE_PARAMS, PromocodeDetailsParams::class.java)!!)
            .build()
    }
    /**
     * The presenter, the router and injection all come from the same component instance, so they
     * share one set of params.
     */
    override fun createPresenter(): PromocodeDetailsViewContract.Presenter = component.presenter
    override fun getPresenterView(): PromocodeDetailsViewContract.View = this
    override fun inject() = component.inject(this)

    /**
     * Throws NullPointerException if views are touched before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    private val walletButtonBinding get() = binding.promocodeDetailsAddToWallet

    /**
     * Загрузка svg изображения по адресу
     *
     * @param url - адрес изображения
     *
     * @return - svg объект или null, если загрузить не удалось
     */
    @Suppress("TooGenericExceptionCaught", "SwallowedException")
    private fun loadSvgFromUrl(url: String): SVG? {
        return try {
            // use closes the stream even when parsing fails.
            FirebasePerfUrlConnection.openStream(URL(url)).use { inputStream -> SVG.getFromInputStream(inputStream) }
        } catch (e: Throwable) {
            // Any failure, whether network, URL or SVG parsing, yields null, which the caller
            // treats as "no texture".
            null
        }
    }

    /**
     * Вспомогательная функция установки повторяющейся текстуры фоном view
     *
     * @param view - view, которой устанавливается текстура
     * @param url - адрес svg изображения текстуры
     */
    private fun setTexture(view: View, url: String) {
        // Загрузка SVG-ресурса в фоновом потоке, установка текстуры в главном потоке
        Thread {
            // return@Thread ends only this background task, so on failure the view's current
            // background is left unchanged.
            val svg = loadSvgFromUrl(url) ?: return@Thread
            // The drawing and the background assignment are handed to the view's UI-thread queue
            // rather than done on the worker thread.
            view.post { applyTexture(view, svg) }
        }.start()
    }

    private fun applyTexture(view: View, svg: SVG) {

        // Multiplier from SVG document units to pixels; if getDp(1f) returns 3, a 20×10 document
        // gives a 60×30 bitmap.
        val scaleFactor = SabyClientsViewUtils.getDp(1f)

        // Создание Bitmap с учетом DPI
        val width = (svg.documentWidth * scaleFactor).toInt()
        // toInt truncates, and Bitmap.createBitmap throws IllegalArgumentException when either
        // size is 0 or less.
        val height = (svg.documentHeight * scaleFactor).toInt()
        val bitmap = Bitmap.createBitmap(
            width,
            height,
            Bitmap.Config.ARGB_8888
        )

        // Отрисовка SVG на Bitmap
        val canvas = Canvas(bitmap)
        // Scaling the canvas lets the SVG draw in its own units and still fill the enlarged
        // bitmap.
        canvas.scale(scaleFactor, scaleFactor)
        svg.renderToCanvas(canvas)

        // Создание BitmapDrawable с повторением текстуры
        val textureDrawable = BitmapDrawable(view.resources, bitmap)
        // REPEAT on both axes tiles the single small bitmap across the whole view.
        textureDrawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)

        // Установка повторяющей текстуру drawable
        view.background = textureDrawable
        // The bitmap is owned by this drawable, so it is released once the view leaves the window.
        run {
            // Добавляем OnAttachStateChangeListener, чтобы освободить Bitmap при откреплении
            view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {}
                override fun onViewDetachedFromWindow(v: View) {
                    view.removeOnAttachStateChangeListener(this) // Удаляем лисенер при откреплении
                    bitmap.recycle()
                }
            })
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment's root view is added to the container by
        // the fragment framework.
        _binding = PromocodeDetailsFragmentBinding.inflate(inflater, container, false)
        // The click only notifies the presenter; the presenter reports loading back through
        // setAddToWalletButtonProgressEnabled.
        binding.promocodeDetailsAddToWallet.root.setOnClickListener {
            presenter.onAddToWalletClick()
        }
        // Clips the companies block to a rounded outline with a 24 dp corner radius.
        binding.promocodeDetailsCompaniesBlock.setRoundedOutlineProvider(SabyClientsViewUtils.getDp(24))
        return binding.root
    }

    override fun onDestroyView() {
        // Dropping the binding lets the destroyed view hierarchy be collected while the fragment
        // instance lives on.
        _binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // The proxy holds a real router only while the fragment is started; onStop clears it with
        // null.
        presenter.routerProxy.setRouter(component.router)
    }

    override fun onStop() {
        presenter.routerProxy.setRouter(null)
        super.onStop()
    }

    /** @SelfDocumented */
    override fun setAddToWalletButtonProgressEnabled(enabled: Boolean) {
        // The spinner and the icon with text are mutually exclusive: progress hides the content,
        // and vice versa.
        walletButtonBinding.sabyClientsDesignAddToWalletProgress.isVisible = enabled
        walletButtonBinding.sabyClientsDesignAddToWalletImage.isVisible = !enabled
        walletButtonBinding.sabyClientsDesignAddToWalletText.isVisible = !enabled
    }

    /** @SelfDocumented */
    override fun setCompaniesBlock(companies: List<ApplyableCompany>) {
        // allViews includes the block itself and all its descendants; the first CompaniesBlockView
        // found gets the list with 0 as the more-count. If none is found, nothing happens.
        binding.promocodeDetailsCompaniesBlock.allViews.asSequence()
            .filterIsInstance<CompaniesBlockView>()
            .firstOrNull()?.setData(companies, 0, presenter::onCompanyClick)
    }

    override fun showData(promocode: Promocode) {
        // A gradient takes precedence over bannerColor. A linearAngle of -1 selects the radial
        // gradient; if there is no gradient and no color, the palette white1 color is used.
        promocode.bannerGradient?.let { gradient ->
            binding.root.background =
                if (gradient.linearAngle != -1) getLinearGradientDrawable(gradient) else getRadialGradientDrawable(
                    gradient
                )
        } ?: run {
            binding.root.setBackgroundColor(
                promocode.bannerColor
                    ?: requireView().getColorFrom(
                        ru.gardetra.sbis.design.R.color.palette_color_white1
                    )
            )
        }

        // Passes the URL to updateTexture, which loads the texture asynchronously.
        updateTexture(promocode.texture)

        binding.promocodeDetailsBackgroundPhoto.apply {
            // INVISIBLE keeps the strip's layout space, unlike the logo below, which uses GONE.
            visibility = if (promocode.hiddenStrip) View.INVISIBLE else View.VISIBLE
            // The preview URL is sized from the current measured size, which is 0 if the view has
            // not been measured yet.
            setImage(
                source = Source.Image(
                    PreviewerUrlUtil.replacePreviewerUrlPartWithCheck(
                        url = promocode.bannerImage,
                        width = measuredWidth,
                        height = measuredHeight,
                        mode = PreviewerUrlUtil.ScaleMode.CROP
                    )
                ),
                failure = Failure.ColorRes(colorRes = ru.gardetra.sbis.design.R.color.palette_color_transparent),
                placeholder = requireContext().getColorDrawableFrom(ru.gardetra.sbis.design.R.color.palette_color_white16)
            )
        }

        binding.promocodeDetailsLogo.apply {
            // The logo is removed from layout when it is flagged hidden or when its URL is empty.
            visibility = if (promocode.hiddenLogo || promocode.logoImage.isEmpty()) View.GONE else View.VISIBLE
            setImage(
                source = Source.Image(
                    PreviewerUrlUtil.replacePreviewerUrlPartWithCheck(
                        url = promocode.logoImage,
                        width = measuredWidth,
                        height = measuredHeight,
                        mode = PreviewerUrlUtil.ScaleMode.RESIZE
                    )
                ),
                maskShape = MaskShape.Circle,
                placeholder = requireContext().getColorDrawableFrom(ru.gardetra.sbis.design.R.color.palette_color_white16)
            )
        }

        binding.promocodeDetailsTitle.apply {
            // fontColor is used for the title, code, description and subtitle; only the company
            // name uses labelColor.
            setTextColor(promocode.fontColor)
            text = promocode.header
        }

        binding.promocodeDetailsCompanyName.apply {
            setTextColor(promocode.labelColor)
            text = promocode.companyName
            // Each showData call replaces the previous click listener, so repeated calls don't
            // stack handlers.
            setOnClickListener { presenter.onCompanyNameClick() }
        }

        binding.promocodeDetailsPromocode.apply {
            setTextColor(promocode.fontColor)
            text = promocode.number
        }

        binding.promocodeDetailsDescription.apply {
            setTextColor(promocode.fontColor)
            text = promocode.desc
        }

        binding.promocodeDetailsAddToWalletSubtitle.apply {
            setTextColor(promocode.fontColor)
        }

        // Encodes the promocode number in the format mapped from barCodeType, drawn in the theme's
        // contrastTextColor.
        BarcodeImageDrawable(
            data = promocode.number,
            barcodeFormat = promocode.barCodeType.toBarcodeFormat(),
            qrColor = requireContext().getColorFromAttr(ru.gardetra.sbis.design.R.attr.contrastTextColor),
        ).run {
            binding.promocodeDetailsBarcode.setImageDrawable(this)
        }

        binding.promocodeDetailsCompaniesBlock.apply {
            // The block appears only with two or more companies. With 5 companies, the first 3 are
            // shown and haveMoreCount is 2; with 2 companies, both are shown and haveMoreCount is
            // -1.
            isVisible = promocode.applicableCompanies.size > 1
            if (isVisible) {
                setData(
                    companies = promocode.applicableCompanies.take(FIRST_PAGE_COMPANIES_BLOK_SIZE),
                    haveMoreCount = promocode.applicableCompanies.size - FIRST_PAGE_COMPANIES_BLOK_SIZE,
                    onItemClick = presenter::onCompanyClick,
                    onShowMoreClick = presenter::onShowMoreClick,
                )
            }
        }
    }

    /**
     * @SelfDocumented
     */
    override fun updateTexture(url: String) {
        // An empty URL still starts the loader; URL("") throws, loadSvgFromUrl returns null and no
        // texture is set, while the next line hides the view.
        setTexture(binding.promocodeDetailsBackgroundTexture, url)
        binding.promocodeDetailsBackgroundTexture.isVisible = url.isNotEmpty()
    }

    companion object {
        /**
         * Key shared by newInstance when writing the params and by the component builder when
         * reading them.
         */
        private const val PROMOCODE_PARAMS = "PROMOCODE_PARAMS"

        /**
         * Фабричный метод для создания фрагмента PromocodeDetailsFragment
         *
         * @param params параметры отображения промокода
         */
        fun newInstance(
            params: PromocodeDetailsParams
        ): Fragment =
            PromocodeDetailsFragment().also {
                it.arguments = Bundle().apply {
                    putParcelable(PROMOCODE_PARAMS, params)
                }
            }

        /**
         * Number of companies shown in the block before the rest are counted into haveMoreCount.
         */
        const val FIRST_PAGE_COMPANIES_BLOK_SIZE = 3
    }
}
