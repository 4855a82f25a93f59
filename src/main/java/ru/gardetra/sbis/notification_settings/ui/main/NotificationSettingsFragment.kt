/*
 * Builds the older notification settings list and writes each change straight to the push service.
 * onViewCreated sets up the top navigation and the RecyclerView. loadSettings then reads the basic
 * settings and setting rows on the io scheduler and maps them to view models on the main thread.
 * Changes come back through item ObservableField callbacks or the days menu into runOnPushService,
 * and switching notifications on or off also refreshes the shared settings manager and reloads the
 * list. One CompositeDisposable holds every load and write, and onDestroyView clears it.
 */
package ru.gardetra.sbis.notification_settings.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.showMenuWithAnchorLocatorsByTag
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.notification_settings.NotificationSettingsPlugin
import ru.gardetra.sbis.notification_settings.R
import ru.gardetra.sbis.notification_settings.configureNotifyDaysItemList
import ru.gardetra.sbis.notification_settings.ui.main.adapter.NotificationSettingsAdapter
import ru.gardetra.sbis.notification_settings.ui.main.adapter.vm.NotificationSettingsDaysVM
import ru.gardetra.sbis.notification_settings.ui.main.adapter.vm.NotificationSettingsToggleVM
import ru.gardetra.sbis.push.generated.BasicSettings
import ru.gardetra.sbis.push.generated.DaysToNotify
import ru.gardetra.sbis.push.generated.SettingRow

/**
 * Прежний экран настроек уведомлений: включение уведомлений, дни уведомлений и список событий,
 * на которые приходят уведомления. Работает напрямую с [ru.gardetra.sbis.push.generated.PushService].
 */
internal class NotificationSettingsFragment : BaseFragment() {

