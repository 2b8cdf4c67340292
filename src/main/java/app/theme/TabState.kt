/*
 * Process-wide holder of the selected tab. setCurrentTab updates a StateFlow of the current value
 * and then emits a TabChangeEvent on a SharedFlow, and both are exposed read-only.
 */
package app.theme

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

object TabState {
    private val currentTabState = MutableStateFlow<Int?>(null)

    private val currentTabReadOnly = currentTabState.asStateFlow()

    /**
     * With no replay, collectors that start late miss earlier events. The single extra buffer slot
     * lets tryEmit succeed while collectors lag by one event.
     */
    private val tabChangeSource = MutableSharedFlow<TabChangeEvent>(
        extraBufferCapacity = 1
        // replay = 0 (默认)
        // onBufferOverflow = SUSPEND (默认)
    )

    private val tabChangeFlow = tabChangeSource.asSharedFlow()

    fun getCurrentTab(): Int? {
        return currentTabState.value
    }

    fun getCurrentTabType(): StateFlow<Int?> {
        return currentTabReadOnly
    }

    fun setCurrentTab(tab: Int) {
        val oldTab = currentTabState.value
        currentTabState.value = tab
        val event = TabChangeEvent(oldTab, tab)
        // tryEmit never suspends. If the buffer is already full it returns false and this event is
        // dropped, although the StateFlow already holds the new tab.
        tabChangeSource.tryEmit(event)
    }

    fun getTabChangeEvent(): SharedFlow<TabChangeEvent> {
        return tabChangeFlow
    }
}
