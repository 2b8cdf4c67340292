/*
 * Keeps one process-wide registry of popup dialog chains and runs only one of them at a time. A
 * chain is registered by id and started with startChain. When it completes, it is removed, every
 * completion listener is told, and the first remaining chain by PopupPriorityComparator is
 * started. PopupDialogChain reads and adds to the shared set of shown dialog ids, so a dialog is
 * skipped in later chains unless it is forced.
 */
package com.ai.guard.taltelor.dialog

import com.belvovia.common.utils.LogUtils
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

object PopupChainManager {
    interface ChainCompletionListener {
        fun onChainCompleted(chainId: String, chain: PopupDialogChain?)
    }

    /**
     * Filled by markDialogAsShown and emptied only by reset.
     */
    private val shownDialogIds = HashSet<String>()
    private val chains = ConcurrentHashMap<String, PopupDialogChain>()
    /**
     * Set while a chain runs, and that chain also stays in chains until it completes.
     */
    private var activeChain: PopupDialogChain? = null
    private val completionListeners = CopyOnWriteArrayList<ChainCompletionListener>()

    fun isDialogAlreadyShown(dialogId: String): Boolean {
        return shownDialogIds.contains(dialogId)
    }

    fun markDialogAsShown(dialogId: String) {
        LogUtils.d("PopupChainManager", "Marking dialog as shown: $dialogId")
        shownDialogIds.add(dialogId)
    }

    fun registerChain(chainId: String, chain: PopupDialogChain) {
        LogUtils.d("PopupChainManager", "Registering chain: $chainId with priority: ${chain.priority}")
        chains[chainId] = chain
    }

    fun startChain(chainId: String): Boolean {
        if (activeChain != null) {
            LogUtils.d("PopupChainManager", "Cannot start chain $chainId: another chain is active")
            return false
        }
        val chain = chains[chainId] ?: return false
        LogUtils.d("PopupChainManager", "Starting chain: $chainId")

        activeChain = chain
        // The callback runs after the chain's last step, which clears activeChain so the next
        // chain can start.
        chain.start { onChainCompleted(chainId) }

        return true
    }

    private fun onChainCompleted(chainId: String) {
        LogUtils.d("PopupChainManager", "Chain completed: $chainId")
        // Removing the chain first keeps it out of the pending chains chosen below. If reset has
        // already cleared the map, remove returns null and listeners receive null.
        val completedChain = chains.remove(chainId)
        activeChain = null

        for (listener in completionListeners) {
            listener.onChainCompleted(chainId, completedChain)
        }

        // Start the next pending chain, if any
        chains.entries
            .sortedWith(PopupPriorityComparator())
            .firstOrNull()
            ?.let { startChain(it.key) }
    }

    fun isChainRegistered(chainId: String): Boolean {
        return chains.containsKey(chainId) || activeChain?.id == chainId
    }

    fun canShowDialogWithPriority(priority: Int): Boolean {
        LogUtils.d("PopupChainManager", "canShowDialogWithPriority invoked, priority $priority")
        // The priority must be at least that of the active chain and of every registered chain.
        // With registered priorities 3 and 5, a query of 4 fails and a query of 5 passes.
        if (activeChain != null && activeChain!!.priority > priority) {
            LogUtils.d("PopupChainManager", "canShowDialogWithPriority invoked failed activeChain ${activeChain?.id}, priority ${activeChain?.priority}")
            return false
        }
        return !chains.values.any { it.priority > priority }
    }

    /**
     * Returns true only when the id is neither registered nor active, and false otherwise; this
     * code never returns null.
     */
    fun getChainCompletionStatus(chainId: String): Boolean? {
        if (!chains.containsKey(chainId) && activeChain?.id != chainId) {
            return true
        }
        if (activeChain?.id == chainId) {
            return false
        }
        return false
    }

    fun areAllChainsOfTypeCompleted(chainType: String): Boolean {
        return !chains.values.any { it.type == chainType } && activeChain?.type != chainType
    }

    fun addChainCompletionListener(listener: ChainCompletionListener) {
        if (!completionListeners.contains(listener)) {
            completionListeners.add(listener)
        }
    }

    fun removeChainCompletionListener(listener: ChainCompletionListener) {
        completionListeners.remove(listener)
    }

    fun reset() {
        LogUtils.d("PopupChainManager", "Resetting PopupChainManager state")
        chains.clear()
        activeChain = null
        completionListeners.clear()
        shownDialogIds.clear()
    }
}
