/*
 * Holds an action type, with optional preceding event UUID, paywall id and deep link.
 */
package ai.addx.engagement

import java.util.UUID

data class CtaClickedPayload(
    val precededByEventId: UUID?,
    val actionType: String,
    val paywallId: String?,
    val deepLink: String?
)
