/*
 * Runs as a no-argument action that asks the fragment's activity to query products and their
 * descriptions.
 */
package com.a4x.payment.fragment

internal class InitNormalViewAction(private val fragment: AwarenessV2Fragment): () -> Unit {

    override fun invoke() {
        queryActivity()
    }

    private fun queryActivity(){
        fragment.apply {
            mActivity.queryProductsAndDesc()
        }
    }
}
