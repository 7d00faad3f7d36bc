package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

/**
 * Finds the fragment a ViewPager2 shows at a position. FragmentStateAdapter adds each page's
 * fragment to the fragment manager under the tag "f" + its item id.
 */
object PagerFragmentFinder {
    fun findFragment(viewPager: ViewPager2, fragmentManager: FragmentManager, position: Int): Fragment? {
        val adapter = viewPager.adapter as? FragmentStateAdapter ?: return null
        if (position < 0 || position >= adapter.itemCount) return null
        return fragmentManager.findFragmentByTag("f" + adapter.getItemId(position))
    }
}
