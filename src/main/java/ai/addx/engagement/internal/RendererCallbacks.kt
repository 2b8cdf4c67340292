package ai.addx.engagement.internal

/**
 * Lifecycle callbacks fired by a touchpoint renderer.
 *
 * - [onImpression]: the view is shown.
 * - [onDismiss]: the view is dismissed.
 * - [onCtaClick]: the user tapped the primary button.
 * - [onContentSizeChange]: the rendered content changed size.
 */
internal data class RendererCallbacks(
    val onImpression: () -> Unit = {},
    val onDismiss: () -> Unit = {},
    val onCtaClick: () -> Unit = {},
    val onContentSizeChange: (Int, Int) -> Unit = { _, _ -> },
)
