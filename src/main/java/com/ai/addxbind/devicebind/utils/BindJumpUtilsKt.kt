/*
 * Holds only a private string constant, usable only inside this file.
 */
package com.ai.addxbind.devicebind.utils

private const val TAG = "BindJumpUtils"
