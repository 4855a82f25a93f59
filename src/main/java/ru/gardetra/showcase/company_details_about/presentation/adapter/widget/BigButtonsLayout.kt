/*
 * Builds a horizontal row of equal-width text buttons from the widget's block settings. Each
 * setting goes through getButtons, which turns it into zero or more title and click-parameter
 * pairs; addButton then makes one TextView per pair and appends it in that order. A tap pushes the
 * pair's BigButtonClicksParams into params.clicks.bigButtonClicks. Only the chats button keeps a
 * live subscription, to params.chatCounterEvent, held in disposer. Nothing is loaded
 * asynchronously, so the end of loading is reported at the end of init.
 */
package ru.gardetra.showcase.company_details_about.presentation.adapter.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import io.reactivex.disposables.CompositeDisposable
import ru.obnera.design.view.SabyClientsViewUtils
import ru.obnera.design.view.disposeOnDestroy
import ru.obnera.models.model.CompanyType
import ru.obnera.models.model.OrderFlowType
import ru.obnera.models.model.company_config.CompanyWidget
import ru.obnera.models.model.company_config.CompanyWidgetSettings
import ru.obnera.models.model.getOrderFlowTitleRes
import ru.obnera.models.model.toCatalogType
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.showcase.company_details_about.R

/**
 * Большие кнопки ленты "О компании": по кнопке на каждую настройку блока виджета (каталог, заказы,
 * чаты, профиль, QR-код, кнопки оформления по каждому доступному варианту заказа).
 * Нажатие уходит в [AdapterClicksWrapper.bigButtonClicks], у кнопки чатов показан счётчик непрочитанных.
 */
@SuppressLint("ViewConstructor")
internal class BigButtonsLayout(
    context: Context,
    private val params: WidgetParams,
    private val widget: CompanyWidget
) : LinearLayout(context) {

    /**
     * Holds the chat counter subscriptions made in addButton.
     */
    private val disposer = CompositeDisposable()

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        orientation = HORIZONTAL
        id = R.id.company_details_about_big_buttons_list
        // The 6dp inner padding plus each button's 6dp side margins gives 12dp at both outer edges
        // and 6 + 6 = 12dp between neighbouring buttons.
        val padding = SabyClientsViewUtils.getDp(6)
        setPadding(padding, padding, padding, padding)
        // The disposer is handed to disposeOnDestroy before any button subscribes into it.
        disposeOnDestroy(disposer)
        // flatMap keeps the order of blockSettings and, inside a setting, the order of its
        // buttons. For example, settings [CATALOG, ORDER_BUTTONS] with three available flows give
        // 1 + 3 = 4 buttons in that order.
        widget.blockSettings.flatMap { getButtons(it.type) }.forEach(::addButton)
        // Called once, right after all buttons are added, since this widget waits for no data.
        onEndOfWidgetLoading(widget, params)
    }

    /**
     * Maps one setting to its buttons; a setting not listed here gives an empty list and adds
     * nothing.
     */
    private fun getButtons(type: CompanyWidgetSettings): List<Pair<String, BigButtonClicksParams>> {
        val company = params.company
        val flows = company.availableOrderFlows
        return when (type) {
            CompanyWidgetSettings.CATALOG -> {
                // Salon companies get their own catalog title; every other company type gets the
                // restaurant title.
                val title = when (company.type) {
                    CompanyType.SALON -> R.string.company_details_about_big_button_title_orders_salon
                    else -> R.string.company_details_about_big_button_title_orders_restaurant
                }
                // Uses only the first available flow. With no flows the button is still shown, but
                // its catalog type and flow are null.
                val flow = flows.firstOrNull()
                listOf(context.getString(title) to BigButtonClicksParams(type, flow?.toCatalogType(), flow))
            }
            // One button per available flow, titled by that flow; with no flows this setting adds
            // no buttons.
            CompanyWidgetSettings.ORDER_BUTTONS ->
                flows.map { flow -> context.getString(flow.getOrderFlowTitleRes()) to BigButtonClicksParams(type, flow.toCatalogType(), flow) }
            // Keeps only the two delivery flows, in the order availableOrderFlows lists them. For
            // example, flows [TAKEAWAY-like, FOOD_DELIVERY] give a single FOOD_DELIVERY button.
            CompanyWidgetSettings.DELIVERY ->
                flows.filter { it == OrderFlowType.FOOD_DELIVERY || it == OrderFlowType.SHOP_DELIVERY }
                    .map { flow -> context.getString(flow.getOrderFlowTitleRes()) to BigButtonClicksParams(type, flow.toCatalogType(), flow) }
            // These settings give one fixed-title button whose click carries only the setting,
            // with null catalog type and flow.
            CompanyWidgetSettings.ORDERS -> listOf(context.getString(R.string.company_details_about_big_button_title_orders) to BigButtonClicksParams(type))
            CompanyWidgetSettings.CHATS -> listOf(context.getString(R.string.company_details_about_big_button_title_chat) to BigButtonClicksParams(type))
            CompanyWidgetSettings.PROFILE -> listOf(context.getString(R.string.company_details_about_big_button_title_profile) to BigButtonClicksParams(type))
            CompanyWidgetSettings.QR_BUTTON -> listOf(context.getString(R.string.company_details_about_big_button_title_qr) to BigButtonClicksParams(type))
            else -> emptyList()
        }
    }

    private fun addButton(button: Pair<String, BigButtonClicksParams>) {
        val (title, clickParams) = button
        val margin = SabyClientsViewUtils.getDp(6)
        val view = TextView(context).apply {
            // Zero width with weight 1 makes every button take an equal share of the row, so three
            // buttons each get a third of the width left after padding and margins.
            layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f).apply { setMargins(margin, 0, margin, 0) }
            gravity = Gravity.CENTER
            minHeight = SabyClientsViewUtils.getDp(56)
            text = title
            setTextColor(getColorFromAttr(ru.gardetra.sbis.design.R.attr.textColor))
            setBackgroundColor(getColorFromAttr(ru.gardetra.sbis.design.R.attr.unaccentedBackgroundColor))
            // The click parameters are captured when the button is built and emitted unchanged on
            // every tap.
            setOnClickListener { params.clicks.bigButtonClicks.onNext(clickParams) }
        }
        // Only the CHATS button subscribes. A count of 0 or less shows the bare title; a count of
        // 3 shows the title followed by " (3)".
        if (clickParams.type == CompanyWidgetSettings.CHATS) {
            // Счётчик непрочитанных сообщений дописывается к названию кнопки чатов.
            disposer += params.chatCounterEvent.subscribe { count ->
                view.text = if (count > 0) "$title ($count)" else title
            }
        }
        // Appended at the end, so the order of addButton calls is the on-screen order.
        addView(view)
    }
}
