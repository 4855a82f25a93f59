package ru.gardetra.sbis.communicator_support_channel_list.presentation

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import io.reactivex.disposables.SerialDisposable
import ru.gardetra.sbis.communicator.declaration.communicator_support_channel_list.SabyGetOpenChatsParams
import ru.gardetra.sbis.communicator_support_channel_list.R

/**
 * Экран-хост списка чатов заведения: список каналов и консультаций и, рядом с ним (detail часть),
 * открытая переписка.
 */
class SupportChannelListDetailFragment : Fragment() {

    companion object {
        private const val PARAMS_KEY = "SUPPORT_CHANNEL_LIST_PARAMS"

        /** Создать экран списка чатов с параметрами [params]. */
        fun newInstance(params: SabyGetOpenChatsParams): SupportChannelListDetailFragment =
            SupportChannelListDetailFragment().apply {
                arguments = Bundle().apply { putParcelable(PARAMS_KEY, params) }
            }
    }

    /** Параметры открытия списка чатов. */
    val params: SabyGetOpenChatsParams by lazy {
        val args = requireArguments()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getParcelable(PARAMS_KEY, SabyGetOpenChatsParams::class.java)!!
        } else {
            @Suppress("DEPRECATION")
            args.getParcelable(PARAMS_KEY)!!
        }
    }

    /** Подписка на предзагрузку открываемой переписки. */
    val serialDisposable = SerialDisposable()

    /** Открыт ли экран внутри аккордеона (со скруглёнными углами). */
    fun hasAccordion(): Boolean = params.isRoundedCorners

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.communicator_support_channel_list_root, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Пока в списке нет ни одного чата, показывается заглушка.
        val hasChats = childFragmentManager.findFragmentById(R.id.communicator_support_channel_list_fragment_container) != null
        view.findViewById<View>(R.id.communicator_support_channel_list_stub_view)!!.visibility =
            if (hasChats) View.GONE else View.VISIBLE
    }

    override fun onDestroy() {
        serialDisposable.dispose()
        super.onDestroy()
    }
}
