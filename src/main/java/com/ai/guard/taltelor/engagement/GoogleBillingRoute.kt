/*
 * Immutable value holding a product group id, a subscription flag and an optional response group
 * id.
 */
package com.ai.guard.taltelor.engagement

internal data class GoogleBillingRoute(
  val productGroupId: String,
  val isSubscription: Boolean,
  val responseSubscriptionGroupId: String?,
)
