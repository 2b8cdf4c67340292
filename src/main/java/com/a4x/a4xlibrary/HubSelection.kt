/*
 * Records one hub's chosen camera serials; wholeHub overrides them when request parameters are
 * built.
 */
package com.a4x.a4xlibrary

data class HubSelection(val selectedCamSns: Set<String>, val wholeHub: Boolean)
