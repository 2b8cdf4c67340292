/*
 * Gets ViewModels either from an owner's store, which keeps one instance per class, or straight
 * from the application factory.
 */
package com.belvovia.common.utils

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

object ViewModelUtils {
    @JvmStatic
    fun <T : ViewModel> get(modelClass: Class<T>, owner: ViewModelStoreOwner): T {
        return ViewModelProvider(owner).get(modelClass)
    }

    @JvmStatic
    fun <T : ViewModel> getGlobal(app: Application, modelClass: Class<T>): T {
        // create builds a new instance on every call and stores none, so the calls do not share
        // one object.
        return ViewModelProvider.AndroidViewModelFactory.getInstance(app).create(modelClass)
    }
}
