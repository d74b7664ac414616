/*
 * Adapts a list of languages for a RecyclerView and highlights a single row at curPos, which is
 * passed into every bind. A click only reports the item and its position to onClickItem. The
 * highlight moves only when the caller then calls changeCurLanguage.
 */
package com.tools.flashalert.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tools.flashalert.databinding.ItemLanguageBinding
import com.tools.flashalert.model.LanguageItem

class LanguageAdapter(
    private val context: Context,
    private var curPos: Int,
    private val onClickItem: (LanguageItem, Int) -> Unit
) :
    RecyclerView.Adapter<LanguageAdapterViewHolder>() {
    private val languageList: ArrayList<LanguageItem> = arrayListOf()
    /**
     * No notify is sent here, so the caller must refresh the adapter after replacing the list.
     */
    fun setListLanguage(languageList: ArrayList<LanguageItem>) {
        this.languageList.clear()
        this.languageList.addAll(languageList)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageAdapterViewHolder {
        return LanguageAdapterViewHolder(
            ItemLanguageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
    override fun getItemCount(): Int {
        return languageList.size
    }
    override fun onBindViewHolder(holder: LanguageAdapterViewHolder, position: Int) {
        holder.bind(context, languageList[position], position, curPos,onClickItem)
    }
    /**
     * Only the old and new rows are rebound. For example, moving from curPos 2 to pos 5 redraws
     * rows 2 and 5, and row 2 loses its highlight. A negative pos or the current position is
     * ignored.
     */
    fun changeCurLanguage(pos: Int){
        if(pos < 0)return
        if(pos == curPos)return
        val old = curPos
        curPos = pos
        notifyItemChanged(old)
        notifyItemChanged(curPos)
    }
}
