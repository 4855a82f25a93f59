/*
 * A settings dialog screen that picks a server host, a company type and a test company, and
 * switches three caches on or off. onViewCreated builds the host and type spinners first because
 * the company-name list is looked up by the current host and company type. Changing either of them
 * refills the name spinner. Each spinner stores the selected position in its tag so that its
 * listener reacts only to user picks. The cache toggles read and flip their state through a
 * command wrapper over Rx streams. Saving validates the UUID, writes preferences, posts a fragment
 * result and closes the dialog container.
 */
package ru.obnera.application.presentation.settings

import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner

import androidx.fragment.app.Fragment

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable

import kotlinx.parcelize.Parcelize

import ru.obnera.application.databinding.SabyClientsApplicationBrandSettingsFragmentBinding
import ru.obnera.domain.utils.command.UtilsCommandWrapper
import ru.obnera.models.model.CompanyType
import ru.obnera.models.model.map
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.util.isNotNil
import ru.gardetra.sbis.common.util.toUuid
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.network_native.httpclient.Server
import ru.gardetra.sbis.viper.informer.GlobalInformerInterface
import ru.gardetra.sbis.viper.informer.InformerData
import ru.gardetra.sbis.viper.informer.InformerType

import timber.log.Timber

import java.util.UUID

class BrandSettingsFragment : BaseFragment(), Content {

