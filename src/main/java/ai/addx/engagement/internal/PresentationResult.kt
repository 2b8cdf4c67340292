/*
 * Three possible outcomes of presenting: shown, already shown, or rejected with a reason.
 */
package ai.addx.engagement.internal

internal sealed class PresentationResult {
    object Presented : PresentationResult()

    object AlreadyPresented : PresentationResult()

    data class Rejected(
        val reason: PresentationRejectReason,
    ) : PresentationResult()
}
