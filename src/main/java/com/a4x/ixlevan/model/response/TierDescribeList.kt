package com.a4x.ixlevan.model.response

import java.io.Serializable

/**
 * One feature of the current plan: icon url, title and a description that may be empty.
 */
class TierDescribeList : Serializable {
    var title: String? = null
    var describe: String? = null
    var url: String? = null
}
