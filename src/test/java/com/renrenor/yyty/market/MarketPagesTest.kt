/*
 * Drives the recipe pages through the launched activity: the home banner and list, the
 * flag-selected lists, the detail page with its picture layer and popup, its hint toast, and
 * saving or sharing the picture. Tests read screens through their data bindings and the shared
 * CuisineData lists. They advance the main looper in 100 ms steps so posted work settles between
 * taps.
 */
package com.renrenor.yyty.market

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Environment
import android.os.Looper
import android.os.Parcel
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.cuisine.CuisineData
import com.renrenor.yyty.R
import com.renrenor.yyty.TestSupport
import com.renrenor.yyty.application.App
import com.renrenor.yyty.business.market.MarketDetailFragment
import com.renrenor.yyty.business.market.MarketOthersFragment
import com.renrenor.yyty.databinding.FragmentMarketDetailBinding
import com.renrenor.yyty.databinding.FragmentMarketHomeBinding
import com.renrenor.yyty.databinding.FragmentMarketRecyclerBinding
import com.renrenor.yyty.entity.CookBean
import com.renrenor.yyty.entity.Tip
import org.cocos2dx.javascript.AppActivity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The recipe jobs from the home: lists, detail with its layers, save and share. */
@RunWith(RobolectricTestRunner::class)
class MarketPagesTest {
    /**
     * Text of the toast the detail page shows on opening; tests use it to tell the hint apart from
     * later toasts.
     */
    private val hint = "点击可查看大图哦~"

    /**
     * Runs the main looper with the clock advanced 100 ms, letting posted and delayed work due by
     * then finish.
     */
    private fun frame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    private fun <B : ViewDataBinding> bind(f: Fragment?): B = DataBindingUtil.getBinding(f!!.requireView())!!
    private fun RecyclerView.row(i: Int): View = findViewHolderForAdapterPosition(i)!!.itemView
    private fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    /**
     * Pushes a detail page with the recipe under "keyEntity", settles a frame, and returns the
     * binding of whatever fragment is then on top.
     */
    private fun openDetail(a: AppActivity, cook: CookBean): FragmentMarketDetailBinding {
        a.push(MarketDetailFragment::class.java.name, MarketDetailFragment().apply {
            arguments = Bundle().apply { putParcelable("keyEntity", cook) }
        })
        frame()
        return bind(TestSupport.top(a))
    }

    @Test
    fun homeShowsEveryThirdHotRecipeInBannerAndOpensDetails() {
        val a = TestSupport.launch()
        frame()
        val b: FragmentMarketHomeBinding = bind(TestSupport.top(a))
        val hot = CuisineData.instance.getHotList()!!
        val all = hot.size + CuisineData.instance.getSichuanList()!!.size + CuisineData.instance.getCantoneseList()!!.size
        assertEquals(a.getString(R.string.app_name), b.titleBar.tvTitle.text.toString())
        // The expected banner is the hot recipes at indices 0, 3, 6 and so on. The list is
        // expected to hold all - (all / 3 + 1) rows, so 20 recipes in all give 20 - 7 = 13.
        val banner = hot.filterIndexed { i, _ -> i % 3 == 0 }
        assertEquals(banner, (0 until b.banner.realCount).map { b.banner.adapter.getData(it) })
        assertEquals(all - (all / 3 + 1), b.recyclerView.adapter!!.itemCount)

        // ViewPager2 keeps its pages in an inner RecyclerView, its first child. The first page
        // with an Int tag is clicked, and a tag of 2 must open hot[6].
        val pages = b.banner.viewPager2.getChildAt(0) as RecyclerView
        val page = (0 until pages.childCount).map(pages::getChildAt).first { it.tag is Int }
        page.performClick()
        frame()
        assertEquals(hot[3 * page.tag as Int].name, bind<FragmentMarketDetailBinding>(TestSupport.top(a)).toolbar.title.toString())
        a.onBackPressed(); frame()

        val home = bind<FragmentMarketHomeBinding>(TestSupport.top(a))
        assertEquals(banner.size, home.banner.realCount)
        val list = home.recyclerView
        val name = list.row(0).text(R.id.tv_name)
        list.row(0).performClick()
        frame()
        assertEquals(name, bind<FragmentMarketDetailBinding>(TestSupport.top(a)).toolbar.title.toString())
    }

