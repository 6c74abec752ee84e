/*
 * Shows one recipe list in a single column, chosen by the Int "flag" argument: 1 for hot, 2 for
 * Sichuan, 3 for Cantonese. initView reads the flag into listType and sets the title from it. It
 * then fills items from the matching CuisineData list and only afterwards wires the adapter. Each
 * row shows the image, the name, the ingredient names joined by 、 and the description. Tapping a
 * row opens MarketDetailFragment with the recipe and the same flag.
 */
package com.renrenor.yyty.business.market

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.cuisine.CuisineData
import com.bumptech.glide.Glide
import com.dreamlin.base.adapter.BaseAdapter
import com.dreamlin.base.ui.BaseFragment
import com.dreamlin.common.AlienScreeUtils
import com.dreamlin.widget.radius.RadiusImageView
import com.renrenor.yyty.R
import com.renrenor.yyty.databinding.FragmentMarketRecyclerBinding
import com.renrenor.yyty.entity.CookBean

class MarketOthersFragment : BaseFragment<FragmentMarketRecyclerBinding>() {
    /**
     * Stays 1 until initView reads the "flag" argument; it is also passed on to the detail screen.
     */
    private var listType = 1
    private val items = ArrayList<CookBean>()
    private lateinit var adapter: BaseAdapter<CookBean>

    override fun getLayoutId() = R.layout.fragment_market_recycler

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
        }
    }

    override fun initView() = with(binding) {
        activity?.let {
            (titleBar.clTitleRoot.layoutParams as? ConstraintLayout.LayoutParams)
                ?.apply { topMargin = AlienScreeUtils.getStatusBarHeight(it) }
                .let { titleBar.clTitleRoot.layoutParams = it }
        }

        // A missing arguments Bundle and a missing key both give 1.
        listType = arguments?.getInt("flag", 1) ?: 1
        // Any value outside 1–3 falls back to the hot-list title.
        titleBar.tvTitle.setText(
            when (listType) {
                1 -> R.string.nav_hot_list
                2 -> R.string.nav_sichuan_list
                3 -> R.string.nav_cantonese_list
                else -> R.string.nav_hot_list
            }
        )

        // loadItems has to run after listType is set, because it branches on that value.
        loadItems()
        setupRecycler()
    }

    private fun setupRecycler() = with(binding) {
        adapter = BaseAdapter(R.layout.item_search_result_large)
        adapter.setData(items)
        adapter.setConvert { holder, item ->
            val url = "https://cdn.example/mhct/market/web/${item.imageid}.jpg"
            holder.getView<RadiusImageView>(R.id.iv_avatar)
                ?.let { Glide.with(this@MarketOthersFragment).load(url).into(it) }
            holder.setText(R.id.tv_name, item.name)
            var materials = StringBuilder()
            // For example, salt and sugar build "salt、sugar、" before the trailing separator is
            // trimmed.
            for (i in item.materialList) {
                materials.append("${i.name}、")
            }
            // Drops the separator appended after the last name; no ingredients give an empty text.
            materials = StringBuilder(materials.substring(0, (materials.length - 1).coerceAtLeast(0)))
            holder.setText(R.id.tv_key, materials.toString())
            holder.setText(R.id.tv_description, item.description)
        }

        // The list's own flag is forwarded, so the detail screen receives the same value this list
        // was opened with.
        adapter.setOnItemClickListener { _, view, item ->
            pushFragment(MarketDetailFragment::class.java.name,
                { MarketDetailFragment().apply { arguments = Bundle().apply { putParcelable("keyEntity", item); putInt("flag", listType) } } })
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
    }

    private fun loadItems() {
        items.clear()
        // A listType outside 1–3 matches no branch, so the list stays empty even though the title
        // shows the hot list; a null source list also leaves it empty.
        when (listType) {
            1 -> CuisineData.instance.getHotList()?.let { items.addAll(it) }
            2 -> CuisineData.instance.getSichuanList()?.let { items.addAll(it) }
            3 -> CuisineData.instance.getCantoneseList()?.let { items.addAll(it) }
        }
    }
}
