/*
 * Fetches the dealer's current stock from the server and shows it as a list. onCreate sets up the
 * view binding, status bar colour and back button, then calls getStock only when a connection is
 * available; otherwise it shows a bottom sheet instead. getStock shows the loading view and
 * enqueues the currentStock call. On a 2xx response it builds a StockListAdapter from the returned
 * list and attaches it to the RecyclerView. Other statuses and failures hide the loading view and
 * show a toast.
 */
package com.app.conwax_new_application.activity.dealer

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.app.conwax_new_application.R
import com.app.conwax_new_application.activity.dealer.adapter.StockListAdapter
import com.app.conwax_new_application.databinding.ActivityCurrentStockListBinding
import com.app.conwax_new_application.models.Stock
import com.app.conwax_new_application.response.StockResponse
import com.app.conwax_new_application.restApi.ApiInterface
import com.app.conwax_new_application.restApi.RetrofitClient
import com.app.conwax_new_application.utils.InternetBottomSheetDialog
import com.app.conwax_new_application.utils.InternetConnection
import com.app.conwax_new_application.utils.ServerData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CurrentStockListActivity : AppCompatActivity() {

    private lateinit var binding: ActivityCurrentStockListBinding
    /**
     * Assigned only in the success branch of getStock, so reading it before a successful response
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var rcvStockListAdapter: StockListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCurrentStockListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ServerData.singleton.setStatusBarColor(window, ContextCompat.getColor(this, R.color.colorPrimary))

        binding.ivBack.setOnClickListener {
            finish()
        }

        // The connection is checked once, at creation; when it is absent, nothing in this activity
        // calls getStock later, so the list stays empty.
        if (InternetConnection.checkConnection(this)) {
            getStock()
        } else {
            // With isCancelable false, back presses and outside touches cannot dismiss the sheet.
            InternetBottomSheetDialog.getInstance().apply {
                isCancelable = false
            }.show(supportFragmentManager,"Dialog")
        }
    }

    private fun getStock() {
        // Hidden again when the response or failure arrives.
        binding.mainDialogLayout.loadingView.visibility = View.VISIBLE

        val retrofit = RetrofitClient.getInstance()
        val apiInterface = retrofit.create(ApiInterface::class.java)
        // enqueue runs the request asynchronously, and Retrofit on Android delivers these
        // callbacks on the main thread, so they can touch views directly.
        apiInterface.currentStock().enqueue(object: Callback<StockResponse> {
            override fun onResponse(call: Call<StockResponse>, response: Response<StockResponse>) {
                if (response.isSuccessful) {
                    // A successful HTTP status with an empty body shows an empty list.
                    val responseList = response.body()?.response ?: ArrayList()

                    // The adapter's constructor requires a listener, so an empty one is passed.
                    rcvStockListAdapter = StockListAdapter(this@CurrentStockListActivity, responseList, object : StockListAdapter.OnStockClickListner {
                        override fun onStockClick(position: Int, stock:Stock) {
                            // Stock entries have no click action on this screen
                        }
                    })

                    binding.rcvStockListContainer.setHasFixedSize(true)
                    binding.rcvStockListContainer.adapter = rcvStockListAdapter
                    // The offscreen cache is sized to the item count, so for example 40 items keep
                    // up to 40 offscreen row views bound instead of rebinding them while
                    // scrolling.
                    binding.rcvStockListContainer.setItemViewCacheSize(rcvStockListAdapter.itemCount)

                    binding.mainDialogLayout.loadingView.visibility = View.GONE
                } else {
                    // On a non-2xx status Retrofit leaves body() null, so the status text is
                    // shown instead.
                    binding.mainDialogLayout.loadingView.visibility = View.GONE
                    val message = response.body()?.msg ?: response.message()
                    Toast.makeText(this@CurrentStockListActivity, message, Toast.LENGTH_SHORT).show()
                    Log.e("zzzz", "onFailure: $message")
                }
            }

            // Network or parse failure hides the loading view and shows a toast; no retry is
            // offered.
            override fun onFailure(call: Call<StockResponse>, t: Throwable) {
                binding.mainDialogLayout.loadingView.visibility = View.GONE
                Toast.makeText(this@CurrentStockListActivity,t.message,Toast.LENGTH_SHORT).show()
            }
        })
    }
}