    @Test
    fun listsShowTheirFlagsRecipesAndAnUnknownFlagNone() {
        val a = TestSupport.launch()
        val d = CuisineData.instance
        // Flags 1 to 3 pick the hot, Sichuan and Cantonese lists with their titles; flag 9 is
        // expected to show the hot title and no rows.
        for ((flag, title, list) in listOf(Triple(1, R.string.nav_hot_list, d.getHotList()), Triple(2, R.string.nav_sichuan_list, d.getSichuanList()),
                Triple(3, R.string.nav_cantonese_list, d.getCantoneseList()), Triple(9, R.string.nav_hot_list, emptyList<CookBean>()))) {
            a.push("list$flag", MarketOthersFragment().apply { arguments = Bundle().apply { putInt("flag", flag) } })
            frame()
            val b: FragmentMarketRecyclerBinding = bind(TestSupport.top(a))
            assertEquals(a.getString(title), b.titleBar.tvTitle.text.toString())
            assertEquals(list!!.size, b.recyclerView.adapter!!.itemCount)
            if (list.isEmpty()) continue
            val row = b.recyclerView.row(0)
            assertEquals(list[0].materialList.joinToString("、") { it.name }, row.text(R.id.tv_key))
            assertEquals(list[0].description, row.text(R.id.tv_description))
            row.performClick(); frame()
            assertEquals(list[0].name, bind<FragmentMarketDetailBinding>(TestSupport.top(a)).toolbar.title.toString())
            // Returning to the root before each push keeps every list page on a fresh stack.
            a.backToRoot(); frame()
        }
    }

    @Test
    fun aRecipeWithoutIngredientsAndAnEmptyHomeStillShow() {
        val d = CuisineData.instance
        // Casts to MutableList so the shared singleton lists can be changed in place. The finally
        // block restores both the first recipe's ingredients and every list's items, since other
        // tests read the same data.
        val lists = listOf(d.getHotList(), d.getSichuanList(), d.getCantoneseList()).map { it as MutableList<CookBean> }
        val saved = lists.map { it.toList() }
        val first = saved[0][0].materialList
        try {
            saved[0][0].materialList = emptyList()
            val a = TestSupport.launch()
            a.push("list1", MarketOthersFragment().apply { arguments = Bundle().apply { putInt("flag", 1) } })
            frame()
            // A recipe with no ingredients must still render its row, with an empty key text.
            assertEquals("", bind<FragmentMarketRecyclerBinding>(TestSupport.top(a)).recyclerView.row(0).text(R.id.tv_key))

            lists.forEach { it.clear() }
            // Launching again with all three lists cleared must show a home with zero rows rather
            // than fail.
            val home: FragmentMarketHomeBinding = bind(TestSupport.top(TestSupport.launch().also { frame() }))
            assertEquals(0, home.recyclerView.adapter!!.itemCount)
        } finally {
            saved[0][0].materialList = first
            lists.zip(saved).forEach { (list, items) -> list.clear(); list.addAll(items) }
        }
    }

