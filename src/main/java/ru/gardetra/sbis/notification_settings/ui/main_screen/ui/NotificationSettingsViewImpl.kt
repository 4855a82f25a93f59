/*
 * Renders the notification settings screen from MVI models and turns clicks on the toolbar switch
 * and back button into events. The constructor wires the toolbar and a RecyclerView backed by a
 * multi-section adapter. Each render then updates the toolbar, fills or detaches the main section,
 * creates the type section once and finally decides whether the stub shows. The type section is
 * built on the first render, and its handlers dispatch stub and data events back to the store.
 * When typeData is null the screen acts as the top-level page: the switch goes into the toolbar
 * and the main section gets isChiefPage set.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.ui

import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import com.arkivanov.mvikotlin.core.view.BaseMviView

import ru.gardetra.sbis.base_components.adapter.sectioned.MultiSectionAdapter
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.utils.extentions.setRightMargin
import ru.gardetra.sbis.notification_settings.databinding.NotificationSettingsFragmentBinding
import ru.gardetra.sbis.notification_settings.ui.main_screen.section.FragmentListSectionHolder
import ru.gardetra.sbis.notification_settings.ui.main_screen.section.main.NotificationSettingsMainSection
import ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.NotificationSettingsTypeSection
import ru.gardetra.sbis.notification_settings.ui.main_screen.util.decorateNotificationSettingsScreen
import ru.gardetra.sbis.sbis_switch.SbisSwitchView

/**
 * Имплементация интерфейса, отрисовывающего основные блоки экрана управления уведомлениями в приложении.
 *
 * @property binding View Binding.
 * @property withNavigation Для отрисовки стрелки "назад" в тулбаре.
 * @property typeData Данные для отрисовки типа подписки. Если данных нет, рисуем список.
 */
internal class NotificationSettingsViewImpl(
    private val binding: NotificationSettingsFragmentBinding,
    private val withNavigation: Boolean,
    private val listSectionHolder: FragmentListSectionHolder,
    private val typeData: NotificationTypeData?,
) : BaseMviView<NotificationSettingsView.Model, NotificationSettingsView.Event>(),
    NotificationSettingsView {

    //секция типов подписки. Храним ее в nullable, поскольку она создается не во время инициализации viewImpl,
    //а при первом рендере
    private var typeSettingsSection: NotificationSettingsTypeSection? = null
    /**
     * Built at construction so every render can fill it; isChiefPage is true only when no typeData
     * was passed.
     */
    private val mainSettingsSection = NotificationSettingsMainSection(
        fragment = listSectionHolder.getFragment(),
        isChiefPage = typeData == null,
        typeData = typeData
    )

    private val settingsAdapter = MultiSectionAdapter<UniversalBindingItem>()

    //enable/disable switch, отображается в тулбаре
    private val switchView: SbisSwitchView = SbisSwitchView(
        context = binding.notificationSettingsContentContainer.context
    ).apply {
        // Stays hidden until a model carries a non-null toolbarModel.isEnabled, which
        // updateToolbarContent checks on every render.
        isVisible = false
    }

    init {
        // The event carries whatever isChecked holds when the listener runs, with notificationType
        // null to mark the screen-wide switch; the type section is refreshed only once the first
        // render has created it.
        switchView.setOnClickListener {
            //отправляем в MVI информацию о действии пользователя
            dispatch(
                NotificationSettingsView.Event.ToolbarToggleClicked(
                    notificationType = null,
                    isEnabled = switchView.isChecked
                )
            )
            //перерисовываем секцию типов подписки
            typeSettingsSection?.refresh()
        }

        binding.notificationSettingsTopNavigationView.apply {
            if (typeData == null) {
                // Only the top-level page puts the switch in the toolbar, although render still
                // sets its visibility on type pages too.
                rightItems = listOf(this@NotificationSettingsViewImpl.switchView)
            }

            showBackButton = withNavigation
            // The same layout params object is assigned back after the margin changes, so the
            // container requests a new layout with that margin.
            rightBtnContainer?.let { rightBtnContainer ->
                val lp = rightBtnContainer.layoutParams as ViewGroup.LayoutParams
                rightBtnContainer.setRightMargin(Offset.XS.getDimenPx(context))
                rightBtnContainer.layoutParams = lp
            }
        }

        with(binding.listView) {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            // Offsets and dividers are chosen per view type, as set up in
            // decorateNotificationSettingsScreen.
            decorateNotificationSettingsScreen(context)
            adapter = settingsAdapter
        }
    }

    /**
     * Обновить контент главной страницы с toggle для настроек.
     */
    private fun updateMainContent(model: NotificationSettingsView.Model) {
        mainSettingsSection.setContent(model.itemList)
        // An empty list detaches the section, so the section stays attached only while it has
        // rows.
        if (model.itemList.isEmpty()) {
            mainSettingsSection.detachFromView()
        } else {
            mainSettingsSection.attachToView()
        }
    }

    /**
     * Обновить данные, отображаемые в эмтпи вью.
     */
    private fun updateStubContent(model: NotificationSettingsView.Model) {
        binding.stubView.apply {
            // This runs last, so the item count reflects the sections as this render left them;
            // needShowStub true with three items still keeps the stub hidden.
            isVisible = model.needShowStub() && settingsAdapter.itemCount == 0
            // Stub content is replaced only when emptyData is non-null; null keeps the previous
            // content.
            model.emptyData?.let(::setContent)
        }
    }

    /**
     * Обновить тулбар: заголовок, кнопку "назад" и переключатель.
     */
    private fun updateToolbarContent(model: NotificationSettingsView.Model) {
        binding.notificationSettingsTopNavigationView.apply {
            content = SbisTopNavigationContent.SmallTitle(title = PlatformSbisString.Value(model.toolbarModel.toolbarTitle))
            // The listener is set again on each render, replacing the old one; if backBtn is null,
            // nothing is wired.
            backBtn?.setOnClickListener { dispatch(NotificationSettingsView.Event.ToolbarBackClicked) }
            // A null isEnabled leaves the checked state unchanged, and the line below then hides
            // the switch.
            model.toolbarModel.isEnabled?.let { isEnabled -> switchView.isChecked = isEnabled }
        }

        switchView.isVisible = model.toolbarModel.isEnabled != null
    }

    /**
     * Инициализировать секцию типов подписки и добавить в адаптер.
     */
    private fun updateTypesContent() {
        // Guards the creation so it happens once; later renders keep the same section and adapter
        // sections.
        if (typeSettingsSection != null) return

        val section = NotificationSettingsTypeSection(
            fragment = listSectionHolder.getFragment(),
            typeData = typeData,
            stubContentHandler = { stubContent ->
                dispatch(NotificationSettingsView.Event.SectionStubReceived(stubContent))
            },
            contentHandler = {
                dispatch(NotificationSettingsView.Event.SectionDataReceived)
            }
        )

        typeSettingsSection = section
        // The main section is listed first, so its rows come before the type rows.
        settingsAdapter.setSections(listOf(mainSettingsSection, section))
    }

    /**
     * The order matters: the stub check must follow the section updates because it reads the
     * adapter's item count.
     */
    override fun render(model: NotificationSettingsView.Model) {
        super.render(model)

        updateToolbarContent(model)
        updateMainContent(model)
        updateTypesContent()
        updateStubContent(model)
    }
}
