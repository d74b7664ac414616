/*
 * Feeds a RecyclerView with installed-app rows that can be filtered by name and toggled as
 * selected. The adapter keeps its own copy of the list. A filter removes nothing: it is passed to
 * every bind, and the holder collapses rows that do not match. A selection toggle rebinds with a
 * payload, so only the row's selection drawables are redrawn.
 */
package com.tools.flashalert.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tools.flashalert.constants.Constants
import com.tools.flashalert.databinding.ItemAppInfoBinding
import com.tools.flashalert.model.AppInfo

class AppInfoAdapter(
    private val context: Context,
    private val onClickItem: (AppInfo, Int) -> Unit
) : RecyclerView.Adapter<AppInfoAdapterViewHolder>() {
    private val appList: ArrayList<AppInfo> = arrayListOf()
    private var strFilter: String = ""
    /**
     * No notify is sent here, so rows show the new list only after a later notify call, such as
     * the one in filterList.
     */
    fun setListAppInfo(appList: ArrayList<AppInfo>) {
        this.appList.clear()
        this.appList.addAll(appList)
    }
    /**
     * Returns the live backing list, not a copy, so it reflects toggles made by
     * changeStateSelectedApp.
     */
    fun getListAppInfo() = this.appList
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppInfoAdapterViewHolder {
        val binding =
            ItemAppInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AppInfoAdapterViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return appList.size
    }

    override fun onBindViewHolder(holder: AppInfoAdapterViewHolder, position: Int) {
        holder.binding(context, appList[position], strFilter, onClickItem, position)
    }

    override fun onBindViewHolder(
        holder: AppInfoAdapterViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if(payloads.isNotEmpty() && payloads.contains(Constants.UPDATE_SELECTED)){
            holder.changeSelected(context, appList[position])
        }else {
            // Without the payload, the default implementation falls through to the full bind in
            // the two-argument overload.
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    fun changeStateSelectedApp(position : Int){
        // The model is flipped before the notify, so the partial bind reads the new state.
        appList[position].isSelected = !appList[position].isSelected
        notifyItemChanged(position, Constants.UPDATE_SELECTED)
    }

    fun filterList(strFilter: String) {
        this.strFilter = strFilter
        // Every row's visibility may change, so the whole list is rebound.
        notifyDataSetChanged()
    }
}
