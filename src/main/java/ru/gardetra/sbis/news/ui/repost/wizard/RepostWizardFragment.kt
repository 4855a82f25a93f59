/*
 * Dialog that builds a repost of one publication from parcelled parameters: an optional warning, a
 * comment field and one button per destination. A button press calls publish, which maps the
 * destination to a channel and visibility and runs the feed controller's repost on an io thread.
 * The status comes back on the main thread, where onPublished closes the dialog on success or logs
 * and toasts. The one piece of shared state is the pending subscription, disposed on each new
 * publish and in onDestroy.
 */
package ru.gardetra.sbis.news.ui.repost.wizard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.BundleCompat
import androidx.fragment.app.DialogFragment
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.common.generated.ErrorCode
import ru.gardetra.sbis.news.R
import ru.gardetra.sbis.news.di.NewsSingletonComponentProvider
import ru.gardetra.sbis.socnet.generated.PublicationChannel
import ru.gardetra.sbis.socnet.generated.PublicationChannelItem
import ru.gardetra.sbis.socnet.generated.PublicationDestinationMenuItem
import timber.log.Timber

/**
 * Мастер репоста публикации [RepostWizardParams.uuid]: предупреждение о репосте, заметка к репосту и куда его
 * опубликовать ([RepostWizardParams.destinations]); выбор места публикует репост через контроллер ленты.
 */
class RepostWizardFragment : DialogFragment() {

    /**
     * Read from the arguments on every access; newInstance must have stored them, otherwise
     * requireNotNull throws.
     */
    private val params: RepostWizardParams
        get() = requireNotNull(BundleCompat.getParcelable(requireArguments(), PARAMS_KEY, RepostWizardParams::class.java))

    private var publishing: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val comment = EditText(context).apply { setHint(R.string.news_repost_comment_hint) }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // Shown only when non-null and not blank, so a warning of just spaces adds no text
            // view.
            params.warning?.takeIf { it.isNotBlank() }?.let { addView(TextView(context).apply { text = it }) }
            addView(comment)
            // One button per destination in list order; an empty list leaves only the comment
            // field.
            params.destinations.forEach { destination ->
                addView(Button(context).apply {
                    text = destination.name
                    // The comment is read at click time, so text typed after the view was built is
                    // sent.
                    setOnClickListener { publish(destination, comment.text.toString()) }
                })
            }
        }
    }

    private fun publish(destination: PublicationDestinationMenuItem, comment: String) {
        // The destination name must match a PublicationChannel constant or valueOf throws;
        // visibility is null when the destination has no visibility item.
        val channel = PublicationChannelItem(
            channel = PublicationChannel.valueOf(destination.destination.name),
            visibility = destination.visibilityItem?.visibility
        )
        val uuid = params.uuid
        // A second press drops the earlier subscription, so only the latest request delivers a
        // result.
        publishing?.dispose()
        // A blank comment is sent as null, so whitespace-only input means a repost without a
        // comment.
        publishing = Single.fromCallable<CommandStatus> {
            NewsSingletonComponentProvider.get().feedController.get()
                .repost(uuid, arrayListOf(channel), comment.takeIf { it.isNotBlank() })
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ status -> onPublished(status) }, { error -> onPublished(null, error) })
    }

    /** Репост опубликован со статусом [status] (null - без ответа или с ошибкой [error]). */
    private fun onPublished(status: CommandStatus?, error: Throwable? = null) {
        // A null status from the error path never equals SUCCESS, so it falls into the failure
        // branch.
        if (status?.errorCode == ErrorCode.SUCCESS) {
            dismissAllowingStateLoss()
        } else {
            Timber.w(error, "Repost failed: ${status?.errorMessage}")
            // context is null once the fragment is detached, and then no toast is shown.
            context?.let { Toast.makeText(it, R.string.news_repost_publish_error, Toast.LENGTH_SHORT).show() }
        }
    }

    /**
     * Disposing here keeps a late result from reaching a destroyed dialog.
     */
    override fun onDestroy() {
        publishing?.dispose()
        super.onDestroy()
    }

    companion object {
        private const val PARAMS_KEY = "RepostWizardFragment.PARAMS"

        /** Мастер репоста с параметрами [params]. */
        @JvmStatic
        fun newInstance(params: RepostWizardParams): RepostWizardFragment =
            RepostWizardFragment().apply { arguments = Bundle().apply { putParcelable(PARAMS_KEY, params) } }
    }
}
