/*
 * Hand-written view bindings for three layouts. Each class holds a root view and its child views.
 * Its companion's bind(v) looks up each child by id under v and passes them to the constructor in
 * declared order. The fragments call bind from createBinding, so a layout missing one of these ids
 * makes bind throw on the non-null parameter.
 */
package binding

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.choryan.quan.videowzproject.R
import com.google.android.material.tabs.TabLayout

// View bindings of the layouts, as view binding would generate them: bind(view) finds each view by id.

class PagerFragmentBinding(val root: View, val tabLayout: TabLayout, val viewPager: ViewPager2) {
    companion object {
        @JvmStatic fun bind(v: View) = PagerFragmentBinding(v, v.findViewById(R.id.tabLayout), v.findViewById(R.id.viewPager))
    }
}

/**
 * Z3Fragment binds img_show with this; btnBack closes the screen and imageList holds the rows.
 */
class ImgshowBinding(val root: View, val btnBack: View, val imageList: RecyclerView) {
    companion object {
        @JvmStatic fun bind(v: View) = ImgshowBinding(v, v.findViewById(R.id.btnBack), v.findViewById(R.id.imageList))
    }
}

/**
 * Ten category buttons; the test clicks btnCategory3Alt to open one category's questions.
 */
class LkFragmentBinding(
    val root: View, val btnCategory0: View, val btnCategory1: View, val btnCategory2: View, val btnCategory3: View,
    val btnCategory4: View, val btnCategory5: View, val btnCategory6: View, val btnCategory7: View,
    val btnCategory5Alt: View, val btnCategory3Alt: View
) {
    companion object {
        @JvmStatic fun bind(v: View) = LkFragmentBinding(
            v, v.findViewById(R.id.btnCategory0), v.findViewById(R.id.btnCategory1), v.findViewById(R.id.btnCategory2),
            v.findViewById(R.id.btnCategory3), v.findViewById(R.id.btnCategory4), v.findViewById(R.id.btnCategory5),
            v.findViewById(R.id.btnCategory6), v.findViewById(R.id.btnCategory7), v.findViewById(R.id.btnCategory5Alt),
            v.findViewById(R.id.btnCategory3Alt)
        )
    }
}
