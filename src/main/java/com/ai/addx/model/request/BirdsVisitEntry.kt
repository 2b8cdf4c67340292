/*
 * The @JvmOverloads annotation lets Java callers omit birdStdName, which defaults to null.
 */
package com.ai.addx.model.request

class BirdsVisitEntry @JvmOverloads constructor(var id: Int?, var birdStdName: String? = null) : BaseEntry()
