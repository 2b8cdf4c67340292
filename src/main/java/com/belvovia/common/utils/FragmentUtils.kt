/*
 * Looks at a FragmentManager to pick the fragment that is on top and to tell whether a back stack
 * exists.
 */
package com.belvovia.common.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

object FragmentUtils {

    fun getCurrentTopFragment(fm: FragmentManager): Fragment? {
        if (fm.backStackEntryCount > 0) {
            val entry = fm.getBackStackEntryAt(fm.backStackEntryCount - 1)
            // The top entry's name is used as a fragment tag, so a match needs the same string for
            // both; with no match the result is null, and the visible-fragment scan is not tried.
            val f = fm.findFragmentByTag(entry.name)
            if (null != f) return f

        } else {
            val list = fm.fragments
            if (list != null && list.size > 0) {
                // With an empty back stack, the first fragment that is not hidden in the manager's
                // list is returned.
                for (f in list) {
                    if (null != f && !f.isHidden) {
                        return f
                    }
                }
            }
        }
        return null
    }

    fun haveFragment(fm: FragmentManager): Boolean {
        LogUtils.d("FragmentUtil", "fm.backStackEntryCount : ${fm.backStackEntryCount}")
        return fm.backStackEntryCount > 0
    }

}
