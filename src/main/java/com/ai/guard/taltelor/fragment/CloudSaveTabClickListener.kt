/*
 * Passes each clicked tab position to CloudSaveFragment.onTabSelected, along with the loaded flag
 * fixed at construction.
 */
package com.ai.guard.taltelor.fragment

internal class CloudSaveTabClickListener(
    private val fragment: CloudSaveFragment,
    private val loaded: Boolean
) : CloudSaveFragment.OnTabClickListener {
    override fun onClick(position: Int) {
        fragment.onTabSelected(position, loaded)
    }
}
