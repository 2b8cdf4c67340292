/*
 * Defines a private callback that takes no arguments and does nothing.
 */
package com.a4x.a4xlibrary.view

private val IndependentClickCallback: () -> Unit = {
    }
