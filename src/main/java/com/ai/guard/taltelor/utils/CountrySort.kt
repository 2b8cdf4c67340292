/*
 * Sorts country items in place by name with a Collator for Locale.CHINA, so names follow that
 * locale's collation order, and returns the same list.
 */
package com.ai.guard.taltelor.utils

import com.ai.addx.model.response.CountryListResponse
import java.text.Collator
import java.util.Locale

class CountrySort {
    companion object{
        fun usSort(cats:MutableList<CountryListResponse.CountryItem>):MutableList<CountryListResponse.CountryItem>{
             val compartor=Collator.getInstance(Locale.CHINA)
            cats.sortWith { o1, o2 ->
                return@sortWith compartor.compare(o1.name,o2.name)
            }
            return cats
        }
    }
}
