package com.teltavan

import android.graphics.Rect
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintHelper
import androidx.test.core.app.ApplicationProvider
import androidx.media3.ui.PlayerView
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.textfield.TextInputLayout
import java.io.File
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Every layout of src/main/res/layout, inflated at a phone's size and laid out (a screen at 360×740 dp, an item at
 * that width and its own height): no two visible sibling views with a size cover each other, no view is wider than
 * the screen and no image taller than it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class LayoutPlacementTest {

    /** Views the code shows over others, by the end of their id name (or "layout:id" for one layout's view), with the reason they may cover a sibling. */
    private val overlays = mapOf(
        // (included: data binding finds it only as a direct child of the item's root, so it stays in that FrameLayout)
        "_blur_window" to "covers the whole row of a reported or blocked post or comment until the reader closes it",
        "iv_crop_ratio" to "the crop frame lies over the photo it crops",
        "layout_margin_image" to "the profile photo's round crop frame and its dimmed margins lie over the photo they crop",
        "layout_margin_background" to "the background's 1080:810 crop frame and its dimmed margins lie over the photo they crop",
        "view_margin_circle" to "dims the corners of the round crop frame's square and edges the circle, over the frame",
        "view_margin_rectangle" to "edges the background's crop frame, over the frame",
        "iv_profile_image_shape" to "the style-colour ring lies around the round profile photo it edges",
        "_image_check" to "the pick mark lies over the corner of the photo it marks",
        "iv_more_picture" to "the several-photos mark lies over the corner of the post's thumbnail",
        "item_review_tap:iv_goods_image" to "a review tile's goods image stands in its thumbnail's frame when the review has no photo (the thumbnail then invisible)",
        "layout_blind" to "covers the whole row of a feed post, comment or reply whose author the reader blocked",
        "lottie_like" to "the like animation floats over the middle of the screen while it plays, then hides",
        "lottie_review_like" to "the like animation floats over the middle of the screen while it plays, then hides",
        "lottie_magazine_like" to "the like animation floats over the middle of the screen while it plays, then hides",
        "lottie_view" to "the feed, brand and favourite screens' like animation floats over the middle of the screen while it plays, then hides",
        "lottie_favorite" to "the favourite animation floats over the middle of the screen while it plays, then hides",
        "lottie_beauty_search_favorite" to "the favourite animation floats over the middle of the screen while it plays, then hides",
        "lottie_goods_favorite" to "the favourite animation floats over the middle of the screen while it plays, then hides",
        "layout_lottie" to "holds the goods detail's like animation, floating over the middle of the page while it plays",
        "fab_scroll_top" to "the board's scroll-to-top button floats over the list's bottom end, hidden while the list scrolls",
        "fab_write" to "the board's write button floats over the list's bottom end, hidden while the list scrolls",
        "fab_beauty_search" to "the beauty search's scroll-to-top button floats over the results' bottom end, hidden while they scroll",
    )

    @Test
    fun everyViewHasItsOwnPlace() {
        val app = ApplicationProvider.getApplicationContext<TeltaVanApplication>()
        // what MainActivity sets up before any screen inflates (binding adapters read the app's preferences)
        com.teltavan.main.MainActivity.appInfoPrefs = com.teltavan.util.AppInfoPreferenceUtil(app)
        com.teltavan.main.MainActivity.prefs = com.teltavan.util.AccountPreferenceUtil(app)
        val context = ContextThemeWrapper(app, R.style.Theme_TeltaVan)
        val metrics = context.resources.displayMetrics
        val (width, height) = metrics.widthPixels to metrics.heightPixels
        // a fragment's container is a box here: its fragment (a navigation host, a map) is no part of the layout's placement
        val inflater = LayoutInflater.from(context).cloneInContext(context).apply {
            factory2 = object : LayoutInflater.Factory2 {
                override fun onCreateView(parent: View?, name: String, c: android.content.Context, attrs: android.util.AttributeSet) =
                    if (name == "androidx.fragment.app.FragmentContainerView") FrameLayout(c, attrs) else null
                override fun onCreateView(name: String, c: android.content.Context, attrs: android.util.AttributeSet) = onCreateView(null, name, c, attrs)
            }
        }
        val problems = mutableListOf<String>()
        for (file in File("src/main/res/layout").listFiles()!!.sortedBy { it.name }) {
            val name = file.nameWithoutExtension
            val parent = FrameLayout(context)
            val merge = file.readText().contains("<merge")
            val inflated = inflater.inflate(context.resources.getIdentifier(name, "layout", context.packageName), parent, merge)
            val root = if (merge) parent else inflated
            val screen = name.startsWith("fragment_") || name.startsWith("activity_")
            root.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                if (screen) MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY) else MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            root.layout(0, 0, root.measuredWidth, root.measuredHeight)
            fun label(v: View) = if (v.id == View.NO_ID) v.javaClass.simpleName else context.resources.getResourceEntryName(v.id)
            fun check(view: View, inScroller: Boolean) {
                // a page indicator with no pager yet measures a negative width (no dots), which reads as a huge one
                if (!inScroller && view.width > width && view !is ScrollingPagerIndicator) problems += "$name: ${label(view)} is ${view.width}px wide"
                if (view is ImageView && view.height > height) problems += "$name: ${label(view)} is ${view.height}px tall"
                // a library widget's own insides (input frame, navigation items, player surfaces) are no part of the layout
                if (view !is ViewGroup || view is TextInputLayout || view is NavigationBarView || view is PlayerView) return
                val shown = (0 until view.childCount).map(view::getChildAt)
                    .filter { it.visibility == View.VISIBLE && it.width > 0 && it.height > 0 && it !is ConstraintHelper } // helpers draw nothing
                for ((i, a) in shown.withIndex()) for (b in shown.drop(i + 1)) {
                    if (overlays.keys.any { "$name:${label(a)}".endsWith(it) || "$name:${label(b)}".endsWith(it) }) continue
                    if (Rect.intersects(Rect(a.left, a.top, a.right, a.bottom), Rect(b.left, b.top, b.right, b.bottom)))
                        problems += "$name: ${label(a)} covers ${label(b)}"
                }
                for (i in 0 until view.childCount) check(view.getChildAt(i), inScroller || view is HorizontalScrollView)
            }
            check(root, false)
        }
        File("target/placement.txt").writeText(problems.joinToString("\n"))
        assertEquals(problems.take(50).joinToString("\n"), 0, problems.size)
    }
}
