package com.tools.flashalert.ui.view.bottomnavigation

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.tools.flashalert.R
import com.tools.flashalert.databinding.MeowNavigationCellBinding

/**
 * A bottom bar of equally wide cells, one per added Model. The selected cell's icon rises out of
 * the bar on a filled circle and takes the selected icon colour; the others sit flat in the
 * default icon colour.
 */
class MeowBottomNavigation(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet) {

    /**
     * id is what show() and the listeners identify a cell by; icon is a drawable resource id.
     */
    class Model(val id: Int, val icon: Int)

    /**
     * models and cells share indexes: add appends to both together, and show() finds a cell by its
     * model's index.
     */
    private val models = ArrayList<Model>()
    private val cells = ArrayList<MeowNavigationCellBinding>()
    private val cellsLayout = LinearLayout(context)

    // -1 matches no cell, so the first show() always selects.
    private var selectedId = -1

    /**
     * No-op defaults let events be raised without null checks before a listener is set.
     */
    private var onClickMenuListener: (Model) -> Unit = {}
    private var onShowListener: (Model) -> Unit = {}
    private var onReselectListener: (Model) -> Unit = {}

    private var backgroundBottomColor: Int = Color.WHITE
    private var circleColor: Int = Color.WHITE
    private var defaultIconColor: Int = Color.GRAY
    private var selectedIconColor: Int = Color.BLACK

    // How far the selected icon rises above its resting place, e.g. 12dp is 36px at density 3.
    private val selectedLift: Float = dpToPx(12).toFloat()

    init {
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.MeowBottomNavigation)
        backgroundBottomColor = typedArray.getColor(R.styleable.MeowBottomNavigation_mbn_backgroundBottomColor, backgroundBottomColor)
        circleColor = typedArray.getColor(R.styleable.MeowBottomNavigation_mbn_circleColor, circleColor)
        defaultIconColor = typedArray.getColor(R.styleable.MeowBottomNavigation_mbn_defaultIconColor, defaultIconColor)
        selectedIconColor = typedArray.getColor(R.styleable.MeowBottomNavigation_mbn_selectedIconColor, selectedIconColor)
        typedArray.recycle()

        // The raised icon draws above the bar's top edge, so no level may clip it.
        clipChildren = false
        clipToPadding = false
        cellsLayout.clipChildren = false
        cellsLayout.orientation = LinearLayout.HORIZONTAL
        // Only the cell row is coloured, so the area the raised icon reaches above it stays
        // transparent.
        cellsLayout.setBackgroundColor(backgroundBottomColor)
        addView(cellsLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /**
     * Appends a cell at the right end. Cells share the width equally, so three cells take a third
     * each.
     */
    fun add(model: Model) {
        val cellContainer = FrameLayout(context)
        cellContainer.clipChildren = false
        val cell = MeowNavigationCellBinding.inflate(LayoutInflater.from(context), cellContainer)
        cell.iv.resource = model.icon
        cell.iv.color = defaultIconColor
        // Nothing sets a badge count, so the count text stays hidden.
        cell.tvCount.visibility = View.GONE
        cell.vCircle.background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(circleColor)
        }
        // The circle starts shrunk to nothing, hidden until its cell is selected.
        cell.vCircle.scaleX = 0F
        cell.vCircle.scaleY = 0F
        cellContainer.setOnClickListener {
            // show() runs first, so the show or reselect listener fires before the click listener.
            show(model.id)
            onClickMenuListener(model)
        }
        // Width 0 with weight 1 gives every cell an equal share of the row.
        cellsLayout.addView(cellContainer, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1F))
        models.add(model)
        cells.add(cell)
        // A show() that came before its cell existed is applied now.
        if (model.id == selectedId) setCellSelected(cell, true, false)
    }

    /**
     * Selects the cell with this id and calls the show listener. Showing the cell that is already
     * selected changes nothing and calls the reselect listener instead. An id with no cell only
     * remembers the id.
     */
    fun show(id: Int, enableAnimation: Boolean = true) {
        val index = models.indexOfFirst { it.id == id }
        // The cells are left as they are, so a previously selected cell keeps its look until a
        // matching show() or add().
        if (index < 0) {
            selectedId = id
            return
        }
        if (id == selectedId) {
            onReselectListener(models[index])
            return
        }
        selectedId = id
        // Every cell is updated, so the old selection animates back down.
        cells.forEachIndexed { i, cell -> setCellSelected(cell, i == index, enableAnimation) }
        onShowListener(models[index])
    }

    fun setOnClickMenuListener(listener: (Model) -> Unit) {
        onClickMenuListener = listener
    }

    fun setOnShowListener(listener: (Model) -> Unit) {
        onShowListener = listener
    }

    fun setOnReselectListener(listener: (Model) -> Unit) {
        onReselectListener = listener
    }

    /**
     * The selected cell lifts its icon frame and grows the circle to full size; an unselected one
     * drops the frame back and shrinks the circle to nothing.
     */
    private fun setCellSelected(cell: MeowNavigationCellBinding, isSelected: Boolean, enableAnimation: Boolean) {
        val translation = if (isSelected) -selectedLift else 0F
        val circleScale = if (isSelected) 1F else 0F
        cell.iv.color = if (isSelected) selectedIconColor else defaultIconColor
        // Cancelling first stops an earlier animation from finishing over the new state.
        cell.fl.animate().cancel()
        cell.vCircle.animate().cancel()
        if (enableAnimation) {
            cell.fl.animate().translationY(translation).setDuration(ANIMATION_DURATION).start()
            cell.vCircle.animate().scaleX(circleScale).scaleY(circleScale).setDuration(ANIMATION_DURATION).start()
        } else {
            cell.fl.translationY = translation
            cell.vCircle.scaleX = circleScale
            cell.vCircle.scaleY = circleScale
        }
    }

    // Converts from Density Pixels to Pixel
    private fun dpToPx(dp: Int): Int {
        val density = resources.displayMetrics.density
        // Truncates: 12dp at density 2.625 is 31.5, giving 31.
        return (dp * density).toInt()
    }

    companion object {
        private const val ANIMATION_DURATION = 300L
    }
}
