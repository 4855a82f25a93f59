package ru.gardetra.sbis.login.auth_devices.devices

import androidx.annotation.StringRes
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.login.auth_devices.R
import ru.gardetra.sbis.login.auth_devices.devices.presentation.SecurityFragment
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.verification_decl.auth.auth_device.AuthDevicesFragmentProvider
import ru.gardetra.sbis.verification_decl.login.CurrentPersonalAccount

/**
 * Плагин экрана безопасности: устройства авторизации, смена пароля и удаление аккаунта.
 */
object AuthDevicePlugin : BasePlugin<AuthDevicePlugin.CustomizationOptions>() {

    internal lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>
    private lateinit var currentPersonalAccountProvider: FeatureProvider<CurrentPersonalAccount>

    /** Текущий аккаунт принадлежит физическому лицу; читается в момент вызова. */
    internal val isPhysic: Boolean
        get() = currentPersonalAccountProvider.get().getCurrentPersonalAccount().isPhysical

    /** Идентификатор пользователя текущего аккаунта; читается в момент вызова. */
    internal val currentUserId: Int
        get() = currentPersonalAccountProvider.get().getCurrentPersonalAccount().userId

    private val fragmentProvider = object : AuthDevicesFragmentProvider {
        override fun getDeviceListFragment(
            withNavigation: Boolean,
            withChangePassword: Boolean,
            withLockScreen: Boolean
        ) = SecurityFragment.newInstance(withNavigation, withChangePassword, withLockScreen)
    }

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(AuthDevicesFragmentProvider::class.java) { fragmentProvider }
    )

    override val dependency: Dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java, ::commonSingletonComponentProvider)
        .require(CurrentPersonalAccount::class.java, ::currentPersonalAccountProvider)
        .build()

    override val customizationOptions = CustomizationOptions()

    /**
     * Настройки экрана.
     *
     * @property deleteAccountSecondMessage текст второго окна удаления аккаунта юридического лица
     * @property deleteAccountPhysicSecondMessage текст второго окна удаления аккаунта физического лица
     * @property withLockScreen показывать пункт блокировочного экрана
     * @property withQrScanner показывать пункт подключения устройства по QR-коду
     */
    class CustomizationOptions {
        @StringRes
        var deleteAccountSecondMessage: Int = R.string.auth_devices_second_dialog_comment

        @StringRes
        var deleteAccountPhysicSecondMessage: Int = R.string.auth_devices_second_dialog_comment
        var withLockScreen: Boolean = false
        var withQrScanner: Boolean = false
    }
}
