/*
 * Shows a list of arbitrary items in a linear RecyclerView, inflating each row from a layout
 * chosen by view type. setRecycler stores the data, layout map, config and callback in shared
 * fields, then installs a new LinearLayoutManager and a new adapter. The inner adapter reads those
 * fields: it asks the callback for each item's type, inflates the mapped layout, lets the callback
 * bind the row and attaches a click dispatcher. The single-layout overload wraps a plain callback
 * so every item gets type 0.
 */
package com.a4x.payment.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.a4x.payment.activity.DispatchClickListener
import com.belvovia.common.utils.LogUtils

class CustomRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    // ---- 默认配置 ----
    data class RecyclerConfig(
        val orientation: Int = LinearLayoutManager.VERTICAL,
        val reverseLayout: Boolean = false,
        val stackFromEnd: Boolean = false
    )

    // ---- 存储当前数据和配置 ----
    private var layoutMap: Map<Int, Int> = emptyMap()
    private var dataList: List<Any?> = emptyList()
    private var config = RecyclerConfig()
    /**
     * When null, every item falls back to view type 0 and no callback binds the rows.
     */
    var itemCallback: TypedCallback<Any?>? = null

    // ---- 初始化默认布局 ----
    init {
        // The default config gives the view a vertical layout manager before setRecycler is first
        // called.
        val lm = LinearLayoutManager(context, config.orientation, config.reverseLayout)
        lm.stackFromEnd = config.stackFromEnd
        layoutManager = lm
    }

    /**
     * 设置 RecyclerView（单一布局，viewType 固定为 0）
     */
    fun <T> setRecycler(
        @LayoutRes layoutRes: Int,
        dataList: List<T>,
        config: RecyclerConfig = RecyclerConfig(),
        callback: Callback2<T>
    ) {
        // View type 0 matches the type that TypedCallbackAdapter returns for every item.
        val layoutMap = mapOf(0 to layoutRes)
        setRecycler(layoutMap, dataList, config, TypedCallbackAdapter(callback))
    }

    fun <T> setRecycler(
        layoutMap: Map<Int, Int>,
        dataList: List<T>,
        config: RecyclerConfig = RecyclerConfig(),
        callback: TypedCallback<T>
    ) {
        // 2) 存储数据
        this.layoutMap = layoutMap
        this.config = config
        this.dataList = dataList
        // The unchecked cast works because the callback only receives elements of this same
        // dataList, which are of type T.
        this.itemCallback = callback as TypedCallback<Any?> // 强转兼容

        LogUtils.d(TAG, "设置Recycler: 数据个数=${dataList.size}, 布局类型=${layoutMap.size}")

        // 3) LayoutManager
        val lm = LinearLayoutManager(context, config.orientation, config.reverseLayout)
        lm.stackFromEnd = config.stackFromEnd
        layoutManager = lm

        // 4) Adapter
        adapter = RecyclerAdapter()
    }

    // ---- 回调接口 ----
    interface Callback2<T> {
        fun onBind(view: View, item: T, position: Int)
        fun onItemClick(item: T, position: Int)
    }

    interface TypedCallback<T> : Callback2<T> {
        fun getItemViewType(item: T, position: Int): Int
    }

    private class TypedCallbackAdapter<T>(
        private val callback: Callback2<T>
    ) : TypedCallback<T> {

        override fun getItemViewType(item: T, position: Int): Int = 0

        override fun onBind(view: View, item: T, position: Int) {
            callback.onBind(view, item, position)
        }

        override fun onItemClick(item: T, position: Int) {
            callback.onItemClick(item, position)
        }
    }

    private inner class RecyclerAdapter : Adapter<ViewHolder>() {

        override fun getItemCount(): Int = dataList.size

        override fun getItemViewType(position: Int): Int {
            return itemCallback?.getItemViewType(dataList[position], position) ?: 0
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // Unknown types fall back to the type-0 layout. With the map {0 to A, 1 to B}, type 2
            // inflates A, and a map with neither type 2 nor type 0 throws.
            val layoutRes = layoutMap[viewType]
                ?: layoutMap[0]
                ?: throw IllegalArgumentException("No layout found for viewType: $viewType")

            val view = LayoutInflater.from(parent.context)
                .inflate(layoutRes, parent, false)

            // ViewHolder is abstract, so an empty anonymous subclass is used.
            return object : ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = dataList[position]
            itemCallback?.onBind(holder.itemView, item, position)
            // The listener is set again on each bind so it holds this binding's item and position,
            // not those of a recycled row.
            holder.itemView.setOnClickListener(DispatchClickListener(this@CustomRecyclerView, item, position, 3))
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        LogUtils.d(TAG, "View从窗口分离")
    }

    companion object {
        private const val TAG = "CustomRecyclerView"
    }
}
