/*
 * Shows one receipt purchase in a panel: a list of rows that the presenter fills through showData,
 * and a header text with the nomenclature code. Dependencies arrive in onAttach from the nearest
 * ancestor fragment that offers an AndroidInjector. Creator sets the purchase and the nomenclature
 * flag. onViewCreated passes them to the presenter, then the view is attached, and onDestroyView
 * detaches it. Taps on the product leave the panel as a UUID emitted into the injected shared
 * flow.
 */
package ru.gardetra.sbis.business.receipt.view.panel

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.android.HasAndroidInjector
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.gardetra.sbis.business.business_decl.receipt.ReceiptDependency
import ru.gardetra.sbis.business.receipt.R
import ru.gardetra.sbis.business.receipt.data.Purchase
import ru.gardetra.sbis.business.receipt.view.card.ReceiptListAdapter
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreator

/**
 * Панель позиции чека: количество, цены, скидки и возвраты позиции; шапка с кодом номенклатуры открывает её
 * карточку.
 */
class ProductPanelFragment : Fragment(), ProductPanelContract.View {

    @Inject
    internal lateinit var panelPresenter: ProductPanelPresenter

    @Inject
    lateinit var scrollHelper: ScrollHelper

    @Inject
    lateinit var receiptDependency: ReceiptDependency

    /** Нажатия на номенклатуру: её идентификатор уходит хозяину экрана чека. */
    @Inject
    lateinit var productEventTrigger: MutableSharedFlow<UUID>

    /**
     * These are set only by Creator on a new instance. When purchase is null, onViewCreated skips
     * setPurchase and the presenter gets no purchase.
     */
    private var purchase: Purchase? = null
    private var withNomenclature: Boolean = false
    private val adapter = ReceiptListAdapter()

    override fun onAttach(context: Context) {
        // Панель - дочерний экран чека (внутри контейнера-шторки): внедряет зависимости ближайший экран-инжектор.
        generateSequence(parentFragment) { it.parentFragment }
            .filterIsInstance<HasAndroidInjector>()
            .firstOrNull()
            ?.androidInjector()
            ?.inject(this)
        // Injection runs before super.onAttach, so the injected fields are set before any later
        // lifecycle callback reads them.
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.receipt_product_panel, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.requireViewById<RecyclerView>(R.id.receipt_panel_list).also {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = adapter
        }
        // Order matters here. The purchase and the flag go to the presenter first. Then the header
        // model is read from the presenter. The view is attached last, after the list already has
        // its layout manager and adapter.
        purchase?.let(panelPresenter::setPurchase)
        panelPresenter.allowOpenNomenclature(withNomenclature)
        val header = panelPresenter.getHeaderModel()
        view.requireViewById<TextView>(R.id.receipt_panel_code).apply {
            text = header.code
            // Only an empty code hides the header. A code of " " is not empty, so it stays
            // visible.
            visibility = if (header.code.isEmpty()) View.GONE else View.VISIBLE
            isClickable = header.isClickable
            // The listener is set even when isClickable is false. In that case
            // HeaderProductVM.onClick checks isClickable itself and does nothing.
            setOnClickListener { header.onClick() }
        }
        panelPresenter.attachView(this)
    }

    override fun onDestroyView() {
        panelPresenter.detachView()
        super.onDestroyView()
    }

    override fun showData(content: List<Any>) = adapter.setItems(content)

    override fun openProductCard(nomenclatureUuid: UUID) {
        // tryEmit never suspends. When the flow has no room for the value, it returns false and
        // the UUID is dropped; whether there is room depends on how the injected flow was built.
        productEventTrigger.tryEmit(nomenclatureUuid)
    }

    /**
     * Создаёт панель позиции [purchase]; [withNomenclature] - из неё можно открыть карточку номенклатуры.
     */
    class Creator(private val purchase: Purchase, private val withNomenclature: Boolean) : ContentCreator {

        /**
         * The fields are written on the new instance before the caller adds it, so onViewCreated
         * already sees the purchase and the flag.
         */
        override fun createFragment(): Fragment = ProductPanelFragment().also {
            it.purchase = purchase
            it.withNomenclature = withNomenclature
        }
    }
}
