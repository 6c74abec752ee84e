/*
 * Builds the market home screen: a banner of every third hot-list recipe above a two-column
 * staggered grid of recommendations drawn from the hot, Sichuan and Cantonese lists. initView
 * first pads the title bar below the status bar. It then fills recommendItems, sets up the banner
 * and wires the grid. The banner and the grid both read their recipes from CuisineData and open
 * MarketDetailFragment with the chosen recipe under "keyEntity". Banner taps reach onClick, which
 * finds the recipe from the position stored in the tapped view's tag.
 */
package com.renrenor.yyty.business.market

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.cuisine.CuisineData
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.Glide
import com.dreamlin.base.adapter.BaseAdapter
import com.dreamlin.base.ui.BaseFragment
import com.dreamlin.common.AlienScreeUtils
import com.dreamlin.data_core.share.CoreMMKV
import com.dreamlin.widget.radius.RadiusImageView
import com.renrenor.yyty.R
import com.renrenor.yyty.databinding.FragmentMarketHomeBinding
import com.renrenor.yyty.entity.CookBean
import com.renrenor.yyty.widget.SpaceItemDecoration
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import tracking.EventTracker
import kotlin.random.Random

class MarketHomeFragment : BaseFragment<FragmentMarketHomeBinding>() {
    /**
     * Refilled with every third hot-list recipe on each setupBanner call; it is given to the
     * banner adapter and indexed by onClick through the tags set in onBindView.
     */
    private val bannerItems = ArrayList<CookBean>()
    /**
     * Merged, thinned and shuffled recipes for the grid, handed to the adapter by setData once
     * loadRecommendItems has filled it.
     */
    private val recommendItems = ArrayList<CookBean>()
    private lateinit var verticalAdapter: BaseAdapter<CookBean>
    private var dataLoaded = false

    override fun getLayoutId() = R.layout.fragment_market_home

    override fun onClick(v: View) {
        super.onClick(v)
        // Only banner views are given an Int tag here (their position); any other view stops after
        // the base handling.
        val position = v.tag as? Int ?: return
        // The bounds check stops a leftover tag from indexing past bannerItems if the list was
        // refilled shorter.
        if (position in bannerItems.indices) {
            pushFragment(
                MarketDetailFragment::class.java.name,
                { MarketDetailFragment() },
                Bundle().apply { putParcelable("keyEntity", bannerItems[position]) }
            )
        }
    }

    override fun initView() = with(binding) {
        EventTracker.trackPageView("主页")
        titleBar.tvTitle.setText(R.string.app_name)

        // 适配刘海屏
        activity?.let {
            (titleBar.clTitleRoot.layoutParams as? ConstraintLayout.LayoutParams)
                ?.apply { topMargin = AlienScreeUtils.getStatusBarHeight(it) }
                .let { titleBar.clTitleRoot.layoutParams = it }
        }

        if (!dataLoaded) {
            // Recommendations are loaded before setupRecycler runs, so the adapter receives an
            // already filled list.
            loadRecommendItems()
            // 仅华为渠道受个性化推荐开关控制
            if ("oppo" == "huawei") {
                if (CoreMMKV.mmkv.decodeBool("openPersonalizedRecommend", true)) {
                    setupBanner()
                }
            } else {
                setupBanner()
            }
            setupRecycler()
        }
    }

    // 轮播图设置
    private fun setupBanner() {
        // 1. 加载数据
        bannerItems.clear()
        CuisineData.instance.getHotList()?.let { hotList ->
            for ((index, item) in hotList.withIndex()) {
                // Keeps indices 0, 3, 6 and so on: a 10-item hot list gives 4 banner items (0, 3,
                // 6, 9), and a null list leaves the banner empty.
                if (index % 3 == 0) {
                    bannerItems.add(item)
                }
            }
        }

        // Both views are made visible only when setupBanner runs.
        binding.banner.visibility = View.VISIBLE
        binding.mask.visibility = View.VISIBLE

        binding.banner
            .addBannerLifecycleObserver(this)
            // 2. 设置适配器
            .setAdapter(object : BannerImageAdapter<CookBean>(bannerItems) {
                override fun onBindView(
                    holder: BannerImageHolder,
                    data: CookBean,
                    position: Int,
                    size: Int
                ) {
                    // The recipe's imageid names the JPEG on the image host; the grid builds its
                    // address the same way.
                    val url = "https://cdn.example/mhct/market/web/${data.imageid}.jpg"
                    Glide.with(this@MarketHomeFragment)
                        .load(url)
                        .transform(RoundedCorners(8))
                        .into(holder.imageView)
                    // Stores the adapter position as the tag that onClick reads to pick the banner
                    // recipe.
                    holder.itemView.tag = position
                    holder.itemView.setOnClickListener(this@MarketHomeFragment)
                }
            })
            .setIndicator(CircleIndicator(context)) // 指示器
    }

    // 纵向滚动列表
    private fun setupRecycler() = with(binding) {
        verticalAdapter = BaseAdapter(R.layout.item_search_result)
        verticalAdapter.setData(recommendItems)
        verticalAdapter.setConvert { holder, item ->
            val url = "https://cdn.example/mhct/market/web/${item.imageid}.jpg"
            holder.getView<RadiusImageView>(R.id.iv_avatar)
                ?.let { Glide.with(this@MarketHomeFragment).load(url).into(it) }
            holder.setText(R.id.tv_name, item.name)
        }

        // Grid taps also pass flag 2 along with the recipe, while banner taps pass only the
        // recipe.
        verticalAdapter.setOnItemClickListener { _, _, item ->
            pushFragment(MarketDetailFragment::class.java.name,
                { MarketDetailFragment().apply { arguments = Bundle().apply { putParcelable("keyEntity", item); putInt("flag", 2) } } })
        }

        // Two vertical columns whose cells may differ in height.
        recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        recyclerView.addItemDecoration(SpaceItemDecoration(2, 8, 5))
        recyclerView.adapter = verticalAdapter
    }

    // 加载数据，随机移除一部分后打乱顺序
    private fun loadRecommendItems() {
        recommendItems.clear()
       CuisineData.instance.getHotList()?.let { recommendItems.addAll(it) }
       CuisineData.instance.getSichuanList()?.let { recommendItems.addAll(it) }
       CuisineData.instance.getCantoneseList()?.let { recommendItems.addAll(it) }
        // The range is inclusive, so size / 3 + 1 random items are removed: from 30 items, 11 go
        // and 19 remain. An empty list stays empty.
        for (i in 0..recommendItems.size / 3) {
            if (recommendItems.isEmpty()) break
            // Each pass removes one item at a random index below the current size, so the index is
            // always valid.
            recommendItems.removeAt(Random.nextInt(recommendItems.size))
        }
        // Shuffling after the removal mixes the three cuisines, which were appended in the order
        // hot, Sichuan, Cantonese.
        recommendItems.shuffle()
    }
}
