/*
 * Maps the generated cancellation status to the model enum by constant name; an unmatched name
 * throws IllegalArgumentException.
 */
package ru.obnera.models.model.cancel_purchase

fun ru.evlaria.clients.common.generated.CancellationStatus.map(): CancellationStatus = CancellationStatus.valueOf(name)
