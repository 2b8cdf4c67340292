/*
 * Calls ViewHolderFactory.create() anew on each invocation of the lambda, with nothing cached
 * here.
 */
package com.ai.guard.taltelor.modules

import viewholder.ViewHolderFactory

internal val HomeActivityViewHolderFactory: () -> ViewHolderFactory =
        { ViewHolderFactory.create() }
