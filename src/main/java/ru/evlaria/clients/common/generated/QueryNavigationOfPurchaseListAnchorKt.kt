/*
 * Names the QueryNavigation type whose anchor is a PurchaseListAnchor.
 */
@file:JvmName("QueryNavigationOfPurchaseListAnchorKt")

package ru.evlaria.clients.common.generated

typealias QueryNavigationOfPurchaseListAnchor = QueryNavigation<PurchaseListAnchor>
