/*
 * Builds a sell order for a worker who is looked up by mobile number, then sends it to the server.
 * A successful profile lookup stores workerId, fills in the name and date, locks the phone field
 * and shows the add card. The add card opens a dialog that loads current stock; tapping a product
 * appends a zero-quantity line through the adapter. Saving reads lines from dbOrderItems, not from
 * createSellOrderItemList, and posts them as a JSON array along with summed totals. Both exit
 * paths clear the list, pass it to ServerData and call removeInvoiceItems before finishing.
 */
package com.app.conwax_new_application.activity.dealer

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import com.app.conwax_new_application.R
import com.app.conwax_new_application.activity.dealer.adapter.RcvCreateSellOrderItemAdapter
import com.app.conwax_new_application.activity.dealer.adapter.StockListAdapter
import com.app.conwax_new_application.databinding.ActivityCreateSellOrderBinding
import com.app.conwax_new_application.databinding.DialogProductSelectionLayoutBinding
import com.app.conwax_new_application.models.InvoiceOrderItems
import com.app.conwax_new_application.models.Stock
import com.app.conwax_new_application.response.ApiResponse
import com.app.conwax_new_application.response.ProfileResponse
import com.app.conwax_new_application.response.StockResponse
import com.app.conwax_new_application.restApi.ApiInterface
import com.app.conwax_new_application.restApi.RetrofitClient
import com.app.conwax_new_application.utils.DBOrderItems
import com.app.conwax_new_application.utils.InternetBottomSheetDialog
import com.app.conwax_new_application.utils.InternetConnection
import com.app.conwax_new_application.utils.ServerData
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

class CreateSellOrderActivity : AppCompatActivity() {
    lateinit var binding: ActivityCreateSellOrderBinding
    /**
     * The same list instance is given to the adapter, so clearing it here also empties what the
     * adapter holds.
     */
    private lateinit var createSellOrderItemList: ArrayList<InvoiceOrderItems>
    lateinit var rcvCreateSellOrderItemAdapter: RcvCreateSellOrderItemAdapter
    lateinit var dbOrderItems: DBOrderItems
    /**
     * Formats as two-digit day, two-digit month and four-digit year joined by dashes; only
     * getWorkerProfile uses it, for the invoice date label.
     */
    var dateOutput = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
    /**
     * Stays empty until a profile lookup returns error "0"; the save request sends whatever value
     * it holds at that moment.
     */
    private var workerId=""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreateSellOrderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ServerData.singleton.setStatusBarColor(
            window,
            ContextCompat.getColor(this, R.color.colorPrimary)
        )
        dbOrderItems = DBOrderItems(this)
        // Runs on every create, before any listener can fire; both exit paths make the same call.
        dbOrderItems.removeInvoiceItems()

        binding.crdSubmit.setOnClickListener {
            // Only empty input is rejected, so any non-empty text goes to getProfile unchanged;
            // the keyboard is hidden below in every branch.
            if(binding.edMobileNo.text.toString().length==0)
                binding.edMobileNo.error="Please Enter Phone No..!"
            else{
                if (InternetConnection.checkConnection(this)) {
                    getWorkerProfile()
                } else {
                    val bottomSheetDialogFragment =
                        InternetBottomSheetDialog.getInstance()
                    // With no connection no request is made, and the user cannot dismiss the
                    // bottom sheet by tapping outside it.
                    bottomSheetDialogFragment.isCancelable = false
                    bottomSheetDialogFragment.show(supportFragmentManager, "Dialog")
                }
            }
            hideKeyboard(it)
        }
        binding.cardAdd.setOnClickListener {
            createSelectProductDialog()
        }

        createSellOrderItemList = ArrayList()
        // The three total text views go to the adapter; nothing in this class writes to them.
        rcvCreateSellOrderItemAdapter = RcvCreateSellOrderItemAdapter(
            this,
            createSellOrderItemList,
            binding.txtTotalItems,
            binding.txtTotalQty,
            binding.txtTotalPoints
        )
        binding.rcvCreateOrderItemsListContainer.adapter = rcvCreateSellOrderItemAdapter
        // With a cache size of 0, rows scrolled off screen are not held in the view cache and are
        // rebound when they return.
        binding.rcvCreateOrderItemsListContainer.setItemViewCacheSize(0)
        // The list is still empty here; the check keeps notifyDataSetChanged from running during a
        // layout pass.
        if (!binding.rcvCreateOrderItemsListContainer.isComputingLayout) {
            rcvCreateSellOrderItemAdapter.notifyDataSetChanged()
        }

