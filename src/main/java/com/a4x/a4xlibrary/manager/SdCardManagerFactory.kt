package com.a4x.a4xlibrary.manager

/**
 * Singleton function object that creates a new A4xSDCardRequestManager on each call.
 */
private object SdCardManagerFactory : () -> A4xSDCardRequestManager {
    override fun invoke(): A4xSDCardRequestManager = A4xSDCardRequestManager()
}
