package ru.gardetra.sbis.communicator_support_channel_list.presentation

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import io.reactivex.disposables.SerialDisposable
import java.util.UUID
import kotlinx.coroutines.launch
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.communication_decl.crm.CRMConsultationCase
import ru.gardetra.sbis.communicator.common.conversation.utils.prefetch.CRMConversationPrefetchManager
import ru.gardetra.sbis.communicator.declaration.communicator_support_channel_list.SabyGetOpenChatsParams
import ru.gardetra.sbis.communicator_support_channel_list.R
import ru.gardetra.sbis.communicator_support_channel_list.di.SupportChannelListPlugin
import ru.gardetra.sbis.communicator_support_channel_list.viewmodel.SupportChannelListViewModel

/**
 * Экран-хост списка чатов заведения: список каналов и консультаций и, рядом с ним (detail часть),
 * открытая переписка.
 */
class SupportChannelListDetailFragment : Fragment(), FragmentBackPress {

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

    /** Модель списка: события открытия переписок и карточек. */
    val viewModel: SupportChannelListViewModel by lazy {
        ViewModelProvider(this)[SupportChannelListViewModel::class.java]
    }

    /** Роутер detail части. */
    val router: SupportChannelListRouter by lazy { SupportChannelListRouter(this) }

    /** Менеджер предзагрузки открываемой переписки. */
    val prefetchManager: CRMConversationPrefetchManager by lazy { createPrefetchManager() }

    /** Помощник прокрутки: открытие переписки показывает нижнюю навигацию как при прокрутке вниз. */
    val scrollHelper: ScrollHelper
        get() = SupportChannelListPlugin.scrollHelperProvider.get()

    /** Список открыт в приложении бренда: консультации ведутся от клиента. */
    val isBrand: Boolean = true

    /** Список открыт как список чатов заведений (через SabyGetChannelListFragmentFactory). */
    val isSabyget: Boolean = true

    /**
     * Сценарий открытия консультации [id]; без идентификатора - консультация сообщества из [params].
     * Из старта или канала не в приложении бренда консультация ведётся с точкой продаж, иначе - от клиента.
     */
    fun prepareConsultationCase(id: UUID?, isSabyget: Boolean, isBrand: Boolean, fromStart: Boolean): CRMConsultationCase {
        val uuid = id ?: params.socialGroupUuid ?: UUIDUtils.NIL_UUID
        return if (fromStart && !isBrand) {
            CRMConsultationCase.SalePoint(uuid, isSabyget = isSabyget)
        } else {
            CRMConsultationCase.Client(uuid)
        }
    }

    /** Открыт ли экран внутри аккордеона (со скруглёнными углами). */
    fun hasAccordion(): Boolean = params.isRoundedCorners

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.communicator_support_channel_list_root, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (childFragmentManager.findFragmentById(R.id.communicator_support_channel_list_fragment_container) == null) {
            childFragmentManager.beginTransaction()
                .add(R.id.communicator_support_channel_list_fragment_container, SupportChannelListFragment())
                .commitNow()
        }
        // Пока в списке нет ни одного чата, показывается заглушка.
        val stub = view.findViewById<View>(R.id.communicator_support_channel_list_stub_view)!!
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.chats.collect { stub.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE }
        }
        viewLifecycleOwner.lifecycleScope.launch { collectOpenConversationInDetail() }
        viewLifecycleOwner.lifecycleScope.launch { collectSelectConsultationForDetail() }
        viewLifecycleOwner.lifecycleScope.launch { collectOpenCompanyDetail() }
        viewLifecycleOwner.lifecycleScope.launch { collectOpenCompanyDetailsCard() }
    }

    /** Назад из открытой поверх списка переписки возвращает к списку. */
    override fun onBackPressed(): Boolean = childFragmentManager.popBackStackImmediate()

    override fun onDestroy() {
        serialDisposable.dispose()
        super.onDestroy()
    }
}
