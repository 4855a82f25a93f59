/*
 * Pre-builds and holds the views for the CRM conversation screen: a message view pool plus simple
 * pools of message views, progress items and full-screen conversation roots, whose factories are
 * set up in init. prepareViewPools runs once per instance and queues two idle handlers on the
 * calling thread's looper. The first fills the message and progress pools and warms up holders on
 * a computation thread. The second builds a root view on the looper thread and then calls the
 * callback. A shared SerialDisposable gates all this work: after flush disposes it on ON_DESTROY,
 * every safeExecute step is skipped and the pools are cleared.
 */
package ru.gardetra.sbis.communicator.crm.conversation.presentation.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.WindowInsets
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.Completable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.common.util.storeIn
import ru.gardetra.sbis.communication_decl.communicator.media.MediaPlayer
import ru.gardetra.sbis.communicator.crm.conversation.CRMConversationFeatureFacade
import ru.gardetra.sbis.communicator.crm.conversation.CRMConversationPlugin
import ru.gardetra.sbis.communicator.crm.conversation.R
import ru.gardetra.sbis.communicator.crm.conversation.data.mapper.CRMMessageMapper
import ru.gardetra.sbis.communicator.crm.conversation.data.model.CRMConversationMessage
import ru.gardetra.sbis.communicator.crm.conversation.presentation.adapter.CRMMessageViewHolder
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.cloud_view.content.utils.BaseMessageResourceHolder
import ru.gardetra.sbis.design.cloud_view.content.utils.MessageResourcesHolder
import ru.gardetra.sbis.design.custom_view_tools.utils.layout
import ru.gardetra.sbis.design.message_view.ui.MessageView
import ru.gardetra.sbis.design.message_view.utils.MessageViewPool
import ru.gardetra.sbis.design.message_view.utils.SimpleViewPool
import ru.gardetra.sbis.design.theme.HorizontalAlignment
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationActionItem
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.util.ButtonsFactory
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.design.utils.ThemeUtil
import timber.log.Timber

/**
 * Number of MessageView items prefetched in the background; progress items use the smaller count
 * below.
 */
private const val MESSAGE_VIEW_POOL_SIZE = 30
private const val PROGRESS_VIEW_POOL_SIZE = 4

/**
 * Содержит предзагруженные, предустановленные вью для экрана переписки CRM. Управляет жизненным циклом
 * этих View.
 */
