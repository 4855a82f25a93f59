/*
 * Declares a controller that records user actions for statistics. Its CppProxy implementation
 * forwards each send call to native code through a stored handle, passing the action and a count
 * that defaults to one. The companion's native instance() supplies a controller. destroy and
 * finalize share one atomic flag, so the native release runs at most once, and send asserts that
 * the proxy has not been destroyed.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean

@Keep
/**
 * Контроллер для сбора статистики действий пользователя.
 */
public abstract class ActionStatisticsController {
  /**
   * Отправить статистику переданного действия
   */
  @Throws(RuntimeException::class)
  public abstract fun send(action: ActionsStatistics, count: Short = 1): Unit

  public class CppProxy(nativeRef: Long) : ActionStatisticsController() {
    private var nativeRef: Long = nativeRef

    private var destroyed: AtomicBoolean = AtomicBoolean(false)
    init {
      if (nativeRef.equals(0)) {
        throw RuntimeException("nativeRef is zero")
      }
    }
    public fun destroy(): Unit {
      // getAndSet returns the previous value, so only the first caller sees false and releases the
      // native object.
      val didDestroy = destroyed.getAndSet(true)
      if (!didDestroy) {
        nativeDestroy(nativeRef)
        }
    }
    public fun finalize(): Unit {
      destroy()
    }

    @Throws(RuntimeException::class)
    public override fun send(action: ActionsStatistics, count: Short): Unit {
      assert(!destroyed.get()) { "trying to use a destroyed object" }
      native_send(nativeRef,action,count)
    }

    private external fun nativeDestroy(nativeRef: Long): Unit

    @Throws(RuntimeException::class)
    private external fun native_send(_nativeRef: Long, action: ActionsStatistics, count: Short): Unit

  }
  public companion object {
    /**
     * Создать контроллер сбора пользовательских действий для коммуникатора.
     */
    @Throws(RuntimeException::class)
    @JvmStatic
    public external fun instance(): ActionStatisticsController
  }
}
