/*
 * Shows one recipe passed in the fragment arguments: its title, its cover image, a list of
 * ingredients and a list of numbered steps. Tapping the cover or any step image loads that picture
 * into a full-size layer. Long-pressing the picture opens a bottom popup for saving or sharing its
 * bitmap. Every click goes through onViewClick by view id, and any other view with a String tag
 * opens that image. Back presses close the popup first, then the enlarged layer, and only after
 * that leave the screen.
 */
package com.renrenor.yyty.business.market

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.dreamlin.base.adapter.BaseAdapter
import com.dreamlin.base.ui.BaseFragment
import com.dreamlin.common.AlienScreeUtils
import com.dreamlin.common.ClickUtils
import com.dreamlin.data_core.share.CoreMMKV
import com.dreamlin.utils.SpanUtils
import com.dreamlin.utils.Toast
import com.dreamlin.widget.ItemDecoration
import com.dreamlin.widget.radius.RadiusImageView
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.renrenor.yyty.R
import com.renrenor.yyty.databinding.FragmentMarketDetailBinding
import com.renrenor.yyty.entity.CookBean
import com.renrenor.yyty.entity.Material
import com.renrenor.yyty.entity.Step
import image.ImageSaver
import kotlinx.coroutines.launch

class MarketDetailFragment : BaseFragment<FragmentMarketDetailBinding>() {

