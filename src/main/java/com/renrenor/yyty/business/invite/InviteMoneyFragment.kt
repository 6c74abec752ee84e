/*
 * Sets the view model on the binding before initView runs. initView then titles the toolbar, wires
 * both buttons and starts the load whose results the layout observes.
 */
package com.renrenor.yyty.business.invite

import android.view.View
import com.dreamlin.base.ui.VMFragment
import com.renrenor.yyty.R
import com.renrenor.yyty.business.withdraw.WithdrawFragment
import com.renrenor.yyty.databinding.FragmentInviteMoneyBinding

/** Invite money: the values from InviteMoneyViewModel, bound by the layout; withdraw opens the withdraw page. */
class InviteMoneyFragment : VMFragment<FragmentInviteMoneyBinding, InviteMoneyViewModel>() {
    override fun getLayoutId() = R.layout.fragment_invite_money

    override fun getViewModelClass() = InviteMoneyViewModel::class.java

    override fun bindViewModel() = binding.setViewModel(viewModel)

    override fun initView() {
        binding.toolbarBinding.tvTitle.text = "邀请赚钱"
        binding.toolbarBinding.ivBack.setOnClickListener(this)
        binding.btnWithdraw.setOnClickListener(this)
        viewModel.load()
    }

    override fun onViewClick(v: View) {
        // Only back and withdraw have listeners, so any click other than withdraw closes the page;
        // the withdraw page is pushed with its class name as the tag.
        if (v === binding.btnWithdraw) pushFragment(WithdrawFragment::class.java.name, { WithdrawFragment() }) else popBack()
    }
}
