package com.a4x.abtest_growthbook

import com.ai.addx.model.response.BaseResponse

/**
 * The bucketing answer: data holds the attributes to merge into the GrowthBook attributes.
 */
class BucketResponseModel : BaseResponse() {
    var data: HashMap<String, Any>? = null

    override fun toString(): String = "BucketResponseModel(result=$result, msg=$msg, data=$data)"
}
