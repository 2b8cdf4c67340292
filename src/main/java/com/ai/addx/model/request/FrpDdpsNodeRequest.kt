/*
 * Request with an optional serialNumber and linkToken, both null by default.
 */
package com.ai.addx.model.request

class FrpDdpsNodeRequest(var serialNumber: String? = null, var linkToken: String? = null) : BaseEntry()
