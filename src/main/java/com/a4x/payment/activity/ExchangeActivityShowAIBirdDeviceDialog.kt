/*
 * Redeems an AI bird device via handleExchangeCode using its serial number, flag false.
 */
package com.a4x.payment.activity

import com.ai.addx.model.RedeemAiBirdDevice

private suspend fun ExchangeActivity.exchangeAIBirdDevice(device: RedeemAiBirdDevice.AIBirdDevice) {
    handleExchangeCode(device.serialNumber, false)
}
