/*
 * Lays out a heading above a RecyclerView and fills the list with a company's contacts through
 * ContactsAdapter. setup must run first because it creates and attaches the adapter, and bindData
 * reads the lateinit contactsAdapter. Calling bindData before setup therefore throws
 * UninitializedPropertyAccessException. bindData turns the Company into BaseItems in the order
 * phones, emails, links. It then sets the heading's text and visibility and the list's outline,
 * padding and margin. Site links are cut down to the first one by changing the company's own link
 * list.
 */
package ru.obnera.design_company_adapter.company_widgets.contacts

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ru.obnera.design.view.SabyClientsViewUtils
import ru.obnera.design_company_adapter.R
import ru.obnera.design_company_adapter.company_widgets.CompanyAboutData
import ru.obnera.design_company_adapter.company_widgets.HeadlineLayout
import ru.obnera.design_company_adapter.company_widgets.UpdatedWidget
import ru.obnera.design_company_adapter.company_widgets.nullRect
import ru.obnera.design_company_adapter.company_widgets.setupRecyclerView
import ru.obnera.models.model.Company
import ru.obnera.models.model.SocialNetworksLink
import ru.obnera.models.model.SocialNetworksLinkType
import ru.obnera.models.model.toFormatted
import ru.gardetra.sbis.common.data.mapper.base.toBaseItem
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.design.list_utils.decoration.Decoration
import ru.gardetra.sbis.design.list_utils.decoration.offset.BaseOffsetProvider
import ru.gardetra.sbis.design.list_utils.decoration.predicate.position.OffsetPredicate
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.design.utils.extentions.setHorizontalMargin
import ru.gardetra.sbis.design.utils.extentions.setVerticalPadding
import ru.gardetra.sbis.design.view_ext.round_corner.setRoundedOutlineProvider

class ContactsWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), UpdatedWidget {

    /**
     * Assigned only in setup; each setup call creates a new adapter, so phones and emails start
     * collapsed again.
     */
    lateinit var contactsAdapter: ContactsAdapter

    val resourceProvider: ResourceProvider = ResourceProvider(context)

    /**
     * Lazy, but first read by addView in init, so it is created during construction anyway.
     */
    private val headline: HeadlineLayout by lazy {
        HeadlineLayout(context)
    }

    /**
     * Initialised before init runs, because property initialisers and init blocks execute in
     * declaration order.
     */
    val recyclerView: RecyclerView = RecyclerView(context).apply {
        layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setupRecyclerView(
            ColorDrawable(this.getColorFromAttr(com.google.android.material.R.attr.backgroundColor)),
            orientation = RecyclerView.VERTICAL,
            paddings = nullRect
        )
        addItemDecoration(Decoration().apply {
            setOffsets(BaseOffsetProvider(0, SabyClientsViewUtils.getDp(24), 0, 0))
            setPredicate(OffsetPredicate(1, 0), Decoration.Predicate.Strategy.AND)
        })
    }

    init {
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
        addView(headline)
        addView(recyclerView)
    }

    private fun MutableList<BaseItem<Any>>.addItem(
        typeId: Int,
        item: Any
    ) {
        // typeId must be the phone, email or link id, the only view types ContactsAdapter can
        // create holders for.
        add(toBaseItem(typeId, item))
    }

    private fun MutableList<BaseItem<Any>>.addEmails(company: Company) {
        if (company.emails.isNotEmpty()) {
            // Each email becomes its own item; the adapter shows only the first while emails are
            // collapsed.
            company.emails.forEach {
                addItem(R.id.obnera_design_company_adapter_email_id, it)
            }
        }
    }

    override fun bindData(data: CompanyAboutData) {
        // Content is rebuilt from the company on every bind; the adapter's current expanded flags
        // decide how much of it shows.
        contactsAdapter.setContent(data.company.buildContent())

        // An empty heading hides the headline view.
        headline.isVisible = data.heading.isNotEmpty()
        headline.text = data.heading

        // Separate cards get rounded corners and 12 dp vertical padding. Otherwise the default
        // outline is restored and 4 dp vertical padding is set.
        if (data.separate) {
            recyclerView.setRoundedOutlineProvider(SabyClientsViewUtils.getDp(16))
            recyclerView.setVerticalPadding(SabyClientsViewUtils.getDp(12))
        } else {
            recyclerView.outlineProvider = ViewOutlineProvider.BACKGROUND
            recyclerView.clipToOutline = false
            recyclerView.setVerticalPadding(SabyClientsViewUtils.getDp(4))
        }

        // The margin is set on both branches, 12 dp or 0, so a reused widget does not keep the
        // previous margin.
        if (data.withHorizontalMargin) {
            recyclerView.setHorizontalMargin(SabyClientsViewUtils.getDp(12))
        } else {
            recyclerView.setHorizontalMargin(0)
        }

    }

    private fun MutableList<BaseItem<Any>>.addLinks(company: Company) {
        // This changes company.socialNetworksLinks itself; showOnlyWeb is that same list, which
        // still holds every non-site link.
        val showOnlyWeb = company.socialNetworksLinks.extractSiteLinks()
        if (showOnlyWeb.isNotEmpty()) {
            // All remaining links go into one item as a copied List, shown by a single
            // LinksContainerHolder.
            addItem(R.id.obnera_design_company_adapter_link_id, showOnlyWeb.toList())
        }
    }

    private fun MutableList<BaseItem<Any>>.addPhones(company: Company) {
        if (company.phoneNumbers.isNotEmpty()) {
            company.phoneNumbers.forEach {
                // Phones are formatted here with resourceProvider, so the adapter only sees the
                // formatted value.
                addItem(R.id.obnera_design_company_adapter_phone_id, it.toFormatted(resourceProvider))
            }
        }
    }

    /**
     * Removes from the list every site link except the first one.
     */
    private fun ArrayList<SocialNetworksLink>.extractSiteLinks(): ArrayList<SocialNetworksLink> {
        // Example: [SITE a, other b, SITE c] gives filteredList [a, c], then [c] after
        // removeAt(0); removing it leaves [a, other b] in the receiver, which is returned.
        val filteredList = filter { it.type == SocialNetworksLinkType.SITE }.asArrayList()
        if (filteredList.isNotEmpty()) {
            filteredList.removeAt(0)
        }
        removeAll(filteredList.toSet() )
        return this
    }

    /**
     * The order here is the display order: every phone, then every email, then at most one links
     * item.
     */
    private fun Company.buildContent(): List<BaseItem<Any>> = mutableListOf<BaseItem<Any>>().apply {
        addPhones(this@buildContent)
        addEmails(this@buildContent)
        addLinks(this@buildContent)
    }

    fun setup(
        clicks: ContactsWidgetClicks
    ) {
        // Must run before bindData; it replaces any earlier adapter on the RecyclerView.
        contactsAdapter = ContactsAdapter(clicks)
        recyclerView.adapter = contactsAdapter
    }
}
