/*
 * Maps the event-track upload job to its fixed string tag.
 */
package com.a4x.log.service

enum class JobTag(var tag: String) {
    JOB_UPLOAD_EVENT_TRACK("APP_JOB_UPLOAD_EVENT_TRACK")
}
