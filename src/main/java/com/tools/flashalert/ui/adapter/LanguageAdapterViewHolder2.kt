/*
 * Binds a language row for the second layout, showing its name, its flag and a radio image that is
 * filled only when the row is the current one.
 */
package com.tools.flashalert.ui.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.tools.flashalert.R
import com.tools.flashalert.databinding.ItemLanguage2Binding
import com.tools.flashalert.model.LanguageItem

class LanguageAdapterViewHolder2(val binding: ItemLanguage2Binding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(context: Context, item: LanguageItem, position: Int, curPos: Int, onClickItem: (LanguageItem,Int) -> Unit) {
        binding.tvLanguage.text = item.name
        binding.imgFlag.setImageResource(item.flag)
        // Both branches set the image, so a recycled holder never keeps the mark from an earlier
        // row.
        if (position == curPos) {
            binding.imageCheckbox.setImageResource(R.drawable.ratio_button_selected)
        } else {
            binding.imageCheckbox.setImageResource(R.drawable.ratio_button_none)
        }
        binding.root.setOnClickListener {
            onClickItem.invoke(item, position)
        }
    }
}
