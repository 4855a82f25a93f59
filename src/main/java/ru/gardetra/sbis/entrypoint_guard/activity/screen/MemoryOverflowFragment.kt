/*
 * Shows a full-screen error stub whose text comes from a PlatformSbisString stored in the fragment
 * arguments, with one button that opens the device storage settings and then ends the process.
 * newInstance writes the string through errorKeySpec, the lazy error property reads it back with
 * the same spec, and onViewCreated resolves it against the view context. The same resolved text
 * goes both into the stub and into the exit reason.
 */
package ru.gardetra.sbis.entrypoint_guard.activity.screen

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import android.view.View
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.android_ext_decl.args.KeySpec
import ru.gardetra.sbis.android_ext_decl.args.KeySpecImpl
import ru.gardetra.sbis.android_ext_decl.args.getKeySpec
import ru.gardetra.sbis.android_ext_decl.args.nonNull
import ru.gardetra.sbis.android_ext_decl.args.putKeySpec
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.design.stubview.ImageStubContent
import ru.gardetra.sbis.design.stubview.StubView
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.stubview.StubViewImageType
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.entrypoint_guard.EntryPointGuard
import ru.gardetra.sbis.entrypoint_guard.R

class MemoryOverflowFragment : Fragment(R.layout.fragment_memory_overflow) {

    /**
     * Evaluated on first use in onViewCreated; requireArguments throws when the fragment has no
     * arguments, so instances are expected to come from newInstance.
     */
    private val error: PlatformSbisString by lazy {
        requireArguments().getKeySpec(errorKeySpec)
    }

    private fun createResourceImageStubContent(text: String): StubViewContent {
        return ImageStubContent(StubViewImageType.ERROR, text, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val text = error.getString(view.context)

        // Safe calls mean a layout missing either id just skips that step instead of failing.
        view.findViewById<StubView>(R.id.entrypoint_guard_stub)?.setContent(createResourceImageStubContent(text))
        view.findViewById<View>(R.id.entrypoint_guard_close)?.setOnClickListener {
            val context = requireActivity()
            // Settings are launched before exitProcess is called, so the intent is sent while the
            // process is still running.
            context.startActivity(buildStorageSettingsIntent(context))
            EntryPointGuard.exitProcess("Init failure: $text. User tap kill button")
        }
    }

    companion object {

        // Parcelable key spec: stored in and read from both Bundle and Intent extras
        private val errorKeySpec: KeySpec<PlatformSbisString> = KeySpecImpl<PlatformSbisString?>(
            "ERROR_MESSAGE",
            Bundle::putParcelable,
            { bundle, key -> bundle.getParcelableUniversally<PlatformSbisString>(key) },
            { intent, key, value -> intent.putExtra(key, value as Parcelable?) },
            { intent, key -> intent.getParcelableUniversally<PlatformSbisString>(key) }
        ).nonNull()

        fun newInstance(string: PlatformSbisString) : Fragment {
            val fragment = MemoryOverflowFragment()
            fragment.arguments = Bundle().also { bundle ->
                bundle.putKeySpec(errorKeySpec, string)
            }
            return fragment
        }

        @SuppressLint("QueryPermissionsNeeded")
        private fun buildStorageSettingsIntent(context: Context, flags: Int = Intent.FLAG_ACTIVITY_NEW_TASK): Intent {
            // Tries the internal storage settings screen first; if no activity resolves it, takeIf
            // returns null and a general settings intent with the same flags is used instead.
            return Intent(Settings.ACTION_INTERNAL_STORAGE_SETTINGS).apply {
                this.flags = flags
            }.takeIf {
                it.resolveActivity(context.packageManager) != null
            } ?: Intent(Settings.ACTION_SETTINGS).apply {
                this.flags = flags
            }
        }
    }
}
