/*
 * Lets the user pick a distributor, then one of that distributor's dealers, then add products, and
 * posts the order for the chosen dealer with per-item JSON and totals. The distributor dialog sets
 * distributorId, which the dealer dialog uses to fetch dealers. The dealer dialog sets dealerId
 * and shows the add-product card, and the product dialog appends rows through
 * rcvCreateOrderItemsAdapter. Saving reads its rows from dbOrderItems rather than from
 * createOrderItemList, checks that each quantity fills whole packs, and sends everything through
 * ApiInterface.createDealerSentOrder. Leaving with rows asks for confirmation, and every exit path
 * empties the list, ServerData's invoice items and dbOrderItems.
 */
package com.app.conwax_new_application.activity.salesman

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
import com.app.conwax_new_application.activity.common.adapter.ProductListAdapter
import com.app.conwax_new_application.activity.common.adapter.RcvCreateOrderItemsAdapter
import com.app.conwax_new_application.activity.salesman.adapter.RcvDistributorListAdapter
import com.app.conwax_new_application.activity.worker.adapter.RcvDealerListAdapter
import com.app.conwax_new_application.databinding.ActivityCreateDealerSentOrderBinding
import com.app.conwax_new_application.databinding.DialogDealerLayoutBinding
import com.app.conwax_new_application.databinding.DialogDistributorLayoutBinding
import com.app.conwax_new_application.databinding.DialogProductSelectionLayoutBinding
import com.app.conwax_new_application.models.InvoiceOrderItems
import com.app.conwax_new_application.models.Products
import com.app.conwax_new_application.models.Users
import com.app.conwax_new_application.response.ApiResponse
import com.app.conwax_new_application.response.DealerResponse
import com.app.conwax_new_application.response.DistributorResponse
import com.app.conwax_new_application.response.ProductResponse
import com.app.conwax_new_application.restApi.ApiInterface
import com.app.conwax_new_application.restApi.RetrofitClient
import com.app.conwax_new_application.utils.DBOrderItems
import com.app.conwax_new_application.utils.ServerData

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CreateDealerSentOrderActivity : AppCompatActivity() {
    /**
     * Order rows shown on screen; it is given the four total TextViews and receives each new row
     * through addRecord.
     */
    lateinit var rcvCreateOrderItemsAdapter: RcvCreateOrderItemsAdapter
    /**
     * The same list object handed to the adapter, so clearing it on exit also empties what the
     * adapter was given.
     */
    private lateinit var createOrderItemList: ArrayList<InvoiceOrderItems>
    /**
     * Set only by the distributor dialog and passed as-is to dealerList, so the dealer dialog
     * depends on a distributor having been picked first.
     */
    var distributorId: String = ""
    /**
     * Stays -1 until a dealer is picked, and whatever it holds is sent as the dealer id on save.
     */
    var dealerId: Int = -1
    lateinit var binding: ActivityCreateDealerSentOrderBinding
    /**
     * Store that save, getItemsJSON and the duplicate-product check all read from, instead of
     * createOrderItemList.
     */
    lateinit var dbOrderItems: DBOrderItems

    /**
     * Wires the three picker dialogs and the back and save buttons, and builds the order adapter.
     * Save validates pack sizes, totals the stored rows and posts them, and the screen closes only
     * on a reply with error == 0.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreateDealerSentOrderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ServerData.singleton.setStatusBarColor(window, ContextCompat.getColor(this, R.color.colorPrimary))
        binding.ivBack.setOnClickListener { finish() }
        binding.cardAdd.setOnClickListener { createSelectProductDialog() }
        binding.txtDistributorDealer.setOnClickListener { createSelectDistributorDialog() }
        binding.txtSelectDealer.setOnClickListener { createSelectDealerDialog() }
        dbOrderItems = DBOrderItems(this)
        // Runs before the adapter exists and before any product can be added, so anything it
        // clears cannot include rows from this screen.
        dbOrderItems.removeInvoiceItems()
        createOrderItemList = arrayListOf()
        rcvCreateOrderItemsAdapter =
            RcvCreateOrderItemsAdapter(
                this,
                createOrderItemList,
                binding.txtTotalItems,
                binding.txtTotalQty,
                binding.txtTotalPoints,
                binding.txtTotalAmount,
            )

        binding.rcvCreateOrderItemsListContainer.adapter = rcvCreateOrderItemsAdapter
        // Keeps no off-screen row views cached, so a row that scrolls back into view is rebound
        // from the data instead of reused as it was.
        binding.rcvCreateOrderItemsListContainer.setItemViewCacheSize(0)
        // RecyclerView throws IllegalStateException if notified while it is computing a layout, so
        // the refresh is skipped in that state.
        if (!binding.rcvCreateOrderItemsListContainer.isComputingLayout) {
            rcvCreateOrderItemsAdapter.notifyDataSetChanged()
        }

        // This replaces the ivBack listener set above, so pressing back asks for confirmation
        // whenever the order has rows.
        binding.ivBack.setOnClickListener {
            // With no rows, the back button does the same cleanup as the exit dialog's Yes button,
            // just without asking.
            if (rcvCreateOrderItemsAdapter.itemCount == 0) {
                createOrderItemList.clear()
                ServerData.singleton.setInvoiceItems(createOrderItemList)
                dbOrderItems.removeInvoiceItems()
                finish()
            } else {
                exitActivityDialog()
            }
        }

        binding.crdSave.setOnClickListener {
            // An empty store shows "Item Not Listed Yet!" and sends nothing.
            if (dbOrderItems.viewInvoiceItems().size != 0) {
                // Every item's quantity must be a whole number of packs
                var isReady = true
                for (items in dbOrderItems.viewInvoiceItems()) {
                    // Example: qty 25 with prd_pack 12 gives 2.0833, whose fractional part 0.0833
                    // blocks saving, while qty 24 gives exactly 2.0 and passes.
                    val totalpack = items.qty.toFloat() / items.prd_pack
                    // A qty of 0 gives 0 and passes. A prd_pack of 0 gives Infinity or NaN, and
                    // either way % 1 yields NaN, which is not > 0, so such a row also passes.
                    if (totalpack % 1 > 0) {
                        isReady = false
                    }
                }
                if (isReady) {
                    // Shown before the request and hidden again in each response and failure
                    // branch.
                    binding.mainDialogLayout.loadingView.visibility = View.VISIBLE
                    // Rows with qty 0 are left out of this array, although the totals below still
                    // read every stored row.
                    val item: JSONArray = getItemsJSON()
                    var totalQuantity = 0
                    var totalPoints = 0
                    // Counts every stored row, including any with qty 0 that getItemsJSON dropped.
                    var totalItems = dbOrderItems.viewInvoiceItems().size
                    var totalAmount = 0.00F
                    // Example: rows with qty 12 and 24, points 5 and 10, and amounts 100.5 and 200
                    // give totals of 36, 15 and 300.5.
                    for (items in dbOrderItems.viewInvoiceItems()) {
                        totalQuantity += items.qty
                        totalPoints += items.total_point
                        totalAmount += items.total_amount
                    }
                    val retrofit = RetrofitClient.getInstance()
                    val apiInterface = retrofit.create(ApiInterface::class.java)
                    // Every argument goes over as a string, including the JSON array text and
                    // dealerId, which is "-1" if no dealer was picked.
                    apiInterface.createDealerSentOrder(
                        item.toString(), totalQuantity.toString(), totalPoints.toString(),
                        totalItems.toString(), totalAmount.toString(), dealerId.toString()
                    )
                        .enqueue(object : Callback<ApiResponse> {
                            override fun onResponse(
                                call: Call<ApiResponse>,
                                response: Response<ApiResponse>
                            ) {
                                if (response.isSuccessful) {
                                    // A successful reply with no body throws at the !!.
                                    val responseBody = response.body()!!
                                    // The loading view is hidden and the server's message shown
                                    // on every reply; the screen closes only when the server
                                    // reports error == 0.
                                    binding.mainDialogLayout.loadingView.visibility = View.GONE
                                    Toast.makeText(
                                        this@CreateDealerSentOrderActivity,
                                        responseBody.msg,
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    if (responseBody.error == 0) {
                                        finish()
                                    }
                                } else {
                                    // An HTTP error status only hides the loader and shows the
                                    // status message, leaving the screen open so the user can
                                    // retry.
                                    binding.mainDialogLayout.loadingView.visibility = View.GONE
                                    Toast.makeText(this@CreateDealerSentOrderActivity, response.message(), Toast.LENGTH_SHORT).show()
                                    Log.e("zzzz", "onFailure: " + response.body()?.msg)
                                }
                            }

                            // Network or conversion errors land here, and the rows stay in the
                            // store for another try.
                            override fun onFailure(call: Call<ApiResponse>, t: Throwable) {
                                binding.mainDialogLayout.loadingView.visibility = View.GONE
                                Toast.makeText(
                                    this@CreateDealerSentOrderActivity,
                                    t.message,
                                    Toast.LENGTH_SHORT
                                ).show()
                                Log.e("zzzz", "onFailure: " + t.message)
                            }
                        })

                } else {
                    Toast.makeText(this, "Pack must be an integer!!", Toast.LENGTH_LONG).show()
                }
            } else {
                Toast.makeText(this, "Item Not Listed Yet!", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Turns the stored rows into the array sent on save, one object per row with a nonzero qty and
     * in store order.
     */
    private fun getItemsJSON(): JSONArray {
        val item: ArrayList<InvoiceOrderItems> = dbOrderItems.viewInvoiceItems()
        val jsonArr = JSONArray()
        for (i in 0 until item.size) {
            if (item[i].qty != 0) {
                jsonArr.put(getJSON(item[i]))
            }
        }
        return jsonArr
    }

    /**
     * Serialises one row. id and pack are put with their own types and every numeric field after
     * them as its toString text, so the server gets, for example, "12" rather than 12 for
     * prd_pack.
     */
    private fun getJSON(invoiceOrderItems: InvoiceOrderItems): JSONObject {
        val obj = JSONObject()
        try {
            obj.put("id", invoiceOrderItems.item_id)
            obj.put("pack", invoiceOrderItems.pack)
            obj.put("prd_pack", invoiceOrderItems.prd_pack.toString())
            obj.put("qty", invoiceOrderItems.qty.toString())
            obj.put("price", invoiceOrderItems.price.toString())
            obj.put("discount", invoiceOrderItems.discount.toString())
            obj.put("discount_price", invoiceOrderItems.discount_price.toString())
            obj.put("sub_total", invoiceOrderItems.sub_total.toString())
            obj.put("amount", invoiceOrderItems.total_amount.toString())
            obj.put("point", invoiceOrderItems.total_point.toString())
        } catch (e: JSONException) {
            Log.e("zzzz", "getJSONObject: " + e.message)
        }
        return obj
    }

    /**
     * Opens a searchable list of dealers for the current distributorId. Picking one sets dealerId,
     * fills the dealer name and address, reveals the add-product card and closes the dialog.
     */
    private fun createSelectDealerDialog() {
        val builder = AlertDialog.Builder(this)
        val dealerBinding = DialogDealerLayoutBinding.inflate(layoutInflater)
        builder.setView(dealerBinding.root)
        val selectDealerDialog = builder.create()
        // The text field inside the AppCompat SearchView, looked up by its library id so its text
        // and hint can be coloured white.
        val searchEditText =
            dealerBinding.searchView.findViewById<EditText>(androidx.appcompat.R.id.search_src_text)
        searchEditText.setTextColor(ContextCompat.getColor(this, R.color.white))
        searchEditText.setHintTextColor(ContextCompat.getColor(this, R.color.white))
        dealerBinding.ivBack.setOnClickListener { selectDealerDialog.dismiss() }
        val retrofit = RetrofitClient.getInstance()
        val apiInterface = retrofit.create(ApiInterface::class.java)
        dealerBinding.loadingView.visibility = View.VISIBLE
        // The dialog is already showing while this request runs, and its list is filled only when
        // the reply arrives.
        apiInterface.dealerList(distributorId).enqueue(object : Callback<DealerResponse> {
            override fun onResponse(
                call: Call<DealerResponse>,
                response: Response<DealerResponse>
            ) {
                if (response.isSuccessful) {
                    val responseBody = response.body()!!
                    val responseList = responseBody.response
                    val rcvDealerListAdapter =
                        RcvDealerListAdapter(
                            this@CreateDealerSentOrderActivity,
                            responseList,
                            object : RcvDealerListAdapter.OnUserClickListner {
                                override fun onUsersClick(
                                    position: Int,
                                    users: Users
                                ) {
                                    // users.id is a String here; toInt throws
                                    // NumberFormatException if it is not a plain decimal integer.
                                    dealerId = users.id.toInt()
                                    binding.txtSelectDealer.setText(users.name)
                                    binding.txtDealerName.text = "Name : ${users.name}"
                                    binding.txtAddress.text = "Address : ${users.address}"
                                    // Product adding becomes available only once a dealer has been
                                    // chosen.
                                    binding.cardAdd.visibility = View.VISIBLE
                                    selectDealerDialog.dismiss()
                                }
                            })

                    dealerBinding.searchView.setOnQueryTextListener(object :
                        SearchView.OnQueryTextListener {
                        // Returning false leaves submit handling to the SearchView's default
                        // behaviour.
                        override fun onQueryTextSubmit(query: String?): Boolean {
                            return false
                        }

                        override fun onQueryTextChange(newText: String?): Boolean {
                            // Each keystroke re-filters the adapter's list through its Filter,
                            // which runs asynchronously.
                            rcvDealerListAdapter.filter.filter(newText)
                            return false
                        }

                    })

                    dealerBinding.rcvDealerSelectionListContainer.setHasFixedSize(true)
                    dealerBinding.rcvDealerSelectionListContainer.adapter = rcvDealerListAdapter
                    // Sizing the cache to the full item count keeps every row view alive instead
                    // of recycling it.
                    dealerBinding.rcvDealerSelectionListContainer.setItemViewCacheSize(
                        rcvDealerListAdapter.itemCount
                    )
                    dealerBinding.loadingView.visibility = View.GONE
                } else {
                    // On an error status only a log line is written, so the dialog's loading view
                    // stays visible and the list stays empty.
                    Log.e("zzzz", "onFailure: " + response.body()?.msg)
                }
            }

            override fun onFailure(call: Call<DealerResponse>, t: Throwable) {
                Toast.makeText(this@CreateDealerSentOrderActivity, t.message, Toast.LENGTH_SHORT)
                    .show()
            }
        })
        builder.setCancelable(true)
        selectDealerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A transparent window background lets the inflated layout's own background and shape show
        // without the default dialog frame.
        selectDealerDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        selectDealerDialog.window!!.setGravity(Gravity.CENTER)
        selectDealerDialog.setCanceledOnTouchOutside(true)
        // show() comes after the window settings so that they apply to the dialog the user sees.
        selectDealerDialog.show()
    }

    /**
     * Same flow as the dealer dialog, but over all distributors. Picking one stores its id for
     * later dealer lookups and shows its name.
     */
    private fun createSelectDistributorDialog() {
        val builder = AlertDialog.Builder(this)
        val distributorBinding = DialogDistributorLayoutBinding.inflate(layoutInflater)
        builder.setView(distributorBinding.root)
        val selectDistributorDialog = builder.create()
        val searchEditText =
            distributorBinding.searchView.findViewById<EditText>(androidx.appcompat.R.id.search_src_text)
        searchEditText.setTextColor(ContextCompat.getColor(this, R.color.white))
        searchEditText.setHintTextColor(ContextCompat.getColor(this, R.color.white))
        distributorBinding.ivBack.setOnClickListener { selectDistributorDialog.dismiss() }
        val retrofit = RetrofitClient.getInstance()
        val apiInterface = retrofit.create(ApiInterface::class.java)
        distributorBinding.loadingView.visibility = View.VISIBLE
        apiInterface.distributorList().enqueue(object : Callback<DistributorResponse> {
            override fun onResponse(
                call: Call<DistributorResponse>,
                response: Response<DistributorResponse>
            ) {
                if (response.isSuccessful) {
                    val responseBody = response.body()!!
                    val responseList = responseBody.response
                    val rcvDistributorListAdapter =
                        RcvDistributorListAdapter(
                            this@CreateDealerSentOrderActivity,
                            responseList,
                            object : RcvDistributorListAdapter.OnUserClickListner {
                                override fun onUsersClick(
                                    position: Int,
                                    users: Users
                                ) {
                                    // A new distributor leaves dealerId and the dealer fields
                                    // unchanged, so a dealer picked earlier remains selected.
                                    distributorId = users.id
                                    binding.txtDistributorDealer.setText(users.name)
                                    selectDistributorDialog.dismiss()
                                }
                            })

                    distributorBinding.searchView.setOnQueryTextListener(object :
                        SearchView.OnQueryTextListener {
                        override fun onQueryTextSubmit(query: String?): Boolean {
                            return false
                        }

                        override fun onQueryTextChange(newText: String?): Boolean {
                            rcvDistributorListAdapter.filter.filter(newText)
                            return false
                        }

                    })

                    distributorBinding.rcvDistributorSelectionListContainer.setHasFixedSize(true)
                    distributorBinding.rcvDistributorSelectionListContainer.adapter =
                        rcvDistributorListAdapter
                    distributorBinding.rcvDistributorSelectionListContainer.setItemViewCacheSize(
                        rcvDistributorListAdapter.itemCount
                    )
                    distributorBinding.loadingView.visibility = View.GONE
                } else {
                    Log.e("zzzz", "onFailure: " + response.body()?.msg)
                }
            }

            override fun onFailure(call: Call<DistributorResponse>, t: Throwable) {
                Toast.makeText(this@CreateDealerSentOrderActivity, t.message, Toast.LENGTH_SHORT)
                    .show()
            }
        })
        builder.setCancelable(true)
        selectDistributorDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        selectDistributorDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        selectDistributorDialog.window!!.setGravity(Gravity.CENTER)
        selectDistributorDialog.setCanceledOnTouchOutside(true)
        selectDistributorDialog.show()
    }

    /**
     * Fetches the product catalogue into a searchable list. Tapping a product either rejects it as
     * a duplicate or appends a new row, and the dialog closes in both cases.
     */
    private fun createSelectProductDialog() {
        val builder = AlertDialog.Builder(this)
        val productBinding = DialogProductSelectionLayoutBinding.inflate(layoutInflater)
        builder.setView(productBinding.root)
        val selectProductDialog = builder.create()
        val searchEditText =
            productBinding.searchView.findViewById<EditText>(androidx.appcompat.R.id.search_src_text)
        searchEditText.setTextColor(ContextCompat.getColor(this, R.color.white))
        searchEditText.setHintTextColor(ContextCompat.getColor(this, R.color.white))
        productBinding.ivBack.setOnClickListener { selectProductDialog.dismiss() }
        val retrofit = RetrofitClient.getInstance()
        val apiInterface = retrofit.create(ApiInterface::class.java)
        productBinding.loadingView.visibility = View.VISIBLE
        apiInterface.productIndex().enqueue(object : Callback<ProductResponse> {
            override fun onResponse(
                call: Call<ProductResponse>,
                response: Response<ProductResponse>
            ) {
                if (response.isSuccessful) {
                    val responseBody = response.body()!!
                    val responseList = responseBody.response
                    val rcvProductListAdapter =
                        ProductListAdapter(
                            this@CreateDealerSentOrderActivity,
                            responseList,
                            object : ProductListAdapter.OnProductClickListner {
                                override fun onProductClick(
                                    position: Int,
                                    products: Products
                                ) {
                                    // The totals card appears on the first product tap, even if
                                    // that tap is then rejected as a duplicate.
                                    if (binding.crdTotal.visibility == View.GONE) binding.crdTotal.visibility =
                                        View.VISIBLE
                                    // Duplicates are checked by product id against the store, not
                                    // against the on-screen list.
                                    if (dbOrderItems.checkInvoiceItemExist(products.id)) {
                                        Toast.makeText(
                                            this@CreateDealerSentOrderActivity,
                                            "Product Already Exist!!",
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    } else {
                                        // Built from the product's id, name, pack, dealer_rate,
                                        // discount and point, with the other numeric fields at 0.
                                        // Quantities and totals start empty and are filled in on
                                        // the row.
                                        val createOrderItem: InvoiceOrderItems =
                                            InvoiceOrderItems(
                                                "",
                                                "",
                                                products.id,
                                                products.item_name,
                                                products.pack.toInt(),
                                                0,
                                                0,
                                                0,
                                                products.dealer_rate.toFloat(),
                                                products.discount.toFloat(),
                                                0F,
                                                products.point.toInt(),
                                                0,
                                                0F,
                                                0F
                                            )
                                        // The adapter owns the insert and is the part that updates
                                        // the four total TextViews.
                                        rcvCreateOrderItemsAdapter.addRecord(
                                            createOrderItem
                                        )
                                    }
                                    // Runs after either branch, so a rejected duplicate still
                                    // closes the dialog.
                                    selectProductDialog.dismiss()
                                }
                            })
                    productBinding.searchView.setOnQueryTextListener(object :
                        SearchView.OnQueryTextListener {
                        override fun onQueryTextSubmit(query: String?): Boolean {
                            return false
                        }

                        override fun onQueryTextChange(newText: String?): Boolean {
                            rcvProductListAdapter.filter.filter(newText)
                            return false
                        }

                    })
                    productBinding.rcvProductSelectionListContainer.setHasFixedSize(true)
                    productBinding.rcvProductSelectionListContainer.adapter =
                        rcvProductListAdapter
                    productBinding.rcvProductSelectionListContainer.setItemViewCacheSize(
                        rcvProductListAdapter.itemCount
                    )
                    productBinding.loadingView.visibility = View.GONE
                } else {
                    Log.e("zzzz", "onFailure: " + response.body()?.msg)
                }
            }

            override fun onFailure(call: Call<ProductResponse>, t: Throwable) {
                Toast.makeText(this@CreateDealerSentOrderActivity, t.message, Toast.LENGTH_SHORT)
                    .show()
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
     * Asks before discarding rows. Yes performs the same list, ServerData and store cleanup as the
     * empty-order back path, then finishes; No only closes the dialog.
     */
    private fun exitActivityDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Exit")
        builder.setMessage("Are you sure to Exit?")
        builder.setPositiveButton("Yes") { dialog, _ ->
            dialog.dismiss()
            // Clears the list object shared with the adapter, and that now-empty list is what goes
            // to ServerData.setInvoiceItems.
            createOrderItemList.clear()
            ServerData.singleton.setInvoiceItems(createOrderItemList)
            dbOrderItems.removeInvoiceItems()
            finish()
        }
        builder.setNegativeButton("No") { dialog, _ -> dialog.dismiss() }
        val alertDialog = builder.create()
        alertDialog.show()
    }

    /**
     * Asks the input method manager to hide the soft keyboard for the window that holds the given
     * view, passing 0 for flags.
     */
    private fun hideKeyboard(view: View) {
        val inputManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
