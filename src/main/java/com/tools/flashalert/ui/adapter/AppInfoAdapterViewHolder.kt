/*
 * Binds one app row. The row stays visible only when the app name contains the filter text,
 * ignoring case, and its selection state is drawn with a check icon and a background.
 * changeSelected redraws just those two selection parts and serves the adapter's payload path.
 */
package com.tools.flashalert.ui.adapter

import android.content.Context
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.tools.flashalert.R
import com.tools.flashalert.databinding.ItemAppInfoBinding
import com.tools.flashalert.model.AppInfo

class AppInfoAdapterViewHolder(private val binding: ItemAppInfoBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun binding(
        context: Context,
        item: AppInfo,
        strFilter: String,
        onClickItem: (AppInfo, Int) -> Unit,
        position: Int
    ) {
        // The match ignores case, so the filter "cam" keeps a row named "Camera".
        if (item.appName.contains(strFilter, true)) {
            binding.root.visibility = View.VISIBLE
            // Full-size params are set again because a recycled holder may still carry the 0x0
            // params from a row that was hidden earlier.
            binding.root.layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
            binding.apply {
                icAppIcon.setImageDrawable(item.icon)
                tvAppName.text = item.appName
                imgSelect.setImageDrawable(if (item.isSelected) AppCompatResources.getDrawable(
                    context, R.drawable.ic_select
                ) else AppCompatResources.getDrawable(context, R.drawable.ic_unselect))
                statusView.setBackgroundResource(if(item.isSelected)R.drawable.btn_home_4_press else R.drawable.bg_button)
            }
        } else {
            // Items not matching the filter are collapsed instead of removed
            binding.root.visibility = View.GONE
            // The hidden row keeps its position with zero size, so later positions still index the
            // adapter's list correctly.
            binding.root.layoutParams = RecyclerView.LayoutParams(
                0, 0
            )
        }
        // The listener is set in both branches and reports the position captured at bind time.
        binding.root.setOnClickListener {
            onClickItem.invoke(item, position)
        }
    }

    /**
     * These drawables must stay the same as those in binding(), or a partial update would draw a
     * different state than a full bind.
     */
    fun changeSelected(context: Context, item: AppInfo) {
        binding.apply {
            imgSelect.setImageDrawable(if (item.isSelected) AppCompatResources.getDrawable(
                context, R.drawable.ic_select
            ) else AppCompatResources.getDrawable(context, R.drawable.ic_unselect))
            statusView.setBackgroundResource(if(item.isSelected)R.drawable.btn_home_4_press else R.drawable.bg_button)
        }
    }
}
