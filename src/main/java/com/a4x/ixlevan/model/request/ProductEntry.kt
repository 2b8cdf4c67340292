/*
 * Request body naming one product by productId, with its removeAvailable flag.
 */
package com.a4x.ixlevan.model.request

import com.ai.addx.model.request.BaseEntry

class ProductEntry : BaseEntry() {
    var productId: Int? = null
    var removeAvailable: Boolean? = null
}
