/*
 * Forwards a redeemed device's serial number to handleExchangeCode, flag true.
 */
package com.a4x.payment.activity

private suspend fun ExchangeActivity.exchangeRedeemedDevice(serialNumber: String) {
    handleExchangeCode(serialNumber, true)
}
