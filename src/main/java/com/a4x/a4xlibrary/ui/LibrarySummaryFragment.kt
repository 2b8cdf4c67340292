/*
 * Shows a bird activity summary as a count line and a horizontal list of species, with the
 * selected bird held in a view model shared with the parent fragment. A click records the choice
 * in the adapter and then passes it to the view model. The view model's selected-bird observer
 * writes the selection back to the adapter. When summary data arrives, the list is replaced and
 * any stored selection is reapplied and scrolled into view.
 */
package com.a4x.a4xlibrary.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.a4x.a4xlibrary.R
import com.a4x.a4xlibrary.viewmodel.LibraryViewModel
import com.belvovia.common.utils.DensityUtils
import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.StringUtils
import com.ai.addx.model.response.BirdActivitySummaryResponse
import com.ai.addxbase.BaseCoreSwap
import com.ai.addxbase.mvvm.BaseFragment
import com.ai.addxbase.view.LinearSpaceItemDecoration

class LibrarySummaryFragment : BaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): LibrarySummaryFragment {
            return LibrarySummaryFragment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_library_summary
    }

    private var countTextView: TextView? = null
    private var recyclerView: RecyclerView? = null

    private var adapter: BirdSpeciesSummaryAdapter? = null

    // Shared with the parent fragment
    private val mViewModel: LibraryViewModel by viewModels({ requireParentFragment() })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        countTextView = view.findViewById(R.id.count_summary)
        recyclerView = view.findViewById(R.id.species_summary)

        val adapter = BirdSpeciesSummaryAdapter()
        this.adapter = adapter

        recyclerView?.apply {
            this.adapter = adapter
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            // Adds 16dp of spacing between cards, converted to pixels for the current screen
            // density.
            addItemDecoration(
                LinearSpaceItemDecoration(
                    0, DensityUtils.dp2px(requireContext(), 16f)
                )
            )
            (itemAnimator as? DefaultItemAnimator)?.supportsChangeAnimations = false
        }

        // userSelect must run before getSelectedItem so the view model receives the adapter's
        // selection after this click.
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            adapter.userSelect(item?.stdName)
            mViewModel.updateSelectedBird(adapter.getSelectedItem())
        }

        // Keeps the adapter's highlight in step with the view model, including changes made by the
        // parent fragment.
        mViewModel.mSelectedBird.observe(viewLifecycleOwner) {
            adapter.setSelectedStdName(it?.stdName)
        }

        mViewModel.mBirdSummaryData.observe(viewLifecycleOwner) { result ->
            result.onSuccess { data ->
                val title = BaseCoreSwap.string(R.string.library_bird_daily_report_title)
                // Builds the content text from the visit count and then the species count, in the
                // order the string resource expects.
                val content = BaseCoreSwap.resConfig(R.string.library_bird_daily_report_content)
                    .append(data.visitCount.toString())
                    .append(data.speciesCount.toString())
                    .build()

                // Styles only the content part of the combined text, which begins after the title.
                countTextView?.text = StringUtils.getSingleSpan(title + content, content, -0x1000000)

                // A null item list becomes an empty list, which clears the adapter.
                val items = data.items ?: listOf()
                adapter.setNewData(items)

                // Reapplies the selection because setNewData replaces the items. indexOfFirst
                // returns -1 when the selected species is not in the new data, so no scroll
                // happens.
                val selectedStdName = mViewModel.mSelectedBird.value?.stdName
                if (selectedStdName != null) {
                    adapter.setSelectedStdName(selectedStdName)
                    val index = items.indexOfFirst { it.stdName == selectedStdName }
                    if (index >= 0) {
                        recyclerView?.scrollToPosition(index)
                    }
                }
            }.onError {
                LogUtils.e(TAG, "query mBirdSummaryData error")
            }
        }
    }
}
