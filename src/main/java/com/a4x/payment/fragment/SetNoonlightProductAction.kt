/*
 * Runs as a no-argument action with the same body as InitNormalViewAction, asking the fragment's
 * activity to query products and descriptions.
 */
package com.a4x.payment.fragment

internal class SetNoonlightProductAction (private val fragment: AwarenessV2Fragment) :
    () -> Unit {
    override fun invoke() {
        queryActivity()
    }

    private fun queryActivity(){
        fragment.apply {
            mActivity.queryProductsAndDesc()
        }
    }
}
