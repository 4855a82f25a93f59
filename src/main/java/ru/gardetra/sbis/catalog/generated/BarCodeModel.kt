/*
 * Holds a barcode's type and text, and bases equality, hashing and ordering on both fields.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep

/**
 * Модель для хранения штрих-кодов
 */
@Keep
data class BarCodeModel(
	var type: BarCodeType = BarCodeType.USER,
	var code: String = ""
): Comparable<BarCodeModel> {

	override fun equals(other: Any?): Boolean {
      	return if (other is BarCodeModel) {
      		this.type == other.type && this.code == other.code
      	} else false
      }
      
      /**
       * Mixes the type and code hashes with factor 31, so values equal under equals get equal
       * hashes.
       */
      override fun hashCode(): Int {
      	var hashCode: Int = type.hashCode()
      	hashCode = 31 * hashCode + code.hashCode()
      	return hashCode
      }
      
      /**
       * Orders by type first, then by code text character by character, so "123" precedes "45".
       */
      override fun compareTo(other: BarCodeModel): Int {
      	type.compareTo(other.type).takeIf { it != 0 }?.let { return it }
      	code.compareTo(other.code).takeIf { it != 0 }?.let { return it }
      	return 0
      }
}
