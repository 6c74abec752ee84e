/*
 * Lists past withdrawals in a pull-to-refresh list. initView sets up the dividers, the adapter
 * over records, the refresh listener and the observer, then asks the view model for the first
 * load. Every load, first or pulled, arrives through the same observer. onRecordsLoaded reads the
 * refresh layout's current state to decide whether to append or replace rows and which animation
 * to end.
 */
package com.renrenor.yyty.business.withdraw

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.dreamlin.base.adapter.BaseAdapter
import com.dreamlin.base.ui.VMFragment
import com.dreamlin.widget.ItemDecoration
import com.renrenor.yyty.R
import com.renrenor.yyty.application.App
import com.renrenor.yyty.databinding.FragmentWithdrawRecordBinding
import com.renrenor.yyty.entity.WithdrawRecord
import java.math.RoundingMode
import java.text.DecimalFormat
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import tracking.EventTracker

class WithdrawRecordFragment : VMFragment<FragmentWithdrawRecordBinding, WithdrawViewModel>() {

    private val formatter = DecimalFormat("#.##").apply { roundingMode = RoundingMode.HALF_DOWN }
    /**
     * Backing list shared with the adapter; only onRecordsLoaded changes it, always followed by a
     * notify call.
     */
    private val records = ArrayList<WithdrawRecord>()
    private lateinit var adapter: BaseAdapter<WithdrawRecord>

    override fun getLayoutId(): Int = R.layout.fragment_withdraw_record

    override fun onViewClick(v: View) {
        super.onViewClick(v)
        when (v.id) {
            R.id.llv_back,
            R.id.fl_toolbar_back,
            R.id.tv_withdraw_record -> {
                popBack()
            }
        }
    }

    override fun initView() {
        EventTracker.trackPageView("提现记录")
        binding.apply {
            ivBack.setOnClickListener(this@WithdrawRecordFragment)
            recyclerView.addItemDecoration(ItemDecoration().apply {
                setColor(Color.parseColor("#FFF89B43"))
                setStartInset(0F)
                setEndInset(0F)
            })
            container.background = App.pageBackground()
            recyclerView.setHasFixedSize(true)
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.addItemDecoration(ItemDecoration().apply {
                setColor(Color.parseColor("#FF4E2E1B"))
                setStartInset(0F)
                setEndInset(0F)
            })
            adapter = BaseAdapter(R.layout.item_withdraw_record)
            adapter.setData(records)
            adapter.setConvert { holder, bean -> convert(holder, bean) }
            recyclerView.adapter = adapter
            // A pull starts a reload whose result comes back through observeRecords, not through
            // this callback; the layout stays in the Refreshing state until onRecordsLoaded ends
            // it.
            refreshLayout.setOnRefreshListener { layout ->
                onRefreshRequested(layout)
            }
            // With load-more turned off, results normally take the replace branch in
            // onRecordsLoaded.
            refreshLayout.setEnableLoadMore(false)
            observeRecords()
            viewModel.loadWithdrawRecords()
        }
    }

    override fun bindViewModel() {
        binding.setViewModel(viewModel)
    }

    override fun getViewModelClass(): Class<WithdrawViewModel> = WithdrawViewModel::class.java

    private fun onRefreshRequested(refreshLayout: RefreshLayout) {
        viewModel.loadWithdrawRecords()
    }

    private fun observeRecords() {
        viewModel.withdrawRecords().observe(this) { infos ->
            onRecordsLoaded(infos)
        }
    }

    /**
     * In the Loading state new rows are appended after the current end, so 10 existing rows plus 5
     * new ones inserts positions 10 to 14. Otherwise a non-empty result replaces every row, while
     * an empty one keeps the old rows on screen.
     */
    private fun onRecordsLoaded(infos: List<WithdrawRecord>) {
        when (binding.refreshLayout.state) {
            RefreshState.Loading -> {
                if (infos.isNotEmpty()) {
                    val positionStart = records.size
                    records.addAll(infos)
                    adapter.notifyItemRangeInserted(positionStart, infos.size)
                }
                binding.refreshLayout.finishLoadMore(100)
            }
            else -> {
                if (infos.isNotEmpty()) {
                    records.clear()
                    records.addAll(infos)
                    adapter.notifyDataSetChanged()
                }
                // The refresh animation is ended only for a pulled refresh; the first load from
                // initView finds the layout not refreshing and skips this.
                if (binding.refreshLayout.state == RefreshState.Refreshing) {
                    binding.refreshLayout.finishRefresh(100)
                }
            }
        }
    }

    /**
     * Amounts here are divided by 100, not by 10000 as on the withdraw page, so 150 is passed to
     * amountFormat as 1.5 and shown with a leading plus sign and the 元 unit.
     */
    fun convert(holder: BaseAdapter.BaseViewHolder<WithdrawRecord>, bean: WithdrawRecord) {
        val tvType = holder.getView<TextView>(R.id.tv_money_record_type)
        val tvTime = holder.getView<TextView>(R.id.tv_money_record_time)
        val tvMoney = holder.getView<TextView>(R.id.tv_money_record_price)

        bean.amount?.let { amount ->
            tvMoney?.text = "+" + viewModel.amountFormat().format(amount / 100F) + "元"
        }
        // A null amount or createTime leaves that text view untouched. Text without a space is
        // shown whole, since split then returns the whole string as its first element.
        bean.createTime?.let { createTime ->
            tvTime?.apply {
                try {
                    // Keep only the date part of "date time"
                    text = createTime.split(" ")[0]
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
