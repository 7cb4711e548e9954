/*
 * Shows a list of selection entries grouped under keys, built from a JSON string passed in the
 * launching intent, and returns the entries the user picked to the caller. getIntent puts the
 * alias, the JSON, the multiSelect flag and the isUseCombineText flag into the intent. onCreate
 * turns the JSON into availableSelectionMap and hands it to the adapter. A result is sent through
 * setMultiResult, which runs when the adapter calls its setResult callback or when the apply menu
 * item is tapped; that item is shown only in multiSelect mode.
 */
package com.branevia.iris.dynamicforms.ui.property

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.gson.Gson
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.databinding.ActivtyAdvSelectionBinding
import com.branevia.iris.dynamicforms.ui.adapter.AdvAdapter
import com.branevia.iris.dynamicforms.ui.common.BaseActivity
import com.branevia.iris.dynamicforms.utils.extension.Injector
import java.util.ArrayList
import java.util.LinkedHashMap

class AdvancedSelectionActivity : BaseActivity<ActivtyAdvSelectionBinding>() {

    override val layout: Int = R.layout.activty_adv_selection
    lateinit var adapter: AdvAdapter
    /**
     * Group order follows the order of keys in the incoming JSON object, because Jackson reads it
     * into a LinkedHashMap and the entries are copied across in that order.
     */
    var availableSelectionMap = LinkedHashMap<String, ArrayList<AdvSelectionStruct>>()
    val prefs: RxSharedPreferences by lazy { Injector().prefs }
    var selectedItems= ArrayList<AdvSelectionStruct>()
    var alias = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val isUseCombineText = intent.getBooleanExtra("isUseCombineText",false)

        // The adapter's setResult callback ends the screen at once, because setMultiResult calls
        // finish().
        adapter = object : AdvAdapter(this, isUseCombineText) {
            override fun setResult() {
                setMultiResult()
                super.selectedData

            }
        }

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        if (intent.hasExtra("data")) {
            try {
                val mapper = ObjectMapper()
                // Each top-level value must be a JSON array. Any other value fails the cast on the
                // next lines, and the catch below stops the parse there; groups copied before the
                // failure stay in the map.
                val temp = mapper.readValue<LinkedHashMap<*, *>>(intent.getStringExtra("data"), LinkedHashMap::class.java)

                temp.forEach {
                    val levelArray = it.value as ArrayList<*>
                    val list = ArrayList<AdvSelectionStruct>()

                    levelArray.forEach { level ->
                        list.add(mapper.readValue(mapper.writeValueAsString(level), AdvSelectionStruct::class.java))
                    }

                    availableSelectionMap[it.key as String] = list
                }


            } catch (e: Exception) {
                e.printStackTrace()
            }


        }

        // A missing alias becomes an empty string, so the result always carries an alias extra.
        alias = intent.getStringExtra("alias")?:""

        val layoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = layoutManager
        val dividerItemDecoration = DividerItemDecoration(this.binding.recyclerView.context, layoutManager.orientation)
        binding.recyclerView.addItemDecoration(dividerItemDecoration)

        // The multiSelect extra is read again here and in onCreateOptionsMenu. Both default to
        // false when the extra is absent.
        adapter.setAll(availableSelectionMap, intent.getBooleanExtra("multiSelect", false))

        binding.recyclerView.adapter = adapter


    }

    private fun setMultiResult() {

        selectedItems = adapter.selectedData

        val gson = Gson()
        // The same list is sent twice: as a Gson JSON string under "data" and, through the
        // Serializable overload of putExtra, as the list itself under "data2".
        val data = gson.toJson(selectedItems, ArrayList::class.java)

        val result = Intent()
        result.putExtra("data", data)
        result.putExtra("data2", selectedItems)
        result.putExtra("alias", alias)
        setResult(Activity.RESULT_OK, result)
        finish()
    }

    private fun setResult() {
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        // In single-select mode no menu is inflated. The method still returns true, so the result
        // can only come from the adapter callback.
        if (intent.getBooleanExtra("multiSelect", false))
            inflater.inflate(R.menu.adv_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.apply -> {
                setMultiResult()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {
        /**
         * Builds the intent that onCreate reads. jsonString must be a JSON object whose values are
         * arrays, or parsing stops early.
         */
        fun getIntent(context: Context, jsonString: String, alias: String, multiSelect: Boolean, isUseCombineText: Boolean): Intent {

            val intent = Intent(context, AdvancedSelectionActivity::class.java)
            intent.putExtra("alias", alias)
            intent.putExtra("data", jsonString)
            intent.putExtra("multiSelect", multiSelect)
            intent.putExtra("isUseCombineText", isUseCombineText)
            return intent
        }
    }


}
