/*
 * Collects feedback text, source, question, serial, tags and attachments through a builder whose
 * build() checks the text, fills defaults and then copies phone, user, device, first-model and VIP
 * details from FeedbackHelper. The builder owns one ticket instance, so build() returns that same
 * object, and any setter called afterwards still changes it.
 */
package com.ai.feedbackcore

import android.net.Uri

class FeedbackTicket private constructor() {
    var attachmentList: List<String>? = null
    var desc: String? = null
    var ticketFrom: String? = null
    var sn: String? = null
    var question: String? = null
    var attachUris: List<Uri>? = null
    var appendTags: List<String>? = null
    var phoneInfo: String? = null
    var userInfo: String? = null
    var deviceInfo: String? = null
    var firstDeviceModel: String? = null
    var vipItem: String? = null
    var vipList: String? = null

    class Builder {
        private val ticket = FeedbackTicket()
        fun setAppendTags(tags: List<String>): Builder {
            ticket.appendTags = tags
            return this
        }

        fun setTextContent(contentText: String): Builder {
            ticket.desc = contentText
            return this
        }

        fun setFrom(ticketFrom: String): Builder {
            ticket.ticketFrom = ticketFrom
            return this
        }

        /**
         * Only the question's valueString is kept, not the enum itself.
         */
        fun setQuestion(question: Question): Builder {
            ticket.question = question.valueString
            return this
        }

        fun setUserSN(userSN: String): Builder {
            ticket.sn = userSN
            return this
        }

        // The address is accepted but not stored on the ticket.
        fun setEmailAddress(address: String): Builder {
            return this
        }

        fun setAttachment(attachs: List<Uri>): Builder {
            ticket.attachUris = attachs
            return this
        }

        fun build(): FeedbackTicket {
            // An empty string fails the same way as null.
            if (ticket.desc.isNullOrEmpty()) {
                throw IllegalArgumentException("contentText must be set")
            }
            // An unset or empty question falls back to OTHERS.
            if (ticket.question.isNullOrEmpty()) {
                ticket.question = Question.OTHERS.valueString
            }
            if (ticket.ticketFrom.isNullOrEmpty()) {
                ticket.ticketFrom = "other"
            }
            // Helper values are read when build() runs, not when the builder is created.
            ticket.phoneInfo = FeedbackHelper.phoneInfo
            ticket.userInfo = FeedbackHelper.userInfo
            ticket.deviceInfo = FeedbackHelper.deviceInfo
            ticket.firstDeviceModel = FeedbackHelper.firstDeviceOrCG1JaDeviceModelNo
            val vipPair = FeedbackHelper.vipInfo
            // Each pair element is cast to String?, so an element that is neither null nor a
            // String throws ClassCastException.
            ticket.vipItem = vipPair.first as String?
            ticket.vipList = vipPair.second as String?
            return ticket
        }
    }
}
