/*
 * Binds a language row's name and flag and sets its background by whether the row is the current
 * one. The text color comes from ThemeUtil in both cases. That string must be in a form
 * Color.parseColor accepts, such as "#RRGGBB", or the call throws.
 */
package com.tools.flashalert.ui.adapter

import android.content.Context
import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import com.tools.flashalert.R
import com.tools.flashalert.databinding.ItemLanguageBinding
import com.tools.flashalert.model.LanguageItem
import com.tools.flashalert.util.ThemeUtil

class LanguageAdapterViewHolder(val binding: ItemLanguageBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(
        context: Context,
        item: LanguageItem,
        position: Int,
        curPos : Int,
        onClickItem: (LanguageItem,Int) -> Unit
    ) {
        binding.tvLanguage.text = item.name
        binding.imgFlag.setImageResource(item.flag)
        if(position == curPos){
            binding.tvLanguage.setTextColor(Color.parseColor(ThemeUtil.getTextColorString(context)))
            binding.layoutContainer.setBackgroundResource(R.drawable.bg_language_press)
        }else{
            binding.tvLanguage.setTextColor(Color.parseColor(ThemeUtil.getTextColorString(context)))
            binding.layoutContainer.setBackgroundResource(R.drawable.bg_language_normal)
        }


        // The click reports the position captured at bind time, which the adapter compares with
        // curPos.
        binding.root.setOnClickListener {
            onClickItem.invoke(item, position)
        }
    }
}
