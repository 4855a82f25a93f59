/*
 * Shows a company's referral bonus terms and lets the user send or copy the referral link.
 * onViewCreated loads the bonus info once, keeps its shareMessage and fills the description. Each
 * button press fetches the link anew, acts on it, then reports the action through the same command
 * wrapper. Every subscription goes into one CompositeDisposable that is cleared when the view is
 * destroyed, after which those callbacks no longer run.
 */
package ru.gardetra.showcase.referral_share.presentation.view

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.UUID
import ru.obnera.domain.syroria_referral.command.ReferralCommandWrapper
import ru.gardetra.showcase.referral_share.R
import ru.gardetra.showcase.referral_share.ReferralSharePlugin
import timber.log.Timber

/**
 * Панель "Поделиться реферальной ссылкой" компании: условия бонусов, отправка и копирование ссылки.
 */
internal class ReferralShareFragment : Fragment() {

    /**
     * Read lazily from the arguments set by newInstance; a fragment created any other way fails
     * here on first access.
     */
    private val companyUuid: UUID by lazy { requireArguments().getSerializable(COMPANY_UUID) as UUID }

    /**
     * A getter, not a stored value: the plugin's component is consulted on every access.
     */
    private val wrapper: ReferralCommandWrapper
        get() = ReferralSharePlugin.singletonComponent.domainCommandProvider.commandProvider.wrapper

    private val disposer = CompositeDisposable()

    /** Текст приглашения из условий бонусов, отправляется вместе со ссылкой. */
    private var shareMessage: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.referral_share_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val description = view.requireViewById<TextView>(R.id.referral_share_description)
        disposer.add(
            wrapper.loadReferralBonusesInfo(companyUuid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ info ->
                    shareMessage = info.shareMessage
                    // A blank bonusDescription falls back to the formatted string. For example,
                    // bonusCount 3 and greetingBonusCount 1 are substituted into
                    // referral_share_bonuses in that order.
                    description.text = info.bonusDescription.ifBlank {
                        getString(R.string.referral_share_bonuses, info.bonusCount, info.greetingBonusCount)
                    }
                }, Timber::w)
        )
        view.requireViewById<View>(R.id.referral_share_send_button).setOnClickListener { sendLink() }
        view.requireViewById<View>(R.id.referral_share_copy_button).setOnClickListener { copyLink() }
    }

    override fun onDestroyView() {
        // clear() rather than dispose() keeps the container usable, so a recreated view can add
        // new subscriptions to it.
        disposer.clear()
        super.onDestroyView()
    }

    /** Отправить приглашение со ссылкой выбранным приложением. */
    private fun sendLink() {
        // firstElement takes a single link and ends. If the source completes without one, nothing
        // is shared or reported.
        disposer.add(
            wrapper.getReferralLink(companyUuid)
                .firstElement()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ link ->
                    val text = listOf(shareMessage, link).filter { it.isNotBlank() }.joinToString("\n")
                    startActivity(ReferralSharePlugin.singletonComponent.dependency.createShareIntent(text))
                    // The send is reported only after the share intent has been started, and its
                    // errors are only logged.
                    disposer.add(wrapper.sendReferralLink().subscribe({}, Timber::w))
                }, Timber::w)
        )
    }

    /** Скопировать ссылку в буфер обмена. */
    private fun copyLink() {
        disposer.add(
            wrapper.getReferralLink(companyUuid)
                .firstElement()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ link ->
                    val context = context ?: return@subscribe
                    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // The link serves as both the clip label and its text.
                    clipboard.setPrimaryClip(ClipData.newPlainText(link, link))
                    Toast.makeText(context, R.string.referral_share_link_copied, Toast.LENGTH_SHORT).show()
                    disposer.add(wrapper.copyReferralLink().subscribe({}, Timber::w))
                }, Timber::w)
        )
    }

    companion object {
        private const val COMPANY_UUID = "COMPANY_UUID"

        fun newInstance(companyUuid: UUID) = ReferralShareFragment().apply {
            arguments = Bundle().apply { putSerializable(COMPANY_UUID, companyUuid) }
        }
    }
}