    companion object {
        const val COMPANY_TYPE_KEY = "COMPANY_TYPE_KEY"
        const val COMPANY_CUSTOM_SPP_UUID_KEY = "COMPANY_CUSTOM_SPP_UUID_KEY"
        private const val COMPANY_SPP_UUID_KEY = "COMPANY_SPP_UUID_KEY"
        private const val COMPANY_NAME_KEY = "COMPANY_NAME_KEY"
        /**
         * `this` here is the companion object, so the prefix is the companion's class name. The
         * same string is used as the fragment-result request key and as the bundle key for the
         * chosen host.
         */
        val SETTINGS_RESULT_KEY = this::class.java.name + "_SETTINGS_RESULT_KEY"

        /**
         * The sale point UUID and the company name travel in the arguments bundle so that they
         * survive fragment recreation. sppUuid reads the UUID back lazily.
         */
        fun newInstance(sppUuid: UUID, companyName: String): BrandSettingsFragment {
            return BrandSettingsFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(COMPANY_SPP_UUID_KEY, sppUuid)
                    putString(COMPANY_NAME_KEY, companyName)
                }
            }
        }

        // The tag keeps the selected position so that the listener ignores programmatic selections.
        private fun Spinner.selectCompanyTypeSpinnerItem(adapter: ArrayAdapter<String>, companyType: String) {
            val index = adapter.getPosition(companyType)
            setSelection(index, false)
            tag = index
        }

        /**
         * Same tag scheme as selectCompanyTypeSpinnerItem. An unknown host gives -1 from
         * getPosition, and that -1 ends up in the tag.
         */
        private fun Spinner.selectHostSpinnerItem(adapter: ArrayAdapter<String>, host: String) {
            val index = adapter.getPosition(host)
            setSelection(index, false)
            tag = index
        }
    }

    /**
     * A parcelable factory, so the dialog container can rebuild this fragment from its two
     * arguments.
     */
    @Parcelize
    class Creator(
        private val sppUuid: UUID,
        private val companyName: String,
    ) : ContentCreatorParcelable {
        override fun createFragment(): Fragment {
            return newInstance(sppUuid, companyName)
        }
    }

    /**
     * On API 33 and later the typed getSerializable overload is used. Older versions fall back to
     * the deprecated call with a safe cast. The trailing !! throws if the argument is missing or
     * is not a UUID.
     */
    private val sppUuid: UUID by lazy {
        requireArguments().let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                it.getSerializable(COMPANY_SPP_UUID_KEY, UUID::class.java)
            else
                @Suppress("DEPRECATION")
                it.getSerializable(COMPANY_SPP_UUID_KEY) as? UUID
        }!!
    }

    private var _binding: SabyClientsApplicationBrandSettingsFragmentBinding? = null
    /**
     * hostChanged and companyTypeChanged are set by the spinner listeners. saveAndClose reads them
     * to decide whether anything is persisted.
     */
    private var hostChanged: Boolean = false
    private var companyTypeChanged: Boolean = false
    /**
     * This index points into companyEntries. It is reset to 0 whenever the name list is refilled.
     */
    private var selectedNameIndex: Int = 0
    private var nameChanged: Boolean = false
    private var nameAdapter: ArrayAdapter<String>? = null
    /**
     * These plugin dependencies are resolved only on first access, not when the fragment is
     * constructed.
     */
    private val preferencesLazy = lazy { BrandSettingsPlugin.sharedPreferences }
    private val commandWrapperLazy = lazy { BrandSettingsPlugin.utilsCommandWrapper }
    private val informerLazy = lazy { BrandSettingsPlugin.globalInformerInterface }

    private val globalInformerInterface: GlobalInformerInterface by informerLazy

    private val preferences: SharedPreferences by preferencesLazy
    private val commandWrapper: UtilsCommandWrapper by commandWrapperLazy

    /**
     * There is one serial slot per cache toggle. Setting a new subscription disposes the previous
     * one, so each toggle has at most one pending request.
     */
    private val salePointCacheDisposable = SerialDisposable()
    private val remaindersDisposable = SerialDisposable()
    private val displayConfigDisposable = SerialDisposable()
    /**
     * All three slots, plus reset calls, are disposed together in onDestroy, not in onDestroyView.
     */
    private val disposables = CompositeDisposable(salePointCacheDisposable, remaindersDisposable, displayConfigDisposable)

    /**
     * These defaults are overwritten from saved state when the spinners are first built.
     */
    private var host = Server.Host.PROD.name
    private var companyType = CompanyType.RESTAURANT.name

    private val binding get() = _binding!!
    /**
     * This is a two-level lookup: the host mapped to a stand key, then the company type. Each pair
     * is (UUID string, display name). An unknown host or type yields an empty list.
     */
    private val companyEntries: List<Pair<String, String>>
        get() = BrandTestCompanyConfig
            .standToCompanyMap[Server.Host.fromName(host).map()]
            ?.get(CompanyType.valueOf(companyType))
            ?: emptyList()
    private val companyTypeSpinner
        get() = binding.sabyClientsApplicationBrandSettingsFragmentCompanyTypeSpinner
    private val displayConfigToggle
        get() = binding.sabyClientsApplicationBrandSettingsFragmentDisplayConfigToggle
    private val hostSpinner
        get() = binding.sabyClientsApplicationBrandSettingsFragmentHostSpinner
    private val companyNameSpinner
        get() = binding.sabyClientsApplicationBrandSettingsFragmentCompanyName
    private val companyNameToggle
        get() = binding.sabyClientsApplicationBrandSettingsFragmentCompanyNameToggle
    private val proceedButton
        get() = binding.sabyClientsApplicationBrandSettingsFragmentProceedButton
    private val remaindersToggle
        get() = binding.sabyClientsApplicationBrandSettingsFragmentRemaindersToggle
    private val catalogSettingsToggle
        get() = binding.sabyClientsApplicationBrandSettingsFragmentCatalogSettingsToggle
    private val resetButton
        get() = binding.sabyClientsApplicationBrandSettingsFragmentResetButton

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return SabyClientsApplicationBrandSettingsFragmentBinding
            .inflate(inflater, container, false)
            .also { this._binding = it }.root
    }

    /**
     * Subscriptions outlive the view and are cut only here. That is why their callbacks reach the
     * view through the nullable _binding.
     */
    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    /**
     * The binding is dropped so the fragment does not hold the destroyed view hierarchy.
     */
    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    /**
     * The order matters: host and company type must be set before initNameSpinner reads
     * companyEntries.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initHostSpinner()
        initCompanyTypeSpinner()
        initNameSpinner()
        initControls()
        initProceedButton()
    }

    /**
     * The adapter-null check makes the setup run once per spinner instance.
     */
    private fun initCompanyTypeSpinner() {
        companyTypeSpinner.let { spinner ->
            if (spinner.adapter == null) {
                val companyTypes = listOf(
                    CompanyType.RESTAURANT,
                    CompanyType.SALON,
                    CompanyType.SHOP,
                ).map { it.name }

                val adapter = ArrayAdapter(
                    requireContext(),
                    ru.obnera.design.R.layout.obnera_design_host_themed_spinner_item,
                    companyTypes,
                ).also {
                    it.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                    spinner.adapter = it
                }

                // The saved type falls back to RESTAURANT when the key is absent or its stored
                // value is null.
                companyType = preferences.getString(COMPANY_TYPE_KEY, CompanyType.RESTAURANT.name) ?: CompanyType.RESTAURANT.name
                spinner.selectCompanyTypeSpinnerItem(adapter, companyType)

                spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                        // The tag equals the position set by code, so the callback fired for
                        // programmatic selection is skipped. Only a real user change passes.
                        if (spinner.tag != position) {
                            val selectedCompanyType = (parent?.getItemAtPosition(position) as String).also {
                                spinner.selectCompanyTypeSpinnerItem(adapter, it)
                            }
                            // For example, saved RESTAURANT then a pick of SHOP sets the flag to
                            // true. Picking RESTAURANT again later sets it back to false.
                            companyTypeChanged = selectedCompanyType != companyType
                            companyType = selectedCompanyType
                            // The name list depends on the company type, so it is rebuilt for the
                            // new type.
                            reloadNameSpinner()
                        }
                    }

                    override fun onNothingSelected(p0: AdapterView<*>?) = Unit
                }
                spinner.visibility = View.VISIBLE
            }
        }
    }

    private fun initHostSpinner() {
        hostSpinner.let { spinner ->
            if (spinner.adapter == null) {
                val hosts = listOf(
                    Server.Host.PROD,
                    Server.Host.FIX,
                    Server.Host.TEST,
                ).map { it.name }

                val adapter = ArrayAdapter(
                    requireContext(),
                    ru.obnera.design.R.layout.obnera_design_host_themed_spinner_item,
                    hosts,
                ).also {
                    it.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                    spinner.adapter = it
                }

                // The host comes from the server's saved setting, defaulting to PROD, not from
                // this screen's preferences.
                host = (Server.getSavedServerHost(requireContext().applicationContext) ?: Server.Host.PROD).name
                spinner.selectHostSpinnerItem(adapter, host)

                spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                        if (spinner.tag != position) {
                            val selectedHost = (parent?.getItemAtPosition(position) as String).also {
                                spinner.selectHostSpinnerItem(adapter, it)
                            }
                            // The comparison is against the previous host, so switching back to
                            // the original host clears the flag.
                            hostChanged = host != selectedHost
                            host = selectedHost
                            reloadNameSpinner()
                        }
                    }

                    override fun onNothingSelected(p0: AdapterView<*>?) = Unit
                }
                spinner.visibility = View.VISIBLE
            }
        }
    }

    private fun initNameSpinner() {
        // The switch starts on when the argument UUID is not the nil UUID. It decides in
        // saveAndClose whether the listed company's UUID is used.
        companyNameToggle.setChecked(sppUuid.isNotNil())
        companyNameSpinner.let { spinner ->
            if (spinner.adapter == null) {
                val names = companyEntries.map { it.second }
                val adapter = ArrayAdapter(
                    requireContext(),
                    ru.obnera.design.R.layout.obnera_design_host_themed_spinner_item,
                    names,
                ).also {
                    it.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                    nameAdapter = it
                    spinner.adapter = it
                }

                // The argument UUID is matched by its string form against the first element of
                // each entry. When nothing matches, the first company is preselected.
                val initialSelectedIndex = companyEntries.indexOfFirst { pair -> pair.first == sppUuid.toString() }
                selectedNameIndex = if (initialSelectedIndex != -1) initialSelectedIndex else 0
                companyNameSpinner.selectNameItem(companyEntries[selectedNameIndex].second)
                spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                        if (spinner.tag != position) {
                            (parent?.getItemAtPosition(position) as String).also {
                                companyNameSpinner.selectNameItem(it)
                            }
                            // The previous index is compared before being overwritten with the new
                            // position.
                            nameChanged = selectedNameIndex != position
                            selectedNameIndex = position
                        }
                    }

                    override fun onNothingSelected(p0: AdapterView<*>?) = Unit
                }
                spinner.visibility = View.VISIBLE
            }
        }
    }

    private fun initProceedButton() {
        // The model is immutable, so a copy with the click handler replaces it.
        proceedButton.model = proceedButton.model.copy(onClick = { saveAndClose() })
    }

    private fun initControls() {
        // Passing false fills each switch from the current cache state without showing an
        // informer.
        syncSalePointCacheToggle(false)
        syncRemaindersToggle(false)
        syncDisplayConfigToggle(false)
        catalogSettingsToggle.setOnClickListener { toggleSalePointCache() }
        remaindersToggle.setOnClickListener { toggleRemainders() }
        displayConfigToggle.setOnClickListener { toggleDisplayConfig() }
        resetButton.model = resetButton.model.copy(onClick = { resetSalePointCache() })
    }

    /**
     * A custom UUID typed into the text field wins over the listed company. For example, with the
     * switch on and the field blank, the selected entry's UUID is used. With the switch off and
     * the field blank, the string is empty and validation is skipped.
     */
    private fun saveAndClose() {
        val useDefaultSppUuidState = companyNameToggle.isChecked
        val customUuidString = binding
            .sabyClientsApplicationBrandSettingsFragmentCustomIdSpp
            .text
            .toString()
        val sppUuidString = (if (useDefaultSppUuidState) companyEntries[selectedNameIndex].first else "")
            .let { if (customUuidString.isNotBlank()) customUuidString else it }
        if (useDefaultSppUuidState || sppUuidString.isBlank().not()) {
            // toUuid is called only to check the format; its result is discarded. On failure a
            // toast is shown and the dialog stays open.
            try {
                sppUuidString.toUuid()
            } catch (e: Exception) {
                showToast("Некорректно введено значение UUID!!!")
                return
            }
        }
        // Any non-empty UUID string counts as a change, so a chosen company always triggers saving
        // even when host and type are unchanged.
        val hostOrCompanyTypeOrMainAppUuidHasChanged = hostChanged || companyTypeChanged || sppUuidString.isNotEmpty()
        if (hostOrCompanyTypeOrMainAppUuidHasChanged) {
            // Each key is written with its own synchronous commit before the result is posted.
            preferences.edit().apply {
                putString(COMPANY_TYPE_KEY, companyType)
                commit()
            }
            preferences.edit().apply {
                putString(COMPANY_CUSTOM_SPP_UUID_KEY, sppUuidString)
                commit()
            }
            val result = Bundle()
            // The host travels only in the fragment result. This method does not store it in the
            // preferences.
            result.putString(SETTINGS_RESULT_KEY, host)
            activity?.supportFragmentManager?.setFragmentResult(SETTINGS_RESULT_KEY, result)
        }
        // The container is closed whether or not anything was saved.
        ContentFragmentUtils.containerAs(this, Container.Closeable::class.java)?.closeContainer()
    }

    /**
     * This goes into the composite rather than a serial slot, so repeated resets do not cancel
     * each other.
     */
    private fun resetSalePointCache() {
        disposables.add(
            commandWrapper
                .resetSalePointSettingsCache()
                .subscribe({
                    showSuccessInformer("Настройки сброшены")
                }, {
                    Timber.w(it)
                })
        )
    }

    private fun showSuccessInformer(msg: String) {
        globalInformerInterface.showGlobalInformer(
            InformerData(
                InformerType.SUCCESS,
                msg,
            )
        )
    }

    /**
     * On success the switch state is re-read, and that read takes over the same serial slot.
     */
    private fun toggleDisplayConfig() {
        displayConfigDisposable.set(
            commandWrapper
                .displayConfigCacheToggle()
                .subscribe({
                    syncDisplayConfigToggle(true)
                }, {
                    Timber.w(it)
                })
        )
    }

    /**
     * This follows the same pattern as toggleDisplayConfig, for the remainders cache.
     */
    private fun toggleRemainders() {
        remaindersDisposable.set(
            commandWrapper
                .remaindersCacheToggle()
                .subscribe({
                    syncRemaindersToggle(true)
                }, {
                    Timber.w(it)
                })
        )
    }

    /**
     * This follows the same pattern for the sale point settings cache. The catalog settings switch
     * drives it.
     */
    private fun toggleSalePointCache() {
        salePointCacheDisposable.set(
            commandWrapper
                .salePointSettingsCacheToggle()
                .subscribe({
                    syncSalePointCacheToggle(true)
                }, {
                    Timber.w(it)
                })
        )
    }

    /**
     * The informer is shown only after a user-triggered toggle. The switch is set from the emitted
     * value, so it reflects the actual cache state.
     */
    private fun syncSalePointCacheToggle(showInformer: Boolean) {
        salePointCacheDisposable.set(
            commandWrapper
                .isSalePointSettingsCacheToggleOn
                .subscribe({
                    if (showInformer) showSuccessInformer(if (it) "Кеш включен" else "Кеш выключен")
                    _binding?.sabyClientsApplicationBrandSettingsFragmentCatalogSettingsToggle?.setChecked(it)
                }, {
                    Timber.w(it)
                })
        )
    }

    /**
     * The adapter is refilled in place, and the selection moves to the first company for the new
     * host and type.
     */
    private fun reloadNameSpinner() {
        nameAdapter?.clear()
        val names = companyEntries.map { it.second }
        nameAdapter?.addAll(names)
        selectedNameIndex = 0
        companyNameSpinner.selectNameItem(names.first())
    }

    /**
     * This mirrors the tag scheme of the company-object helpers but uses the adapter field. It
     * does nothing before initNameSpinner has created the adapter.
     */
    private fun Spinner.selectNameItem(name: String) {
        val index = nameAdapter?.getPosition(name) ?: return
        this.setSelection(index, false)
        tag = index
    }

    /**
     * This is the display-config counterpart of syncSalePointCacheToggle. It writes to the display
     * config switch.
     */
    private fun syncDisplayConfigToggle(showInformer: Boolean) {
        displayConfigDisposable.set(
            commandWrapper
                .isDisplayConfigCacheToggleOn
                .subscribe({
                    if (showInformer) showSuccessInformer(if (it) "Кеш включен" else "Кеш выключен")
                    _binding?.sabyClientsApplicationBrandSettingsFragmentDisplayConfigToggle?.setChecked(it)
                }, {
                    Timber.w(it)
                })
        )
    }

    /**
     * This is the remainders counterpart of syncSalePointCacheToggle. It writes to the remainders
     * switch.
     */
    private fun syncRemaindersToggle(showInformer: Boolean) {
        remaindersDisposable.set(
            commandWrapper
                .isRemaindersCacheToggleOn
                .subscribe({
                    if (showInformer) showSuccessInformer(if (it) "Кеш включен" else "Кеш выключен")
                    _binding?.sabyClientsApplicationBrandSettingsFragmentRemaindersToggle?.setChecked(it)
                }, {
                    Timber.w(it)
                })
        )
    }
}
