package ru.gardetra.sbis.plugin_struct

import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import kotlin.reflect.KCallable
import kotlin.reflect.KMutableProperty0
import kotlin.reflect.jvm.isAccessible

/**
 * Набор фич, которые нужны плагину.
 */
class Dependency private constructor(
    val requirements: List<Requirement<*>>
) {

    /**
     * Одна нужная фича.
     *
     * @property featureClass класс фичи
     * @property isRequired без фичи плагин не работает
     * @property isMultiple нужны все поставщики фичи, а не один
     */
    class Requirement<T : Feature> internal constructor(
        val featureClass: Class<out T>,
        val isRequired: Boolean,
        val isMultiple: Boolean,
        private val single: ((FeatureProvider<T>) -> Unit)? = null,
        private val multiple: ((Set<FeatureProvider<T>>?) -> Unit)? = null
    ) {

        /**
         * Передать плагину найденных поставщиков: одному обработчику первый из них, множественному все.
         * Необязательная одиночная фича без поставщиков не передаётся, множественная передаётся как null.
         */
        @Suppress("UNCHECKED_CAST")
        fun deliver(providers: List<FeatureProvider<out Feature>>) {
            if (isMultiple) {
                multiple?.invoke(providers.takeIf { it.isNotEmpty() }?.toSet() as Set<FeatureProvider<T>>?)
            } else {
                providers.firstOrNull()?.let { single?.invoke(it as FeatureProvider<T>) }
            }
        }
    }

    class Builder {

        private val requirements = mutableListOf<Requirement<*>>()

        /** Обязательная фича от одного поставщика; обработчиком может быть и сеттер закрытого свойства. */
        fun <T : Feature> require(featureClass: Class<out T>, callback: (FeatureProvider<T>) -> Unit): Builder = apply {
            (callback as? KCallable<*>)?.isAccessible = true
            requirements.add(Requirement(featureClass, isRequired = true, isMultiple = false, single = callback))
        }

        /** Необязательная фича от одного поставщика: обработчик вызывается, только если она есть. */
        fun <T : Feature> optional(featureClass: Class<out T>, callback: (FeatureProvider<T>) -> Unit): Builder = apply {
            requirements.add(Requirement(featureClass, isRequired = false, isMultiple = false, single = callback))
        }

        /** Обязательная фича от одного поставщика, записывается в свойство плагина (и в закрытое). */
        fun <T : Feature> require(featureClass: Class<out T>, property: KMutableProperty0<FeatureProvider<T>>): Builder =
            require(featureClass) { property.apply { isAccessible = true }.set(it) }

        /** Необязательная фича от одного поставщика, записывается в свойство плагина, только если она есть. */
        @JvmName("optionalProperty")
        fun <T : Feature> optional(featureClass: Class<out T>, property: KMutableProperty0<FeatureProvider<T>?>): Builder =
            optional(featureClass) { property.apply { isAccessible = true }.set(it) }

        /** Необязательная фича от всех её поставщиков; null, если поставщиков нет. */
        fun <T : Feature> optionalSet(featureClass: Class<out T>, callback: (Set<FeatureProvider<T>>?) -> Unit): Builder = apply {
            requirements.add(Requirement(featureClass, isRequired = false, isMultiple = true, multiple = callback))
        }

        fun build(): Dependency = Dependency(requirements.toList())
    }

    companion object {
        /** Плагину не нужно ни одной фичи. */
        @JvmField
        val EMPTY: Dependency = Dependency(emptyList())
    }
}

/**
 * Обязательная фича, если [condition] выполнено; иначе фича не запрашивается.
 */
fun <T : Feature> Dependency.Builder.requireIf(
    condition: Boolean,
    featureClass: Class<out T>,
    callback: (FeatureProvider<T>) -> Unit
): Dependency.Builder = if (condition) require(featureClass, callback) else this
