package ru.evlaria.clients.common.generated

import androidx.annotation.Keep

/**
 * Фоновый градиент.
 */
@Keep
data class Gradient(
	/**
	 * Тип градиента.
	 */
	
	var type: GradientType = GradientType.LINEAR,
	/**
	 * Цвет начальной точки.
	 */
	
	var color1: String = "",
	/**
	 * Цвет конечной точки.
	 */
	
	var color2: String = "",
	/**
	 * Расстояние начальной точки.
	 */
	
	var transition1: Int = 0,
	/**
	 * Расстояние конечной точки.
	 */
	
	var transition2: Int = 0,
	/**
	 * Угол (для линейного градиента).
	 */
	
	var linearAngle: Int? = null,
	/**
	 * Позиция X центра (для радиального градиента).
	 */
	
	var radialX: Int? = null,
	/**
	 * Позиция Y центра (для радиального градиента).
	 */
	
	var radialY: Int? = null

)