    /**
     * Both lists are filled once in initData and then handed to their adapters, which read from
     * these same lists.
     */
    private val materials: MutableList<Material> = mutableListOf()
    /**
     * These lateinit adapters are assigned only when a recipe argument is present, so nothing may
     * touch them when that argument is missing.
     */
    private lateinit var materialAdapter: BaseAdapter<Material>
    private val steps: MutableList<Step> = mutableListOf()
    private lateinit var stepAdapter: BaseAdapter<Step>
    private var cook: CookBean? = null
    private val popupLazy = lazy {
        PopupWindow().apply {
            val view = LayoutInflater.from(this@MarketDetailFragment.context).inflate(R.layout.layout_save_img, null)
            contentView = view
            view.findViewById<TextView>(R.id.saveToLocalTv)?.setOnClickListener(this@MarketDetailFragment)
            view.findViewById<TextView>(R.id.shareTv)?.setOnClickListener(this@MarketDetailFragment)
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    /**
     * Parsed once here rather than on every step bind, because convertStep runs for each visible
     * row.
     */
    private val grayColor = Color.parseColor("#C0C0C0")

    override fun onViewClick(v: View) {
        super.onViewClick(v)
        when (v.id) {
            R.id.saveToLocalTv -> {
                // Only a BitmapDrawable can give a bitmap, so a placeholder or any other drawable
                // type is skipped and the popup still closes.
                val icon = binding.photoView.drawable
                if (icon is BitmapDrawable) {
                    icon.bitmap?.let {
                        // The save runs in lifecycleScope, so it is cancelled if the fragment's
                        // lifecycle is destroyed, while the popup closes at once without waiting
                        // for it.
                        lifecycleScope.launch {
                            ImageSaver.saveBitmap(this@MarketDetailFragment.context, it)
                        }
                    }
                }
                popupWindow.dismiss()
            }
            R.id.shareTv -> {
                val icon = binding.photoView.drawable
                if (icon is BitmapDrawable) {
                    icon.bitmap?.let {
                        context?.let { ctx -> ImageSaver.shareBitmap(ctx, it) }
                    }
                }
                popupWindow.dismiss()
            }
            R.id.backIv -> onBackPressed()
            // A tap on the enlarged layer only closes the popup; when no popup is showing, the tap
            // does nothing and the layer stays open.
            R.id.contentLayout -> if (popupWindow.isShowing) popupWindow.dismiss()
            else -> {
                // Views tagged with an image id open that image full size
                (v.tag as? String)?.let {
                    Glide.with(this@MarketDetailFragment).load("https://images.example/market/web/$it.jpg").into(binding.photoView)
                    binding.contentLayout.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun onImageLongClick(v: View): Boolean {
        // The popup is anchored to the bottom of the root view; returning true uses up the long
        // press, so no ordinary click follows it.
        popupWindow.showAtLocation(binding.root, Gravity.BOTTOM, 0, 0)
        return true
    }

    /**
     * Returns true whenever this method handled the press itself, and otherwise returns whatever
     * the base class decides.
     */
    override fun onBackPressed(): Boolean {
        if (popupWindow.isShowing) {
            popupWindow.dismiss()
        } else if (binding.contentLayout.visibility == View.VISIBLE) {
            // INVISIBLE rather than GONE keeps the layer measured, and the check above
            // compares only against VISIBLE.
            binding.contentLayout.visibility = View.INVISIBLE
        } else {
            return super.onBackPressed()
        }
        return true
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        // Show the tap hint on the first open and then on every fourth one
        CoreMMKV.mmkv.apply {
            // With no stored value the default of 3 shows the hint at once; the stored count then
            // goes 0, 1, 2, 3, and the hint shows again on the next open.
            var tipsCount = decodeInt("tipsCount", 3)
            if (tipsCount >= 3) {
                Toast.show("点击可查看大图哦~")
                encode("tipsCount", 0)
            } else {
                encode("tipsCount", tipsCount + 1)
            }
        }
        binding.toolbar.setNavigationOnClickListener {
            // Quick repeated taps are ignored, so a single gesture cannot trigger two back
            // presses.
            if (ClickUtils.isFastClick()) return@setNavigationOnClickListener
            onBackPressed()
        }
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_grey)
        activity?.let {
            binding.toolbar.layoutParams = (binding.toolbar.layoutParams as? CollapsingToolbarLayout.LayoutParams)?.apply {
                // Pushing the toolbar down by the status bar height stops it from sitting
                // underneath the status bar.
                topMargin = AlienScreeUtils.getStatusBarHeight(it)
            }
            binding.toolbar.visibility = View.VISIBLE
        }
        binding.contentLayout.setOnClickListener(this)
        binding.photoView.setOnLongClickListener(::onImageLongClick)
        // When the "keyEntity" argument is missing, cook stays null and the title, the cover and
        // both lists are never set up.
        cook = arguments?.getParcelable("keyEntity")

        cook?.let {
            binding.toolbar.title = it.name
            // The cover gets the same tag and click routing as the step images, so tapping it also
            // opens the enlarged layer.
            binding.coverImage.tag = it.imageid
            binding.coverImage.setOnClickListener(this@MarketDetailFragment)
            Glide.with(this).load("https://images.example/market/web/${it.imageid}.jpg").into(binding.coverImage)
            // The adapters share these lists, so steps.size in convertStep always matches what the
            // step adapter shows.
            materials.addAll(it.materialList)
            materialAdapter = BaseAdapter<Material>(layoutId = R.layout.item_rv_mater_first).apply {
                setData(materials)
            }
            materialAdapter.setConvert(::convertMaterial)
            binding.firstList.layoutManager = LinearLayoutManager(context)
            binding.firstList.adapter = materialAdapter
            binding.firstList.addItemDecoration(ItemDecoration().apply { setColor(Color.parseColor("#3AFF9912")) })
            steps.addAll(it.stepList)
            stepAdapter = BaseAdapter<Step>(layoutId = R.layout.item_rv_mater_second).apply {
                setData(steps)
            }
            stepAdapter.setConvert(::convertStep)
            binding.secondList.layoutManager = LinearLayoutManager(context)
            binding.secondList.adapter = stepAdapter
        }
    }

    private fun convertMaterial(holder: BaseAdapter.BaseViewHolder<Material>, item: Material) {
        holder.setText(R.id.materialNameTv, item.name)
        holder.setText(R.id.materialCountTv, item.dosage)
    }

    private fun convertStep(holder: BaseAdapter.BaseViewHolder<Step>, item: Step) {
        holder.setText(R.id.stepDescTv, item.details)
        val tv = holder.getView<TextView>(R.id.stepIndexTv)
        val ivCover = holder.getView<RadiusImageView>(R.id.stepImageView)
        ivCover?.apply {
            tag = item.imageid
            setOnClickListener(this@MarketDetailFragment)
            Glide.with(this@MarketDetailFragment).load("https://images.example/market/web/${item.imageid}.jpg").into(ivCover)
        }
        SpanUtils.with(tv).apply {
            // The shown index is ordernum plus one, so a step with ordernum 0 in a recipe of 5
            // steps reads "步骤1/5".
            append("步骤${item.ordernum + 1}")
            append("/${steps.size}")
            // The gray colour is set after the "/total" part has been appended.
            setForegroundColor(grayColor)
            create()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_market_detail
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // After onBackPressed runs, the event is still passed to the base class, and the
            // result of that call is returned.
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Backed by popupLazy, so the popup and its layout are only inflated on first access, after
     * the fragment has a context; its two buttons are routed back to onViewClick.
     */
    private val popupWindow: PopupWindow by popupLazy

}
