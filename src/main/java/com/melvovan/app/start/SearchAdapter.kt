/*
 * Shows a list of city name strings in a RecyclerView, one row per string. Each row is built from
 * the search-city item binding and shows its string with the first character capitalized.
 */
package com.melvovan.app.start

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.melvovan.app.databinding.ItemSearchCityBinding

import java.util.ArrayList

class SearchAdapter(val list: ArrayList<String>, val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class SearchItemHolder(view: ItemSearchCityBinding) : RecyclerView.ViewHolder(view.root) {
        val cityName: TextView = view.cityName
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding = ItemSearchCityBinding.inflate(LayoutInflater.from(context))
        return SearchItemHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Position indexes list directly, so the list must only change together with a matching
        // adapter notification.
        val item = list[position]
        (holder as SearchItemHolder).cityName.text = item.capitalize()
    }

    override fun getItemCount(): Int {
        return list.size
    }

}
