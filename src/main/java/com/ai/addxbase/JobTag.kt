/*
 * Tags for background jobs; currently one, for uploading bind error logs.
 */
package com.ai.addxbase

enum class JobTag(var tag: String) {
    JOB_UPLOAD_BIND_LOG("APP_JOB_UPLOAD_BIND_ERROR_LOG")
}