    private val singletonComponent get() = NotificationSettingsPlugin.singletonComponent
    /**
     * Cleared rather than disposed in onDestroyView, so a later view of the same fragment can
     * still add subscriptions; a disposed CompositeDisposable would dispose them at once.
     */
    private val disposables = CompositeDisposable()
    private val adapter = NotificationSettingsAdapter(ItemClickHandler(::onItemClick))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.notification_settings_fragment_main, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.requireViewById<SbisTopNavigationView>(view, R.id.notification_settings_top_navigation_view).apply {
            content = SbisTopNavigationContent.SmallTitle(
                title = PlatformSbisString.Value(getString(R.string.notification_settings_title))
            )
            // requireArguments throws if the fragment was created without arguments; newInstance
            // always sets this flag.
            showBackButton = requireArguments().getBoolean(ARG_WITH_NAVIGATION)
            // backBtn may be null; the click goes through the activity's back dispatcher so that
            // its back handling applies.
            backBtn?.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        }
        ViewCompat.requireViewById<RecyclerView>(view, R.id.list_view).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@NotificationSettingsFragment.adapter
        }
        loadSettings()
    }

    override fun onDestroyView() {
        // Cleared before the view goes away, so pending loads cannot push content into the adapter
        // afterwards.
        disposables.clear()
        super.onDestroyView()
    }

    private fun loadSettings() {
        val pushService = singletonComponent.getPushService()
        // Both reads happen in one io call and reach the adapter together. A failed load is only
        // printed, and the list keeps its current content.
        disposables.add(
            Single.fromCallable { pushService.get().getBasicSettings() to pushService.get().getSettingsRows() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ (settings, rows) -> adapter.setContent(mapItems(settings, rows), true) }, Throwable::printStackTrace)
        )
    }

    /** Пока уведомления выключены, видна только ячейка их включения. */
    private fun mapItems(settings: BasicSettings, rows: List<SettingRow>): List<UniversalBindingItem> {
        // The enable item has a fixed id, while row items use ROW_ITEM_ID_PREFIX plus the event; a
        // row whose event is tasks gets the id notification_settings_event_tasks.
        val enableVM = NotificationSettingsToggleVM(
            ENABLE_ITEM_ID,
            settings.isEnabled,
            getString(R.string.notification_settings_enable_action_title)
        )
        // Adding the callback does not fire it, so only later changes to the value call
        // switchEnable.
        enableVM.value.onChanged { isEnabled -> switchEnable(isEnabled) }
        // With notifications off, the days item and all event rows are left out.
        if (!settings.isEnabled) return listOf(enableVM)
        val daysVM = NotificationSettingsDaysVM(settings.notifyDays, getString(R.string.notification_settings_day_action_title))
        // A row change sends only its event, in a one-element set, to switchEnableRow. The new
        // value is not passed, and a successful write triggers no reload.
        return listOf(enableVM, daysVM) + rows.map { row ->
            NotificationSettingsToggleVM("$ROW_ITEM_ID_PREFIX${row.event}", row.isEnabled, row.name)
                .apply { value.onChanged { runOnPushService(action = { switchEnableRow(hashSetOf(row.event)) }) } }
        }
    }

    private fun onItemClick(item: UniversalBindingItem) {
        // A toggle flips its value, with null counting as off, and that set fires the item's
        // onChanged callback, which performs the write. The days item opens its menu, and other
        // items are ignored.
        when (item) {
            is NotificationSettingsToggleVM -> item.value.set(item.value.get() != true)
            is NotificationSettingsDaysVM -> showDaysMenu(item)
        }
    }

    private fun showDaysMenu(item: NotificationSettingsDaysVM) {
        // Without a stored value, the menu preselects WORK_DAYS.
        val selected = item.value.get() ?: DaysToNotify.WORK_DAYS
        // Picking a value updates the item at once and saves it in the background; on failure,
        // runOnPushService reloads the list.
        val menuItems = configureNotifyDaysItemList(requireContext(), selected) { days ->
            item.value.set(days)
            runOnPushService(action = { setNotifyDays(days) })
        }
        // The menu is anchored to the view found by the item's itemTypeId tag.
        SbisMenu(children = menuItems).showMenuWithAnchorLocatorsByTag(childFragmentManager, item.itemTypeId)
    }

    /** После переключения список перестраивается, а пункт настроек получает новое состояние. */
    private fun switchEnable(isEnabled: Boolean) {
        // The settings manager refresh and the reload run only after the service accepts the
        // change; a failure reloads the list through runOnPushService instead.
        runOnPushService(
            action = { switchEnable(isEnabled) },
            onComplete = {
                singletonComponent.getSettingsManagerProvider().settingsManager.forceUpdateData()
                loadSettings()
            }
        )
    }

    /**
     * action runs on the io scheduler with the PushService as receiver; onComplete runs on the
     * main thread and does nothing by default.
     */
    private fun runOnPushService(
        action: ru.gardetra.sbis.push.generated.PushService.() -> Unit,
        onComplete: () -> Unit = {}
    ) {
        val pushService = singletonComponent.getPushService()
        disposables.add(
            Completable.fromAction { pushService.get().action() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onComplete, { error ->
                    error.printStackTrace()
                    // Настройка не сохранена: список перестраивается по сохранённому состоянию.
                    loadSettings()
                })
        )
    }

    /**
     * The callback ignores propertyId and passes the field's current value to action, skipping
     * null.
     */
    private fun <T> androidx.databinding.ObservableField<T>.onChanged(action: (T) -> Unit) {
        addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                get()?.let(action)
            }
        })
    }

    companion object {
        private const val ARG_WITH_NAVIGATION = "ARG_WITH_NAVIGATION"
        private const val ENABLE_ITEM_ID = "notification_settings_enable"
        private const val ROW_ITEM_ID_PREFIX = "notification_settings_event_"

        /** @param withNavigation показывать ли кнопку «назад». */
        fun newInstance(withNavigation: Boolean): NotificationSettingsFragment =
            NotificationSettingsFragment().apply { arguments = bundleOf(ARG_WITH_NAVIGATION to withNavigation) }
    }
}
