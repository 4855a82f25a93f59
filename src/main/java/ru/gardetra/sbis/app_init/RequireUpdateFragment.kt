/*
 * Shows a forced-update screen whose single button sends the user to a new app version.
 * newInstance stores two optional update sources in the fragment arguments, and two lazy
 * properties read them back through matching key specs. onViewCreated fills the stub with an
 * image, a title and substituted details text, paints the brand gradient and sets up the button.
 * On a click, the button tries the installer source first and falls back to the online source.
 */
package ru.gardetra.sbis.app_init

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.android_ext_decl.StringResourceProvider
import ru.gardetra.sbis.android_ext_decl.SubstitutableStringResource
import ru.gardetra.sbis.android_ext_decl.args.KeySpec
import ru.gardetra.sbis.android_ext_decl.args.KeySpecImpl
import ru.gardetra.sbis.android_ext_decl.args.getKeySpec
import ru.gardetra.sbis.android_ext_decl.args.putKeySpec
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.design.stubview.ResourceImageStubContent
import ru.gardetra.sbis.design.stubview.StubView
import ru.gardetra.sbis.design.utils.drawables.SbisLinearGradientDrawable
import ru.gardetra.sbis.version_checker_decl.data.UpdateSourceModel

/**
 * Экран принудительного обновления.
 */
class RequireUpdateFragment : Fragment(R.layout.fragment_required_update) {

    /**
     * Read once, on first access from the click handler, so the arguments are already set. The
     * value is null when there are no arguments or a null source was stored.
     */
    private val installerSource: UpdateSourceModel? by lazy {
        arguments?.getKeySpec(installerSourceKeySpec)
    }

    /**
     * Read the same way as installerSource, but through onlineSourceKeySpec.
     */
    private val onlineSource: UpdateSourceModel? by lazy {
        arguments?.getKeySpec(onlineSourceKeySpec)
    }

    companion object {

        // Ключи аргументов хранят модели как Parcelable в Bundle и в extras Intent
        private val installerSourceKeySpec: KeySpec<UpdateSourceModel> = KeySpecImpl(
            "installerSourceKeySpec",
            { bundle: Bundle, key: String, value: UpdateSourceModel? -> bundle.putParcelable(key, value) },
            { bundle: Bundle, key: String -> bundle.getParcelableUniversally(key, UpdateSourceModel::class.java) },
            { intent: Intent, key: String, value: UpdateSourceModel? -> intent.putExtra(key, value) },
            { intent: Intent, key: String ->
                intent.extras?.getParcelableUniversally(key, UpdateSourceModel::class.java)
            }
        )
        /**
         * The two specs differ only in their key string. The keys must stay distinct, because both
         * models live in the same Bundle and one would otherwise overwrite the other.
         */
        private val onlineSourceKeySpec: KeySpec<UpdateSourceModel> = KeySpecImpl(
            "onlineSourceKeySpec",
            { bundle: Bundle, key: String, value: UpdateSourceModel? -> bundle.putParcelable(key, value) },
            { bundle: Bundle, key: String -> bundle.getParcelableUniversally(key, UpdateSourceModel::class.java) },
            { intent: Intent, key: String, value: UpdateSourceModel? -> intent.putExtra(key, value) },
            { intent: Intent, key: String ->
                intent.extras?.getParcelableUniversally(key, UpdateSourceModel::class.java)
            }
        )

        /**
         * Создает новый экземпляр фрагмента.
         * @param installerSource источник данных для обновления через установщик.
         * @param onlineSource источник данных для обновления онлайн.
         */
        fun newInstance(installerSource: UpdateSourceModel?, onlineSource: UpdateSourceModel?): Fragment {
            // Every instance created here gets its arguments. A null source
            // is stored as null and read back as null.
            return RequireUpdateFragment().apply {
                // The sources go into arguments rather than fields, so they come back when the
                // system recreates the fragment.
                arguments = Bundle().apply {
                    putKeySpec(installerSourceKeySpec, installerSource)
                    putKeySpec(onlineSourceKeySpec, onlineSource)
                }
            }
        }
    }

    /**
     * setPackage makes the intent explicit, so only the app with source.packageId may open
     * source.uri. Returns null when there is no installer source.
     */
    private fun buildInstallerIntent(): Intent? {
        return installerSource?.let { source ->
            Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(source.uri)
                setPackage(source.packageId)
            }
        }
    }

    /**
     * No package is set here, so any activity that can view source.uri is eligible.
     */
    private fun buildOnlineIntent(): Intent? {
        return onlineSource?.let { source ->
            Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(source.uri)
            }
        }
    }

    /**
     * The lint suppression covers the resolveActivity query made in the click handler.
     */
    @SuppressLint("QueryPermissionsNeeded")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the stub view is missing from the layout, this step is silently skipped.
        view.findViewById<StubView>(R.id.app_init_version_stub_view)?.let { stubView ->
            stubView.setContent(
                ResourceImageStubContent(
                    R.drawable.app_init_update_drawable,
                    R.string.app_init_update_required_title,
                    StringResourceProvider.current.getTextWithSubstitutions(
                        requireContext(),
                        SubstitutableStringResource(R.string.app_init_update_required_details)
                    )
                )
            )
        }
        // Example: if the installer intent resolves, it is started, and because also returns it
        // non-null, the elvis branch is skipped. If the installer source is null or no activity
        // resolves it, the online intent is used instead. If both sources are null, the click does
        // nothing.
        view.findViewById<SbisButton>(R.id.app_init_version_btn_accept)?.setOnClickListener {
            buildInstallerIntent()?.takeIf { installerIntent ->
                installerIntent.resolveActivity(requireContext().packageManager) != null
            }?.also {
                startActivity(it)
            } ?: buildOnlineIntent()?.also {
                startActivity(it)
            }
        }
        // The !! requires the layout to contain this view; without it, this line throws.
        view.findViewById<View>(R.id.app_init_version_gradient)!!.background =
            SbisLinearGradientDrawable.createBrandGradient(view.context)
    }
}
