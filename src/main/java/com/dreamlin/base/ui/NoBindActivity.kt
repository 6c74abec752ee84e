package com.dreamlin.base.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/** Hosts the pages in android.R.id.content; the first one is the root, the rest go on the back stack. */
open class NoBindActivity : AppCompatActivity() {
    fun showRoot(f: Fragment) {
        // Not put on the back stack, so back never removes the root page.
        supportFragmentManager.beginTransaction().replace(android.R.id.content, f).commit()
    }

    fun push(tag: String, f: Fragment) {
        supportFragmentManager.beginTransaction().replace(android.R.id.content, f, tag).addToBackStack(tag).commit()
    }

    fun popBack() = supportFragmentManager.popBackStack()

    /**
     * A null name with INCLUSIVE pops every entry, leaving the page from showRoot.
     */
    fun backToRoot() = supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)

    override fun onBackPressed() {
        val top = supportFragmentManager.findFragmentById(android.R.id.content) as? BaseFragment<*>
        // The top page handles back first; the activity acts only when the page declines or is not
        // a BaseFragment.
        if (top?.onBackPressed() != true) super.onBackPressed()
    }
}
