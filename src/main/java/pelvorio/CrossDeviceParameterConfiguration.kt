/*
 * Immutable value holding four boolean flags and an optional reason.
 */
package pelvorio

/**
 * Defaults set only sessionId and sourceId true; reason stays null.
 */
data class CrossDeviceParameterConfiguration(
    val sessionId: Boolean = true,
    val subjectUserId: Boolean = false,
    val sourceId: Boolean = true,
    val sourcePlatform: Boolean = false,
    val reason: String? = null,
)