internal class CRMConversationViewPool(
    private val context: Context,
    messageResourcesHolder: MessageResourcesHolder = BaseMessageResourceHolder(context)
) : LifecycleObserver {

    /**
     * Lets prepareViewPools queue its idle handlers only on the first call; it is never reset, not
     * even by flush.
     */
    private var isViewPoolsPrepared = false
    /**
     * Runs the action only while disposable is not disposed, so steps that were queued before
     * flush are skipped once it has run.
     */
    private fun safeExecute(action: () -> Unit) {
        if (!disposable.isDisposed) {
            action()
        }
    }

    /**
     * Пул сообщений
     */
    internal val messageViewPool: MessageViewPool

    /**
     * Пул root вьюшек
     */
    internal val conversationRootViewPool: SimpleViewPool<View>

    /**
     * Пул вьюшек прогресса
     */
    @SuppressLint("InflateParams")
    internal val progressItemViewPool: SimpleViewPool<View>
    /**
     * Pool of MessageView instances, each created with the shared messageViewPool attached.
     */
    internal val messageItemViewPool: SimpleViewPool<MessageView>

    /**
     * Подписка на асинхронную подготовку пулов
     */
    private val disposable: SerialDisposable = SerialDisposable()

    init {
        // The non-null assertion throws if the plugin dependency is not set, while the media
        // player may be absent and is passed on as null.
        val messageViewPoolFactory = CRMConversationPlugin.crmConversationDependency!!.messageViewComponentsFactory
        val mediaPlayer: MediaPlayer? = CRMConversationPlugin.crmConversationDependency?.mediaPlayerFeature?.mediaPlayer
        messageViewPool = messageViewPoolFactory.createMessageViewPool(
            context,
            mediaPlayer,
            messageResourcesHolder
        )
        conversationRootViewPool = SimpleViewPool {
            // Inflated without a parent, so the root is built detached and is attached by whoever
            // takes it from the pool.
            val rootView = LayoutInflater.from(context).inflate(CRMConversationFeatureFacade.getLayoutId(), null)
            val navigationView: SbisTopNavigationView = rootView.findViewById<SbisTopNavigationView>(R.id.communicator_crm_conversation_toolbar)!!
            // Starts with an empty small title, to be filled once the view is in use.
            navigationView.content = SbisTopNavigationContent.SmallTitle(PlatformSbisString.Value(""))
            val moreButton = ButtonsFactory.createDefaultButton(
                navigationView,
                PlatformSbisString.Icon(SbisMobileIcon.Icon.smi_navBarMore),
                null
            )
            moreButton.id = R.id.communicator_crm_conversation_toolbar_icon
            // The theme's offset_s dimension is truncated to whole pixels and applied as padding
            // on all four sides of the more button.
            val offsetS = ThemeUtil.getDimen(moreButton.context, ru.gardetra.sbis.design.R.attr.offset_s).toInt()
            moreButton.setPadding(offsetS, offsetS, offsetS, offsetS)
            navigationView.rightActions = listOf(SbisTopNavigationActionItem.Button(moreButton))
            navigationView.titlePosition = HorizontalAlignment.LEFT
            // Asserts that the toolbar layout contains a person view.
            navigationView.personView!!.prepareCollage()
            // The root leaves the pool already measured and laid out at the window size, not at
            // zero size.
            measureFullScreen(rootView, context)
            rootView.layout(0, 0)
            return@SimpleViewPool rootView
        }
        progressItemViewPool = SimpleViewPool {
            LayoutInflater.from(context)
                .inflate(ru.gardetra.sbis.base_components.R.layout.base_components_progress_list_item, null)
        }
        messageItemViewPool = SimpleViewPool {
            val messageView = MessageView(context)
            messageView.id = ru.gardetra.sbis.communicator.base.conversation.R.id.communicator_message
            messageView.setMessageViewPool(messageViewPool)
            return@SimpleViewPool messageView
        }
    }

    /**
     * On API 30 and above, takes the activity window bounds minus the system-bar insets; for
     * example, bounds of 1080x2400 with insets of 80 at the top and 120 at the bottom give
     * 1080x2200. Below API 30, the display metrics are used as they are. On API 30 and above, the
     * context must be an Activity, or the cast throws.
     */
    private fun measureFullScreen(view: View, context: Context) {
        val metrics = context.resources.displayMetrics
        val (width, height) = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            (context as Activity)
                .windowManager
                .currentWindowMetrics
                .run {
                    this.bounds.width() - this.windowInsets.getInsets(WindowInsets.Type.systemBars()).run {
                        this.left + this.right
                    } to this.bounds.height() - this.windowInsets.getInsets(WindowInsets.Type.systemBars()).run {
                        this.top + this.bottom
                    }
                }
        } else {
            metrics.widthPixels to metrics.heightPixels
        }
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, width, height)
    }

    /**
     * Binds one message to a throwaway holder; nothing is kept, so only the side effects of
     * binding remain.
     */
    private fun warmUpHolder(message: CRMConversationMessage) {
        val messageView = MessageView(context)
        messageView.setMessageViewPool(messageViewPool)
        val wrapper = CRMMessageActionsListenerWrapper()
        val holder = CRMMessageViewHolder(messageView, wrapper)
        holder.bind(message)
    }

    /**
     * Called from the background block in prepareViewPools, so every holder bind there runs on a
     * computation thread.
     */
    internal fun warmUpHolders() {
        // Предварительное создание ViewHolder на mockMessages, чтобы прогрелись и инициализировались
        // кастомные представления.
        CRMMessageMapper(context)
            .mockMessages
            .forEach { message ->
                warmUpHolder(message)
            }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun flush() {
        // Disposing comes first, so a pending idle handler or background step sees the disposed
        // state and skips its work before the pools are emptied.
        disposable.dispose()
        messageViewPool.clear()
        messageItemViewPool.clear()
        conversationRootViewPool.clear()
        progressItemViewPool.clear()
    }

    fun getConversationView(): View {
        return conversationRootViewPool.getView()
    }

    fun getMessageView(): MessageView {
        return messageItemViewPool.getView()
    }

    fun getProgressView(): View {
        return progressItemViewPool.getView()
    }

    /**
     * Looper.myQueue needs a thread with a looper, normally the main thread, since the root view
     * is inflated on it.
     */
    fun prepareViewPools(onEndCallback: (()-> Unit)? = null) {
        if (isViewPoolsPrepared) return
        isViewPoolsPrepared = true
        Looper.myQueue().addIdleHandler {
            Completable
                .fromAction {
                    try {
                        // Each step checks the disposable separately, so a flush between steps
                        // stops the remaining ones; an exception in any step skips the rest and is
                        // only logged.
                        safeExecute { messageItemViewPool.prefetch(MESSAGE_VIEW_POOL_SIZE) }
                        safeExecute { messageViewPool.prefetch() }
                        safeExecute { progressItemViewPool.prefetch(PROGRESS_VIEW_POOL_SIZE) }
                        safeExecute { warmUpHolders() }
                    } catch (e: Exception) {
                        Timber.w(e, "Failed to async pumping up conversation view pools")
                    }
                }
                .subscribeOn(Schedulers.computation())
                .subscribe()
                .storeIn(disposable)
            // Returning false removes the idle handler after a single run.
            return@addIdleHandler false
        }
        // The second handler builds a root view on the looper thread and then calls onEndCallback;
        // after a flush, neither happens.
        Looper.myQueue().addIdleHandler {
            safeExecute {
                conversationRootViewPool.prefetch()
                onEndCallback?.invoke()
            }
            return@addIdleHandler false
        }
    }

    fun recycleConversationView(view: View) {
        // Clears only the bottom padding before pooling, so the next user starts with a bottom
        // padding of zero while the other sides are kept.
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, 0)
        conversationRootViewPool.addView(view)
    }

    /**
     * Returns this pool only for an equal context, so a caller with a different context gets null
     * and has to build its own.
     */
    fun tryToGet(context: Context) = if (this.context == context) this else null
}
