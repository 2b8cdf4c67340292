/*
 * Lists sharees as swipeable rows showing name and email; tapping the revealed right-hand action
 * closes the swipe menu and hands that user to onSwipeDelete. submit replaces the whole list and
 * redraws it, and itemAt reads the current list by position.
 */
package com.ai.addxsettings.ui.share.hb1.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ai.addx.model.response.UserSummary
import com.ai.addxsettings.R
import com.ai.addxsettings.view.swipe.EasySwipeMenuLayout

class HB1ShareeAdapter(
    private var sharees: List<UserSummary> = emptyList(),
    val onSwipeDelete: (UserSummary) -> Unit,
) : RecyclerView.Adapter<HB1ShareeAdapter.VH>() {

    fun submit(items: List<UserSummary>) {
        sharees = items
        notifyDataSetChanged()
    }

    fun itemAt(position: Int): UserSummary = sharees[position]

    override fun getItemCount() = sharees.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_hb1_sharee, parent, false)
        return VH(v)
    }

    override fun onBindViewHolder(holder: VH, position: Int) = holder.bind(sharees[position])

    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // Takes the row root when it is itself the swipe layout, else the swipe_item child.
        private val swipeMenu = itemView as? EasySwipeMenuLayout
            ?: itemView.findViewById(R.id.swipe_item)
        private val nameText: TextView = itemView.findViewById(R.id.tv_name)
        private val emailText: TextView = itemView.findViewById(R.id.tv_email)
        private val swipeRight: View = itemView.findViewById(R.id.swipe_right)

        fun bind(s: UserSummary) {
            // Name falls back to email, then to a dash, so the name is never blank; a missing
            // email shows empty.
            nameText.text = s.userName ?: s.email ?: "—"
            emailText.text = s.email ?: ""
            swipeRight.setOnClickListener {
                swipeMenu?.resetStatus()
                onSwipeDelete(s)
            }
        }
    }
}
