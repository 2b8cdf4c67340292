package com.ixlevan

/** The answer of a price query, by the name the payment pages give it. */
typealias PayQueryResult<T> = ApiResponse<T>
