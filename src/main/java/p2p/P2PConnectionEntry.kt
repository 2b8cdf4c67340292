package p2p

import com.ai.addx.model.request.BaseEntry

/**
 * Body of /dc/rtcconnection/open and /dc/rtcconnection/close: the serial numbers whose RTC (P2P)
 * connections the cloud opens or closes.
 */
class P2PConnectionEntry(var serialNumber: MutableList<String>? = null) : BaseEntry()
