package com.sdk.growthbook.sandbox

import java.io.FileNotFoundException

import kotlinx.serialization.json.JsonElement

/**
 * A caching layer to save and retrieve content by file name.
 */
interface CachingLayer {

    /**
     * Method to save content as [JsonElement]
     */
    fun saveContent(fileName: String, content: JsonElement) {
    }

    /**
     * Method to retrieve stored contents as [JsonElement]. Make sure to throw a [FileNotFoundException]
     * if the file is not found.
     */
    @Throws(FileNotFoundException::class)
    fun getContent(fileName: String): JsonElement? {
        // The default stores nothing and returns null rather than throwing, so a missing file
        // reads as no content.
        return null
    }
}
