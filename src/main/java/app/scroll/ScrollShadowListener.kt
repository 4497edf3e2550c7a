/*
 * Shows or hides optional top and bottom shadow views from the scroll position of either a
 * NestedScrollView or a RecyclerView; a shadow left null is skipped.
 */
package app.scroll

import android.graphics.Rect
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.view.setVisible

class ScrollShadowListener(
    private val topShadow: View? = null,
    private val bottomShadow: View? = null
) : RecyclerView.OnScrollListener(),
    NestedScrollView.OnScrollChangeListener {

    override fun onScrollChange(
        view: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        view ?: return

        // With no child there is nothing to measure, so the shadows keep their state. Example: a
        // 1000-tall child in a 400-tall view at scrollY 0 gives a rect of 0..400, so the bottom
        // shadow hides and the top shadow shows.
        val childHeight = view.getChildAt(0)?.height ?: return
        val drawingRect = Rect()
        view.getDrawingRect(drawingRect)
        bottomShadow?.setVisible(drawingRect.top != 0)
        topShadow?.setVisible(drawingRect.bottom != childHeight)
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // The cast throws if the list uses a layout manager that is not a LinearLayoutManager.
        val atTopOfList =
            (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition() == 0
        topShadow?.setVisible(!atTopOfList)

        // Direction -1 asks whether content can still scroll towards the start, so this is true
        // whenever the list is not at its top.
        val scrolledUp = recyclerView.canScrollVertically(-1)
        bottomShadow?.setVisible(scrolledUp)
    }
}
