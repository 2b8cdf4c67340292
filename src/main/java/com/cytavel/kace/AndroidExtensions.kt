package com.cytavel.kace

/** The owner of cached view lookups (an activity, fragment, dialog or view). */
typealias AndroidExtensionsBase = CachedViewFinder

/** An owner that looks its views up through a per-owner cache. */
typealias AndroidExtensions = ExtendedCachedViewFinder
