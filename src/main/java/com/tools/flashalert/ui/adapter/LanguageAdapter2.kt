/*
 * Serves the second language screen layout and marks the chosen language with a radio-style image
 * instead of a background. It keeps one current position, curPos, that each bind compares against.
 * Clicks go to onClickItem unchanged, and the mark moves only when changeCurLanguage is called.
 */
package com.tools.flashalert.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tools.flashalert.databinding.ItemLanguage2Binding
import com.tools.flashalert.model.LanguageItem

class LanguageAdapter2(
    private val context: Context,
    private var curPos: Int,
    private val onClickItem: (LanguageItem, Int) -> Unit
) : RecyclerView.Adapter<LanguageAdapterViewHolder2>() {
    private val languageList: ArrayList<LanguageItem> = arrayListOf()
    /**
     * The list is copied into the adapter's own storage without a notify, so a refresh must
     * follow.
     */
    fun setListLanguage(languageList: ArrayList<LanguageItem>) {
        this.languageList.clear()
        this.languageList.addAll(languageList)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageAdapterViewHolder2 {
        return LanguageAdapterViewHolder2(
            ItemLanguage2Binding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return languageList.size
    }

    override fun onBindViewHolder(holder: LanguageAdapterViewHolder2, position: Int) {
        holder.bind(context, languageList[position], position, curPos, onClickItem)
    }

    /**
     * A negative or unchanged position returns early. Otherwise both the previous and the new row
     * are notified, so exactly one row shows the selected radio image.
     */
    fun changeCurLanguage(pos: Int) {
        if (pos < 0) return
        if (pos == curPos) return
        val old = curPos
        curPos = pos
        notifyItemChanged(old)
        notifyItemChanged(curPos)
    }
}
