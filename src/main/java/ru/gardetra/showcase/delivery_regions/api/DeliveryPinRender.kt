/*
 * Draws and caches map pin bitmaps, with subclasses supplying init and the create methods.
 * onCreate must run first: it stores context and company, clears the caches and launches init in
 * the view lifecycle scope, after which isReady turns true. onDestroy drops them again.
 */
package ru.gardetra.showcase.delivery_regions.api

import android.content.Context
import android.graphics.Bitmap

import androidx.annotation.CallSuper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import ru.obnera.models.model.Company

abstract class DeliveryPinRender {

    private var _context: Context? = null
    /**
     * Throws before onCreate and after onDestroy, because both leave the backing field null;
     * company behaves the same way.
     */
    val context: Context get() = _context ?: throw IllegalStateException("Must call onCreate first")

    private var _company: Company? = null
    val company: Company get() = _company ?: throw IllegalStateException("Must call onCreate first")

    // LRU-кэш пинов доставки ограниченного размера
    private val pinDeliveryCache = object : LinkedHashMap<DeliveryPinData, Bitmap>(PIN_DELIVERY_CACHE_CAPACITY, 0.75f, true) {

        // Access-order mode plus this check evicts the least recently read pin once an eleventh
        // entry is added, so at most ten stay.
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<DeliveryPinData, Bitmap>?): Boolean {
            return size > PIN_DELIVERY_CACHE_CAPACITY
        }

    }
    private var pinSelfDeliveryCache: Bitmap? = null

    private val _isReady = MutableStateFlow(false)
    val isReady: Flow<Boolean> = _isReady

    abstract suspend fun init()

    abstract fun createDeliveryPin(company: Company, deliveryPinData: DeliveryPinData): Bitmap

    abstract fun createSelfDeliveryPin(selfDeliveryPinData: SelfDeliveryPinData): Bitmap

    fun clearCache() {
        pinDeliveryCache.clear()
        pinSelfDeliveryCache = null
    }

    fun getDeliveryPin(deliveryPinData: DeliveryPinData): Bitmap {
        // getOrPut draws only on a miss and needs onCreate first for company. Two equal
        // DeliveryPinData values return the same Bitmap instance.
        return pinDeliveryCache.getOrPut(deliveryPinData) { createDeliveryPin(company, deliveryPinData) }
    }

    fun getSelfDeliveryPin(selfDeliveryPinData: SelfDeliveryPinData): Bitmap {
        // Not cached: each call draws a new bitmap.
        return createSelfDeliveryPin(selfDeliveryPinData)
    }

    fun onCreate(context: Context, viewLifecycleOwner: LifecycleOwner, company: Company) {
        _context = context
        _company = company

        pinDeliveryCache.clear()
        pinSelfDeliveryCache = null

        // init runs asynchronously, so onCreate returns before it finishes.
        viewLifecycleOwner.lifecycleScope.launch {
            init()
            _isReady.emit(true)
        }
    }

    @CallSuper
    open fun onDestroy() {
        _context = null
        _company = null
        pinDeliveryCache.clear()
        pinSelfDeliveryCache = null
    }

    companion object {
        private const val PIN_DELIVERY_CACHE_CAPACITY = 10
    }

}
