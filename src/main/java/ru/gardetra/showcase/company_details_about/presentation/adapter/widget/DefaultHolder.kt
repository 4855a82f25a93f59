/*
 * Builds and binds a list view holder for one company page widget. At construction the holder
 * takes a container created for the widget type and gives it a view id looked up by that type. It
 * then fills the container with one child view from a factory that maps each type to a custom
 * layout, a library widget wrapped for company loading, or a stub. The chosen child is kept in a
 * field so that bind can cast it back to its concrete class. Only menu chips and the two course
 * types use the data on bind, and they expect a CompanyConfigCollectionItem.
 */
package ru.gardetra.showcase.company_details_about.presentation.adapter.widget

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.IdRes
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import java.lang.ref.WeakReference
import ru.obnera.design_company_adapter.company_widgets.AddressWidget
import ru.obnera.design_company_adapter.company_widgets.CharacteristicWidget
import ru.obnera.design_company_adapter.company_widgets.DescriptionWidget
import ru.obnera.design_company_adapter.company_widgets.OpenHoursWidget
import ru.obnera.design_company_adapter.company_widgets.UpdatedWidget
import ru.obnera.design_company_adapter.company_widgets.contacts.ContactsWidget
import ru.obnera.models.model.company_config.CompanyWidget
import ru.obnera.models.model.company_config.CompanyWidgetType
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.stubview.StubView
import ru.gardetra.sbis.viper.ui.SabyClientsListView
import ru.gardetra.showcase.company_details_about.R
import ru.gardetra.showcase.company_details_about.domain.CompanyConfigCollectionItem
import ru.gardetra.showcase.company_details_about.domain.CompanyWidgetBackgroundType
import ru.gardetra.showcase.company_details_about.presentation.adapter.widget.chain.ChainLayout
import ru.gardetra.showcase.company_details_about.presentation.adapter.widget.contractor.ContractorLayout
import ru.gardetra.showcase.company_details_about.presentation.adapter.widget.courses.CoursesLayout
import ru.gardetra.showcase.company_details_about.presentation.adapter.widget.menu_header.HeaderMenuLayout

/**
 * ViewHolder-обёртка на виджет.
 *
 * Часть виджетов инициализируется дефолтной версией от сервиса дизайна.
 * В некоторых случаях там используется общий ВИ - например, кнопка с ссылкой (поделиться контактами, виртуальный тур)
 *
 * В некоторых случаях необходима доработка уже реализованных библиотечных и автономных виджетов.
 */