    @Test
    fun detailShowsTheParcelledRecipeAndBackClosesPopupThenLayerThenPage() {
        val a = TestSupport.launch()
        val cook = CuisineData.instance.getSichuanList()!![0].copy(tipList = listOf(Tip("豆腐要嫩")))
        // Writes the bundle to a Parcel, rewinds to position 0 and reads it back with CookBean's
        // class loader, so the detail gets a recipe that went through parcelling. The equality
        // check needs the copied tipList to survive the trip.
        val p = Parcel.obtain()
        p.writeBundle(Bundle().apply { putParcelable("keyEntity", cook) })
        p.setDataPosition(0)
        val back = p.readBundle(CookBean::class.java.classLoader)!!.getParcelable<CookBean>("keyEntity")!!
        assertEquals(cook, back)

        val b = openDetail(a, back)
        assertEquals(cook.name, b.toolbar.title.toString())
        assertEquals(hint, ShadowToast.getTextOfLatestToast())
        // Needs at least two ingredients; the last step row shows its index as n of n.
        assertEquals(cook.materialList[1].dosage, b.firstList.row(1).text(R.id.materialCountTv))
        val n = cook.stepList.size
        assertEquals("步骤$n/$n", b.secondList.row(n - 1).text(R.id.stepIndexTv))
        assertEquals(cook.stepList[0].details, b.secondList.row(0).text(R.id.stepDescTv))

        b.coverImage.performClick()
        assertEquals(View.VISIBLE, b.contentLayout.visibility)
        b.photoView.performLongClick()
        val popup = shadowOf(App.instance).latestPopupWindow
        assertTrue(popup.isShowing)
        // Back closes in layers: the first press closes the popup, the second the picture layer,
        // and only the third leaves the detail page.
        a.onBackPressed()
        assertFalse(popup.isShowing)
        assertEquals(View.VISIBLE, b.contentLayout.visibility)
        a.onBackPressed()
        assertNotEquals(View.VISIBLE, b.contentLayout.visibility)
        assertTrue(TestSupport.top(a) is MarketDetailFragment)
        a.onBackPressed(); frame()
        assertFalse(TestSupport.top(a) is MarketDetailFragment)
    }

    @Test
    fun hintShowsOnFirstOpenAndEveryFourthAfter() {
        val a = TestSupport.launch()
        val cook = CuisineData.instance.getHotList()!![0]
        // Each of five opens records whether the toast count rose; the hint is expected on opens 1
        // and 5 only.
        val shown = (1..5).map {
            val before = ShadowToast.shownToastCount()
            openDetail(a, cook)
            a.popBack(); frame()
            ShadowToast.shownToastCount() > before
        }
        assertEquals(listOf(true, false, false, false, true), shown)
    }

    @Test
    fun saveAndShareNeedAPictureAndAlwaysClosePopup() {
        val a = TestSupport.launch()
        val b = openDetail(a, CuisineData.instance.getHotList()!![0])
        // Uses the same folder choice as ImageSaver.saveBitmap, so the saved file is looked up
        // where it was written.
        val dir = a.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: a.filesDir
        // Every option must close the popup after its click, whether or not a picture is present.
        fun tap(id: Int) {
            b.photoView.performLongClick()
            val popup = shadowOf(App.instance).latestPopupWindow
            popup.contentView.findViewById<View>(id)!!.performClick()
            assertFalse(popup.isShowing)
        }
        b.photoView.setImageBitmap(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888))
        tap(R.id.saveToLocalTv)
        // Saving runs on the IO dispatcher, so the test polls until a toast other than the hint
        // appears, then expects it to name the written file's path.
        TestSupport.idleUntil { ShadowToast.getTextOfLatestToast() != hint }
        assertTrue(ShadowToast.getTextOfLatestToast().contains(dir.listFiles()!![0].path))
        tap(R.id.shareTv)
        val chooser = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertTrue(send.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM).toString().startsWith("content://"))

        // With no drawable, neither option may write a file or start an activity. The folder must
        // still hold only the earlier picture, and nextStartedActivity, which consumes each intent
        // it returns, must find none.
        b.photoView.setImageDrawable(null)
        tap(R.id.saveToLocalTv)
        tap(R.id.shareTv)
        frame()
        assertEquals(1, dir.listFiles()!!.size)
        assertNull(shadowOf(a).nextStartedActivity)
    }
}
