package com.ai.addx.model.marketing

import java.io.Serializable

/** Where a marketing slot is shown; the server fills it and the app passes it on unread. */
class MarketingSlotContext : Serializable
