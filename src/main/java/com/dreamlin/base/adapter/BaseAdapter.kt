/*
 * Backs a RecyclerView with one row layout for every item. Rows are inflated from the
 * constructor's layout, filled by a binder the caller sets, and wired to an optional tap callback.
 * Without a binder, rows stay as inflated; with an empty list, no rows are drawn.
 */
package com.dreamlin.base.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** Rows of [layoutId] over the caller's own list; a row binder and a row tap handler. */
open class BaseAdapter<T>(private val layoutId: Int) : RecyclerView.Adapter<BaseAdapter.BaseViewHolder<T>>() {
    private var data: MutableList<T> = mutableListOf()
    private var convert: ((BaseViewHolder<T>, T) -> Unit)? = null
    private var itemClick: ((Int, View, T) -> Unit)? = null

    /** Keeps this list instance: callers refill it and notify. */
    fun setData(list: MutableList<T>) {
        data = list
        notifyDataSetChanged()
    }

    fun setConvert(fn: (BaseViewHolder<T>, T) -> Unit) {
        convert = fn
    }


    fun setOnItemClickListener(fn: (Int, View, T) -> Unit) {
        itemClick = fn
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BaseViewHolder<T>(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))

    override fun onBindViewHolder(holder: BaseViewHolder<T>, position: Int) {
        val item = data[position]
        convert?.invoke(holder, item)
        // The listener is set again on every bind and captures that bind's position and item, so a
        // row reports the position from its last bind.
        itemClick?.let { fn -> holder.itemView.setOnClickListener { fn(position, holder.itemView, item) } }
    }

    override fun getItemCount() = data.size

    class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun setText(id: Int, text: CharSequence?) {
            // An id not found in the row gives null, so the call does nothing.
            getView<TextView>(id)?.text = text
        }

        fun <V : View> getView(id: Int): V? = itemView.findViewById(id)
    }
}
