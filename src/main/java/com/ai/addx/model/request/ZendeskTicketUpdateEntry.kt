/*
 * Ticket update entry holding a ticket id and a list of custom fields, each mapping a key to
 * several values.
 */
package com.ai.addx.model.request

import com.ai.addx.model.JsonBean

class ZendeskTicketUpdateEntry : BaseEntry() {
    var ticketId: String = ""
    var customFields = listOf<CustomField2>()

    class CustomField2(var key:String, var value: List<String>) : JsonBean {
        // The no-argument constructor gives an empty key and an empty value list.
        constructor() : this("", listOf())
    }
}