        binding.ivBack.setOnClickListener {
            // An empty order closes at once. Otherwise exitActivityDialog asks first and runs the
            // same cleanup only on "Yes".
            if (rcvCreateSellOrderItemAdapter.itemCount == 0) {
                createSellOrderItemList.clear()
                ServerData.singleton.setInvoiceItems(createSellOrderItemList)
                dbOrderItems.removeInvoiceItems()
                finish()
            } else {
                exitActivityDialog()
            }
        }

        binding.crdSave.setOnClickListener {
            // This guard counts every stored line, including zero-quantity ones, so if all lines
            // have qty 0 the request still goes out with an empty array and totalItems 0.
            if (dbOrderItems.viewInvoiceItems().size != 0) {
                binding.mainDialogLayout.loadingView.visibility = View.VISIBLE
                // getItemsJSON drops zero-quantity lines, so totalItems counts the lines it keeps;
                // zero lines add nothing to the quantity, points and amount sums below.
                val itemsArray = getItemsJSON()

                // Example: lines with qty 3 (points 30, amount 150.0) and qty 0 give totalItems 1,
                // total_qty 3, total_points 30 and total_amount 150.0.
                var total_qty = 0
                var total_points = 0
                var total_amount = 0.00f
                val totalItems = itemsArray.length()

                for (orderDetails in dbOrderItems.viewInvoiceItems()) {
                    total_qty += orderDetails.qty
                    total_points += orderDetails.total_point
                    total_amount += orderDetails.total_amount
                }
                val apiInterface: ApiInterface =
                    RetrofitClient.getInstance().create(ApiInterface::class.java)
                // Every value is sent as a string: the array as compact JSON text and the amount
                // in Float's toString form, such as "150.0".
                apiInterface.createSellOrder(
                    workerId,
                    itemsArray.toString(),
                    totalItems.toString(),
                    total_qty.toString(),
                    total_points.toString(),
                    total_amount.toString()
                )
                    .enqueue(object : Callback<ApiResponse?> {
                        override fun onResponse(
                            call: Call<ApiResponse?>,
                            response: Response<ApiResponse?>
                        ) {
                            if (response.isSuccessful) {
                                // The screen closes only when the body reports error 0. For any
                                // other code the loading view is hidden and the server's message
                                // is shown.
                                binding.mainDialogLayout.loadingView.visibility = View.GONE
                                Toast.makeText(
                                    this@CreateSellOrderActivity,
                                    response.body()!!.msg,
                                    Toast.LENGTH_SHORT
                                ).show()
                                // Here error is compared with the Int 0, while getWorkerProfile
                                // compares its error with the string "0".
                                if (response.body()!!.error == 0) {
                                    finish()
                                }
                            } else {
                                // For an unsuccessful HTTP response only a log line is written,
                                // and the loading view is hidden.
                                binding.mainDialogLayout.loadingView.visibility = View.GONE
                                Log.e("zzzz", "onFailure: " + response.message())
                            }
                        }
                        // On a transport failure the throwable's message is both shown and logged.
                        override fun onFailure(
                            call: Call<ApiResponse?>,
                            t: Throwable
                        ) {
                            binding.mainDialogLayout.loadingView.visibility = View.GONE
                            Toast.makeText(this@CreateSellOrderActivity, t.message, Toast.LENGTH_SHORT)
                                .show()
                            Log.e("zzzz", "onFailure: " + t.message)
                        }
                    })
            } else
                Toast.makeText(this, "Item Not Listed Yet!", Toast.LENGTH_SHORT).show()
        }
    }



    /**
     * Builds the payload in the order viewInvoiceItems returns, skipping any line whose qty is 0.
     */
    private fun getItemsJSON(): JSONArray {
        val itemsArray = JSONArray()
        for (order in dbOrderItems.viewInvoiceItems()) {
            if (order.qty == 0)
                continue
            itemsArray.put(getJSON(order))

        }
        return itemsArray
    }

    /**
     * "id" is put as item_id unchanged, and the other four values are put as strings. If put
     * throws, the error is logged and whatever keys were already added are returned.
     */
    private fun getJSON(stockOrder: InvoiceOrderItems): JSONObject {
        val singleOrderJSON = JSONObject()
        try {
            singleOrderJSON.put("id", stockOrder.item_id)
            singleOrderJSON.put("qty", stockOrder.qty.toString())
            singleOrderJSON.put("price", stockOrder.price.toString())
            singleOrderJSON.put("amount", stockOrder.total_amount.toString())
            singleOrderJSON.put("point", stockOrder.total_point.toString())

        } catch (e: JSONException) {
            Log.e("zzzz", "getJSONObject: " + e.message)
        }
        return singleOrderJSON
    }

    /**
     * Each tap on the add card creates a new dialog and a new stock request, so the list is never
     * reused between openings. The dialog is shown right away with its loading view visible, and
     * the adapter and search are attached only once the response arrives.
     */
    private fun createSelectProductDialog() {
        val builder = AlertDialog.Builder(this)
        val productBinding = DialogProductSelectionLayoutBinding.inflate(layoutInflater)
        builder.setView(productBinding.root)
        val selectProductDialog = builder.create()

        // Reaches the SearchView's inner text field by the AppCompat id so that its text and hint
        // can be colored white.
        var searchEditText = productBinding.searchView.findViewById<EditText>(androidx.appcompat.R.id.search_src_text)
        searchEditText.setTextColor(ContextCompat.getColor(this, R.color.white))
        searchEditText.setHintTextColor(ContextCompat.getColor(this, R.color.white))

        productBinding.ivBack.setOnClickListener {
            selectProductDialog.dismiss()
        }

        val apiInterface: ApiInterface =
            RetrofitClient.getInstance().create(ApiInterface::class.java)
        productBinding.loadingView.visibility = View.VISIBLE
        apiInterface.currentStock().enqueue(object : Callback<StockResponse?> {
            override fun onResponse(
                call: Call<StockResponse?>,
                response: Response<StockResponse?>
            ) {
                if (response.isSuccessful) {
                    val productsList: ArrayList<Stock> = response.body()!!.response
                    val stockListAdapter =
                        StockListAdapter(
                            this@CreateSellOrderActivity,
                            productsList,
                            object : StockListAdapter.OnStockClickListner {
                                // The tap first reveals the total card. A product id already
                                // stored in dbOrderItems is rejected with a toast; otherwise a new
                                // line is added. In both cases the dialog closes.
                                override fun onStockClick(position: Int, stock: Stock) {
                                    if (binding.crdTotal.visibility == View.GONE)
                                        binding.crdTotal.visibility = View.VISIBLE
                                    if (dbOrderItems.checkInvoiceItemExist(stock.product.id))
                                        Toast.makeText(
                                            this@CreateSellOrderActivity,
                                            "Product Already Exist!!",
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    else {
                                        // The pack, stock qty, mrp, discount and point come from
                                        // the tapped stock entry, converted from their source
                                        // form. The leading empty strings and the 0 and 0F slots
                                        // are passed as literal starting values.
                                        val invoiceOrderItems = InvoiceOrderItems(
                                            "",
                                            "",
                                            stock.product.id,
                                            stock.product.item_name,
                                            Integer.parseInt(stock.product.pack),
                                            0,
                                            Integer.parseInt(stock.qty),
                                            0,
                                            stock.product.mrp.toFloat(),
                                            stock.product.discount.toFloat(),
                                            0F,
                                            stock.product.point.toInt(),
                                            0,
                                            0F,
                                            0F
                                        )
                                        rcvCreateSellOrderItemAdapter.addRecord(invoiceOrderItems)
                                    }
                                    selectProductDialog.dismiss()
                                }
                            })
                    productBinding.searchView.setOnQueryTextListener(object :
                        SearchView.OnQueryTextListener {
                        override fun onQueryTextSubmit(query: String?): Boolean {
                            // Returning false from both callbacks leaves the SearchView's default
                            // handling in place; filtering happens only as the text changes.
                            return false
                        }
                        override fun onQueryTextChange(newText: String?): Boolean {
                            // Every keystroke passes the current text to the adapter's filter.
                            stockListAdapter.filter.filter(newText)
                            return false
                        }
                    })
                    productBinding.rcvProductSelectionListContainer.setHasFixedSize(true)
                    productBinding.rcvProductSelectionListContainer.adapter = stockListAdapter
                    // The cache is sized to the row count at load time, so every loaded row can
                    // stay cached instead of being rebound.
                    productBinding.rcvProductSelectionListContainer.setItemViewCacheSize(stockListAdapter.itemCount)
                    productBinding.loadingView.visibility = View.GONE
                } else {
                    // On an unsuccessful response the dialog's loading view is hidden, with no
                    // list.
                    productBinding.loadingView.visibility = View.GONE
                    Log.e("zzzz", "onFailure: " + response.message())
                }
            }

            override fun onFailure(call: Call<StockResponse?>, t: Throwable) {
                productBinding.loadingView.visibility = View.GONE
                // A failed stock request shows the throwable's message, and the dialog stays open
                // with no list.
                Toast.makeText(this@CreateSellOrderActivity, t.message, Toast.LENGTH_SHORT).show()
            }
        })
        builder.setCancelable(true)
        selectProductDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        selectProductDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        selectProductDialog.window!!.setGravity(Gravity.CENTER)
        selectProductDialog.setCanceledOnTouchOutside(true)
        selectProductDialog.show()
    }

    /**
     * Sends the typed mobile number to getProfile. Only error "0" unlocks the order: it stores
     * workerId, shows the name and today's date, disables the phone field so the number cannot
     * change, and shows the add card. Any other error shows the server's message and leaves the
     * field editable for another try.
     */
    private fun getWorkerProfile() {
        binding.mainDialogLayout.loadingView.visibility = View.VISIBLE
        val apiInterface: ApiInterface =
            RetrofitClient.getInstance().create(ApiInterface::class.java)
        apiInterface.getProfile(binding.edMobileNo.text.toString())
            .enqueue(object : Callback<ProfileResponse?> {
                override fun onResponse(
                    call: Call<ProfileResponse?>,
                    response: Response<ProfileResponse?>
                ) {
                    if (response.isSuccessful) {
                        if (response.body()!!.error == "0") {
                            workerId=response.body()!!.response.id
                            binding.txtKarigarName.text="Name : "+response.body()!!.response.name
                            // The date label uses the device clock at the moment the lookup
                            // succeeds, formatted with dateOutput.
                            val c = Calendar.getInstance().time
                            val formattedDate = dateOutput.format(c)
                            binding.txtDate.text="Invoice Date : "+formattedDate
                            // With the field disabled, the submit listener cannot start another
                            // lookup with a different number.
                            binding.edMobileNo.isEnabled=false
                            binding.cardAdd.visibility=View.VISIBLE
                            binding.mainDialogLayout.loadingView.visibility = View.GONE
                        }
                        else {
                            binding.mainDialogLayout.loadingView.visibility = View.GONE
                            Toast.makeText(this@CreateSellOrderActivity,response.body()!!.msg, Toast.LENGTH_SHORT)
                                .show()
                        }
                    } else {
                        binding.mainDialogLayout.loadingView.visibility = View.GONE
                        Log.e("zzzz", "onFailure: " + response.message())
                    }
                }

                override fun onFailure(call: Call<ProfileResponse?>, t: Throwable) {
                    binding.mainDialogLayout.loadingView.visibility = View.GONE
                    Toast.makeText(
                        this@CreateSellOrderActivity,
                        t.message,
                        Toast.LENGTH_SHORT
                    ).show()
                    Log.e("zzzz", "onFailure: " + t.message)
                }
            })
    }

    /**
     * Confirms before throwing away an order that has lines. "Yes" runs the same cleanup as the
     * empty-order back path, and "No" only closes the dialog.
     */
    private fun exitActivityDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Exit")
        builder.setMessage("Are you sure to Exit?")
        builder.setPositiveButton("Yes") { dialog, _ ->
            dialog.dismiss()
            createSellOrderItemList.clear()
            ServerData.singleton.setInvoiceItems(createSellOrderItemList)
            dbOrderItems.removeInvoiceItems()
            finish()
        }
        builder.setNegativeButton("No") { dialog, _ -> dialog.dismiss() }
        val alertDialog = builder.create()
        alertDialog.show()
    }

    /**
     * Uses the clicked view's window token, which is enough for the input method manager to close
     * the keyboard for that window.
     */
    private fun hideKeyboard(view: View) {
        val inputMethodManager = view.context
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

}
