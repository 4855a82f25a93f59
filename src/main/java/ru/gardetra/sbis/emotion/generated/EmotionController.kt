/*
 * Declares the emotion controller contract (large and small pickers, search, setting the user's
 * own emotion, update subscriptions) and binds it to native code. The companion's external
 * instance() is how callers obtain an implementation. CppProxy holds a native handle and forwards
 * every call to a private external native_ method, passing that handle first. Each proxy call must
 * come before destroy(), which frees the native object once; finalize() calls destroy() as a
 * fallback.
 */
package ru.gardetra.sbis.emotion.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException

/**
 * Коммандный объект, управляемый с помощью методов и колбеков и размещением доменной логики.
 */
@Keep
public abstract class EmotionController() {
    /**
     * Возвращает данные для попапа расширенной панели эмоций
     */
    @Keep
    public abstract fun getBigPicker(objectId: UUID, type: EntityType): EmotionBigPicker
    /**
     * Производит поиск эмоций по их названию
     */
    @Keep
    public abstract fun search(objectId: UUID, searchQuery: String, type: EntityType): ArrayList<EmojiDescriptorGroup>
    /**
     * Изменяет эмоцию, которой пользователь выразил собственно отношение к сущности
     * 
     * \param objectId id сущности, для которой устанавливается эмоция
     * \param myEmotion кода установленной пользователем эмоции для объекта, пустое значение - сброс эмоции
     */
    @Keep
    @Throws(SbisException::class)
    public abstract fun changeMyEmotion(objectId: UUID, myEmotion: String, type: EntityType)
    /**
     * Возвращает данные для панели эмоций минимизированной панели эмоции
     */
    @Keep
    public abstract fun getSmallPicker(objectId: UUID, type: EntityType): EmotionSmallPicker
    /**
     * Подписка на обновления сущности
     */
    @Keep
    public abstract fun enableSubscribeOnUpdate(entityType: EntityType, groupId: UUID)
    /**
     * Отписаться от обновлений сущности
     */
    @Keep
    public abstract fun disableSubscribeOnUpdate(entityType: EntityType, groupId: UUID)
    @Keep
    public companion object {
        /**
         * Возвращает реализацию контроллера
         */
        @Keep
        @JvmStatic
        public external fun instance(): EmotionController
    }
    @Keep
    public class CppProxy : EmotionController
    {
        // Handle to the native object, set once in the constructor and passed as the first
        // argument to every native_ call.
        private val nativeRef: Long
        // Starts false and is set to true only by destroy(); all proxy methods read it before
        // calling native code.
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        public constructor(nativeRef: Long) : super() {
            this.nativeRef = nativeRef
            if (nativeRef.equals(0)) throw RuntimeException("nativeRef is zero")
        }

        // Lets garbage collection free the native object when destroy() was never called; the
        // destroyed flag keeps this from freeing it a second time.
        public fun finalize() {
            destroy()
        }
        @Keep
        private external fun nativeDestroy(nativeRef: Long)
        public fun destroy() {
            // getAndSet returns the old value atomically, so only the first caller, whether an
            // explicit call, a concurrent thread or finalize, sees false and frees the native
            // object.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }
        override fun getBigPicker(objectId: UUID, type: EntityType): EmotionBigPicker
        {
            // Kotlin's assert runs its check only when JVM assertions are enabled; callers must
            // not use the proxy after destroy().
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_getBigPicker(this.nativeRef,objectId,type)
        }
        // Each external native_ method takes the handle explicitly, so the native side receives
        // the object to act on as an argument.
        private external fun native_getBigPicker(_nativeRef: Long, objectId: UUID, type: EntityType): EmotionBigPicker
        override fun search(objectId: UUID, searchQuery: String, type: EntityType): ArrayList<EmojiDescriptorGroup>
        {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_search(this.nativeRef,objectId,searchQuery,type)
        }
        private external fun native_search(_nativeRef: Long, objectId: UUID, searchQuery: String, type: EntityType): ArrayList<EmojiDescriptorGroup>
        override fun changeMyEmotion(objectId: UUID, myEmotion: String, type: EntityType)
        {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_changeMyEmotion(this.nativeRef,objectId,myEmotion,type)
        }
        private external fun native_changeMyEmotion(_nativeRef: Long, objectId: UUID, myEmotion: String, type: EntityType)
        override fun getSmallPicker(objectId: UUID, type: EntityType): EmotionSmallPicker
        {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_getSmallPicker(this.nativeRef,objectId,type)
        }
        private external fun native_getSmallPicker(_nativeRef: Long, objectId: UUID, type: EntityType): EmotionSmallPicker
        override fun enableSubscribeOnUpdate(entityType: EntityType, groupId: UUID)
        {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_enableSubscribeOnUpdate(this.nativeRef,entityType,groupId)
        }
        private external fun native_enableSubscribeOnUpdate(_nativeRef: Long, entityType: EntityType, groupId: UUID)
        override fun disableSubscribeOnUpdate(entityType: EntityType, groupId: UUID)
        {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_disableSubscribeOnUpdate(this.nativeRef,entityType,groupId)
        }
        private external fun native_disableSubscribeOnUpdate(_nativeRef: Long, entityType: EntityType, groupId: UUID)
    }
}