internal class DefaultHolder<DATA>(
    private val parentView: ViewGroup,
    private val widget: CompanyWidget,
    private val params: WidgetParams,
    private val backgroundType: CompanyWidgetBackgroundType,
) : AbstractViewHolder<DATA>(BaseWidgetLayout(parentView.context, widget.widgetType)) {

    /**
     * Kotlin runs property initializers and init blocks in source order, so this value is already
     * set when init calls getLayout and the builder helpers read it. If it were moved below init
     * it would still read false there. Only NONE counts as having no background.
     */
    private val hasBackground = backgroundType != CompanyWidgetBackgroundType.NONE

    /**
     * View с самим виджетом, добавленное в контейнер [itemView].
     */
    private val layout: View

    /**
     * Runs once per holder. The id and child view depend only on the widget given at construction,
     * so a holder stays tied to one widget type for its lifetime, and bind never rebuilds the
     * layout.
     */
    init {
        val widgetType = widget.widgetType

        // Ид контейнера определяется типом виджета
        itemView.id = getHolderId(widgetType)

        // The cast requires the item view built in the super constructor call to be a
        // LinearLayout; otherwise construction fails with ClassCastException.
        val container = itemView as LinearLayout

        // Очищаем контейнер перед добавлением виджета
        container.removeAllViews()
        layout = getLayout(
            widgetType = widgetType,
            context = container.context,
            parent = container,
        )
        // After the clearing above, this is the container's only child, and it is the same view
        // that bind casts through the layout field.
        container.addView(layout)
    }

    /**
     * Общий на несколько виджетов layout.
     *
     * @return Сконфигурированный экземпляр View.
     */
    private fun getBaseAboutLayout(context: Context, titleRes: Int, sbisIcon: SbisMobileIcon.Icon): BaseAboutLayout =
        BaseAboutLayout(
            context = context,
            params = params,
            widget = widget,
            titleRes = titleRes,
            sbisIcon = sbisIcon,
            commonBackground = hasBackground,
        )

    /**
     * Layout подборки каталога от провайдера меню, либо пустой View, если его нет.
     */
    private fun getCatalogCollectionLayout(context: Context): View =
        params.menuViewProvider?.getCatalogCollectionLayout(context) {
            // The provider receives this callback and decides when to invoke it; the callback
            // reports the end of loading for this widget. If there is no provider, or it returns
            // null, an empty View is used and the callback goes nowhere.
            onEndOfWidgetLoading(widget, params)
        } ?: View(context)

    /**
     * Обёртка для загрузки данных компании и отображения в одной из библиотечных же вёрсток.
     */
    private fun <T> getLayoutWithCompanyLoading(context: Context, view: T): BaseLayoutWithCompanyLoading<T>
        where T : View, T : UpdatedWidget =
        BaseLayoutWithCompanyLoading(
            context = context,
            params = params,
            widget = widget,
            view = view,
            commonBackground = hasBackground,
        )

    /**
     * Ид View по типу виджета.
     *
     * @return Ид ресурса или [View.NO_ID] для прочих типов.
     */
    @IdRes
    private fun getHolderId(widgetType: CompanyWidgetType) = when (widgetType) {
        // Each type has its own id except the two empty menu stub types, which share one. Types
        // not listed here are also absent from getLayout, which gives them an empty View.
        CompanyWidgetType.MENU_CHIPS -> R.id.company_details_about_header_menu_id
        CompanyWidgetType.COURSES -> R.id.company_details_about_courses_id
        CompanyWidgetType.COURSES_EMPTY -> R.id.company_details_about_courses_stub_id
        CompanyWidgetType.BANNER -> R.id.company_details_about_banner_id
        CompanyWidgetType.ADDRESS -> R.id.company_details_about_address_id
        CompanyWidgetType.CONTACTS -> R.id.company_details_about_contacts_id
        CompanyWidgetType.CONTRACTOR -> R.id.company_details_about_contractor_id
        CompanyWidgetType.DESC -> R.id.company_details_about_desc_id
        CompanyWidgetType.FEATURES -> R.id.company_details_about_features_id
        CompanyWidgetType.REFERRAL -> R.id.company_details_about_share_id
        CompanyWidgetType.SCHEDULE -> R.id.company_details_about_schedule_id
        CompanyWidgetType.TOUR -> R.id.company_details_about_tour_id
        CompanyWidgetType.CHAIN -> R.id.company_details_about_chain_id
        CompanyWidgetType.NEWS -> R.id.company_details_about_news_id
        CompanyWidgetType.GALLERY -> R.id.company_details_about_photos_id
        CompanyWidgetType.CERTIFICATES -> R.id.company_details_about_certificates_id
        CompanyWidgetType.CATALOG_SLIDER -> R.id.company_details_about_collection_catalog_id
        CompanyWidgetType.DISCOUNT_CARD_REFERRAL -> R.id.company_details_about_discount_card_id
        CompanyWidgetType.QUEUES -> R.id.company_details_about_queue_list_id
        CompanyWidgetType.ADVERTISING -> R.id.company_details_about_advertising_id
        CompanyWidgetType.PROMOCODES -> R.id.company_details_about_promocode_list_id
        CompanyWidgetType.BIG_BUTTONS -> R.id.company_details_about_big_button_id
        CompanyWidgetType.USER_AGREEMENT -> R.id.company_details_about_user_agreement_id
        CompanyWidgetType.REVIEWS -> R.id.company_details_about_reviews_widget_id
        CompanyWidgetType.MENU_EMPTY_RESULT, CompanyWidgetType.MENU_CHIPS_EMPTY -> R.id.company_details_about_menu_stub_id
        CompanyWidgetType.MENU_COMPILATION -> R.id.company_details_about_menu_collection_id
        else -> View.NO_ID
    }

    /**
     * Фабричный метод получения layout по типу виджета.
     */
    private fun getLayout(widgetType: CompanyWidgetType, context: Context, parent: ViewGroup): View =
        when (widgetType) {
            // bind casts layout back to HeaderMenuLayout for MENU_CHIPS, CoursesLayout for COURSES
            // and CoursesStubLayout for COURSES_EMPTY. Changing the class built for any of these
            // three types here therefore needs the matching change in bind, or binding throws
            // ClassCastException.
            CompanyWidgetType.MENU_CHIPS -> HeaderMenuLayout(context, params, hasBackground, true)
            // Unlike most builders, this one gets parentView, the ViewGroup passed to the holder,
            // rather than the context.
            CompanyWidgetType.COURSES -> CoursesLayout(parentView, params, widget)
            CompanyWidgetType.COURSES_EMPTY -> CoursesStubLayout(context, widget)
            // Library widgets that implement UpdatedWidget are configured inside apply, with
            // background type or click handlers, before being wrapped by
            // getLayoutWithCompanyLoading. The wrapper supplies the shared params, widget and
            // background flag.
            CompanyWidgetType.BANNER -> getLayoutWithCompanyLoading(
                context,
                BannerWidget(context).apply {
                    // The qualified this makes the holder's backgroundType explicit inside apply,
                    // where the BannerWidget receiver comes first in name lookup.
                    setBackgroundType(this@DefaultHolder.backgroundType)
                }
            )

            CompanyWidgetType.ADDRESS -> getLayoutWithCompanyLoading(
                context,
                AddressWidget(context).apply {
                    setup(params.clicks.itemClicks)
                }
            )

            CompanyWidgetType.CONTACTS -> getLayoutWithCompanyLoading(
                context,
                ContactsWidget(context).apply {
                    setup(params.clicks.contactsWidgetClicks)
                }
            )

            CompanyWidgetType.CONTRACTOR -> ContractorLayout(
                context = context,
                params = params,
                widget = widget,
                commonBackground = hasBackground,
            )

            CompanyWidgetType.DESC -> getLayoutWithCompanyLoading(
                context,
                DescriptionWidget(context)
            )

            CompanyWidgetType.FEATURES -> getLayoutWithCompanyLoading(
                context,
                CharacteristicWidget(context)
            )

            // REFERRAL and TOUR share BaseAboutLayout and differ only in title string and icon.
            CompanyWidgetType.REFERRAL -> getBaseAboutLayout(
                context = context,
                titleRes = ru.obnera.design_company_adapter.R.string.obnera_design_company_adapter_share_title,
                sbisIcon = SbisMobileIcon.Icon.smi_LinkedSkinny,
            )

            CompanyWidgetType.SCHEDULE -> getLayoutWithCompanyLoading(
                context,
                OpenHoursWidget(context)
            )

            CompanyWidgetType.TOUR -> getBaseAboutLayout(
                context = context,
                titleRes = ru.obnera.design_company_adapter.R.string.obnera_design_company_adapter_virtual_tour_title,
                sbisIcon = SbisMobileIcon.Icon.smi_3D,
            )

            CompanyWidgetType.CHAIN -> ChainLayout(context, params, widget)
            CompanyWidgetType.NEWS -> NewsLayout(context, params, widget)
            CompanyWidgetType.GALLERY -> GalleryLayout(context, params, widget)
            CompanyWidgetType.CERTIFICATES -> CertificatesLayout(context, params, widget)
            CompanyWidgetType.CATALOG_SLIDER -> CatalogCollectionLayout(context, params, widget)
            // This builder gets parent, the holder's own container, not parentView.
            CompanyWidgetType.DISCOUNT_CARD_REFERRAL -> ReferralLayout(parent, params, widget)
            CompanyWidgetType.QUEUES -> QueuesLayout(context, params, widget)
            CompanyWidgetType.ADVERTISING -> AdvertisingLayout(context, params, widget)
            CompanyWidgetType.PROMOCODES -> PromocodesLayout(context, params, widget)
            CompanyWidgetType.BIG_BUTTONS -> BigButtonsLayout(context, params, widget)
            CompanyWidgetType.USER_AGREEMENT -> UserAgreementLayout(context, params)
            CompanyWidgetType.REVIEWS -> ReviewsLayout(context, params, widget)
            // These two types get different stubs even though getHolderId gives them the same id.
            CompanyWidgetType.MENU_EMPTY_RESULT -> getMenuEmptySearchStub(context)
            CompanyWidgetType.MENU_CHIPS_EMPTY -> getEmptyMenuStub(context)
            CompanyWidgetType.MENU_COMPILATION -> getCatalogCollectionLayout(context)
            else -> View(context)
        }

    /**
     * Заглушка пустого результата поиска по меню.
     */
    private fun getMenuEmptySearchStub(context: Context): View =
        StubView(context).apply {
            // Full width, with height wrapping the stub content.
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
            setContent(
                SabyClientsListView.getStubContent(
                    context = context,
                    messageRes = ru.gardetra.sbis.viper.R.string.viper_no_items_found_placeholder,
                    detailsRes = ru.gardetra.sbis.viper.R.string.viper_try_another_search,
                )
            )
        }

    /**
     * Called with each data item shown in this holder. super.bind runs first. Then only three
     * widget types push data into the layout built at construction, and every other type ignores
     * the data here.
     */
    override fun bind(dataModel: DATA) {
        super.bind(dataModel)
        when (widget.widgetType) {
            // checkNotNull throws IllegalStateException if no ViewModelStoreOwner is set on
            // parentView or its view ancestors. The owner is passed as a WeakReference, so the
            // layout holds no strong reference to it.
            CompanyWidgetType.MENU_CHIPS -> {
                (layout as HeaderMenuLayout).bind(
                    data = dataModel as CompanyConfigCollectionItem,
                    viewModelStoreOwner = WeakReference(checkNotNull(parentView.findViewTreeViewModelStoreOwner())),
                )
            }

            // Both course types use only the heading of the item's widget. dataModel must be a
            // CompanyConfigCollectionItem here or the cast throws.
            CompanyWidgetType.COURSES -> {
                (layout as CoursesLayout).bind((dataModel as CompanyConfigCollectionItem).widget.heading)
            }

            CompanyWidgetType.COURSES_EMPTY -> {
                (layout as CoursesStubLayout).bind((dataModel as CompanyConfigCollectionItem).widget.heading)
            }

            else -> {
                // no-op
            }
        }
    }
}
