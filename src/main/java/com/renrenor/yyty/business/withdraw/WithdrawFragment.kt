/*
 * Shows the withdrawal page: a balance and a three-column grid of products, one of which the user
 * picks before asking to withdraw. initView sets up the toolbar, the adapter over the shared
 * products list and the observer on the view model's withdrawal data. onResume then reloads that
 * data each time the page shows. Loaded data updates the balance and replaces the products, and
 * the chosen index kept in selectedPosition is marked again on the new list. The withdraw button
 * sends that index to the view model.
 */
package com.renrenor.yyty.business.withdraw

import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.dreamlin.base.adapter.BaseAdapter
import com.dreamlin.base.ui.VMFragment
import com.dreamlin.common.AlienScreeUtils
import com.dreamlin.common.ClickUtils
import com.dreamlin.utils.SpanUtils
import com.dreamlin.utils.Toast
import com.renrenor.yyty.R
import com.renrenor.yyty.databinding.FragmentWithdrawBinding
import com.renrenor.yyty.entity.Product
import com.renrenor.yyty.entity.WithdrawData
import tracking.EventTracker

class WithdrawFragment : VMFragment<FragmentWithdrawBinding, WithdrawViewModel>() {

    private val selectedTextColor: Int = Color.BLACK
    private val normalTextColor: Int = Color.BLACK

    /**
     * Last loaded balance amount in unscaled units; only its sign is used here, to allow or refuse
     * a withdrawal.
     */
    private var balance: Int = 0
    /**
     * Backing list handed to the adapter once in initView; it is cleared and refilled in place
     * rather than replaced, and each change is followed by a notify call on the adapter.
     */
    private val products = ArrayList<Product>()
    /**
     * Index of the chosen product, -1 while none is chosen; only onItemClicked sets it.
     */
    private var selectedPosition: Int = -1
    private lateinit var adapter: BaseAdapter<Product>

    override fun getLayoutId(): Int = R.layout.fragment_withdraw

    override fun onViewClick(v: View) {
        super.onViewClick(v)
        when (v.id) {
            R.id.llv_back, R.id.fl_toolbar_back -> popBack()
            R.id.tv_withdraw_detail -> {
                pushFragment(WithdrawRecordFragment::class.java.name, { WithdrawRecordFragment() })
            }
            R.id.tv_withdraw -> {
                requestWithdraw(selectedPosition)
            }
        }
    }

    override fun initView() {
        EventTracker.trackPageView("邀请提现")
        binding.apply {
            // The back icon is pushed down by the status bar height so it is not drawn under the
            // bar; this is skipped when the fragment has no activity.
            activity?.let { act ->
                val params = toolbar.ivBack.layoutParams as? ConstraintLayout.LayoutParams
                params?.topMargin = AlienScreeUtils.getStatusBarHeight(act)
                toolbar.ivBack.layoutParams = params
            }
            toolbar.tvTitle.setText(R.string.common_balance_withdrawal)
            toolbar.tvRight.setText(R.string.products_list)
            toolbar.tvRight.paint.flags = Paint.UNDERLINE_TEXT_FLAG
            toolbar.tvRight.visibility = View.VISIBLE

            toolbar.ivBack.setOnClickListener(this@WithdrawFragment)
            toolbar.tvRight.setOnClickListener(this@WithdrawFragment)
            tvWithdraw.setOnClickListener(this@WithdrawFragment)

            // The adapter must exist before observeBalance runs, because onBalanceLoaded calls
            // notifyDataSetChanged on it.
            adapter = BaseAdapter(R.layout.item_product)
            adapter.setData(products)
            adapter.setConvert { holder, item ->
                convert(holder, item)
            }
            adapter.setOnItemClickListener { position, v, item ->
                onItemClicked(position, v, item)
            }
            rvProducts.layoutManager = GridLayoutManager(context, 3)
            rvProducts.adapter = adapter

            observeBalance()
        }
    }

    private fun observeBalance() {
        viewModel.withdrawData().observe(this) { data ->
            onBalanceLoaded(data)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so the balance and products are fetched again after returning
        // from the record page or from elsewhere.
        viewModel.loadWithdrawData()
    }

    override fun bindViewModel() {
        binding.setViewModel(viewModel)
    }

    override fun getViewModelClass(): Class<WithdrawViewModel> = WithdrawViewModel::class.java

    /**
     * A null amount or itemList leaves that part of the page as it was. The amount is divided by
     * 10000 before formatting, so 25000 is passed to amountFormat as 2.5 and followed by the 元
     * unit.
     */
    private fun onBalanceLoaded(data: WithdrawData) {
        data.amount?.let {
            balance = it
            binding.tvBalance.run {
                SpanUtils.with(this).apply {
                    append(viewModel.amountFormat().format(it / 10000F))
                    append("元")
                    setFontSize(13, true)
                    create()
                }
            }
        }
        data.itemList?.let {
            products.clear()
            products.addAll(it)
            // Re-marks the earlier chosen index on the new items; for -1 or an index past the new
            // list's end getOrNull gives null and nothing is marked, while selectedPosition keeps
            // its old value.
            products.getOrNull(selectedPosition)?.selected = true
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Binds one grid cell: the price comes from gold scaled like the balance (15000 becomes 1.5),
     * and the background and text colour follow the item's selected flag set by onItemClicked and
     * onBalanceLoaded.
     */
    private fun convert(holder: BaseAdapter.BaseViewHolder<Product>, item: Product) {
        val root = holder.itemView as? RelativeLayout
        val tvPrice = holder.getView<TextView>(R.id.tv_money_record_price)

        item.gold?.let { dimes ->
            tvPrice?.text = viewModel.amountFormat().format(dimes / 10000F) + "元"
        }

        if (item.selected) {
            root?.setBackgroundResource(R.drawable.bg_withdraw_amount_selected)
            tvPrice?.setTextColor(selectedTextColor)
        } else {
            root?.setBackgroundResource(R.drawable.bg_withdraw_amount_normal)
            tvPrice?.setTextColor(normalTextColor)
        }
    }

    private fun onItemClicked(position: Int, v: View, item: Product) {
        if (ClickUtils.isFastClick()) return
        // Rejects indexes outside the list; with 3 products, position 3 fails because 3 + 1 > 3.
        if (position + 1 > products.size || position < 0) return
        if (position == selectedPosition) return

        // Clears the old mark only if the old index still fits the current list, so the -1 start
        // value or an index beyond a shrunk list is skipped; only the two changed cells are
        // redrawn.
        if (selectedPosition in 0..products.size - 1) {
            products[selectedPosition].selected = false
            adapter.notifyItemChanged(selectedPosition)
        }
        products[position].selected = true
        adapter.notifyItemChanged(position)
        selectedPosition = position
    }

    /**
     * Passes the position unchanged, -1 included, and checks only that the last loaded balance is
     * above zero.
     */
    private fun requestWithdraw(position: Int) {
        if (balance > 0) {
            viewModel.withdraw(position)
        } else {
            Toast.show("余额不足")
        }
    }
}
