/*
 * Pairs the new tab with the previous one, which is null when no tab was set before.
 */
package app.theme

data class TabChangeEvent(val oldTab: Int?, val newTab: Int)
