package com.ai.addx.model

/** The rows of the birds list: each says which kind of row it is. */
object BirdsAdapterModels {
    interface AdapterItem {
        val itemType: Int
    }
}
