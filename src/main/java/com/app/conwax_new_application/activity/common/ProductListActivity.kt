/*
 * Shows a searchable list of products fetched from the server once, when the screen opens.
 * getProducts starts the request only while online and, on success, builds the adapter. The search
 * box's text changes are then passed to that adapter's filter. Until the first successful load the
 * adapter is uninitialised, so typing before then does nothing, and if the device was offline at
 * launch the list stays empty for the life of the screen.
 */
package com.app.conwax_new_application.activity.common

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat

import com.app.conwax_new_application.R
import com.app.conwax_new_application.activity.common.adapter.ProductListAdapter
import com.app.conwax_new_application.databinding.ActivityProductListBinding
import com.app.conwax_new_application.models.Products
import com.app.conwax_new_application.response.ProductResponse
import com.app.conwax_new_application.restApi.ApiInterface
import com.app.conwax_new_application.restApi.RetrofitClient
import com.app.conwax_new_application.utils.InternetBottomSheetDialog
import com.app.conwax_new_application.utils.InternetConnection
import com.app.conwax_new_application.utils.ServerData

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProductListActivity : AppCompatActivity() {
    private lateinit var binding: ActivityProductListBinding
    private lateinit var rcvProductListAdapter: ProductListAdapter
    /**
     * Unlike the points screen, this one has no refresh or retry path; the product request is made
     * at most once per creation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProductListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ServerData.singleton.setStatusBarColor(
            window,
            ContextCompat.getColor(this, R.color.colorPrimary)
        )
        binding.ivBack.setOnClickListener {
            finish()
        }
        if (InternetConnection.checkConnection(this)) {
            getProducts()
        } else {
            InternetBottomSheetDialog.getInstance().apply {
                isCancelable = false
            }.show(supportFragmentManager, "Dialog")
        }
        // The query field inside the SearchView is looked up by the AppCompat id, so that its text
        // and hint can take the primary colour.
        val searchEditText = binding.searchView.findViewById<EditText>(androidx.appcompat.R.id.search_src_text)
        searchEditText.setTextColor(ContextCompat.getColor(this,R.color.colorPrimary))
        searchEditText.setHintTextColor(ContextCompat.getColor(this,R.color.colorPrimary))

        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false leaves submit handling to the SearchView's default behaviour;
            // filtering already happens as the text changes.
            override fun onQueryTextSubmit(query: String?): Boolean {
              return false
            }

            // Filters on every keystroke; returning false lets the SearchView handle the change as
            // usual.
            override fun onQueryTextChange(newText: String?): Boolean {
                // The adapter exists only after the products have loaded
                if (::rcvProductListAdapter.isInitialized) {
                    rcvProductListAdapter.getFilter().filter(newText)
                }
                return false
            }
        })
    }

    /**
     * Shows the loading view and enqueues the product request; the reply arrives asynchronously on
     * the callback.
     */
    private fun getProducts() {
        binding.mainDialogLayout.loadingView.visibility = View.VISIBLE
        val service = RetrofitClient.getInstance().create(ApiInterface::class.java)
        service.productIndex()
            .enqueue(object : Callback<ProductResponse> {
                override fun onResponse(
                    call: Call<ProductResponse>,
                    response: Response<ProductResponse>
                ) {
                    if (response.isSuccessful) {
                        val myResponse = response.body()!!
                        val responses = myResponse.response
                        // The adapter is assigned only here, which is what makes the isInitialized
                        // check in the search listener pass.
                        rcvProductListAdapter = ProductListAdapter(
                            this@ProductListActivity,
                            responses,
                            object : ProductListAdapter.OnProductClickListner {
                                override fun onProductClick(position: Int, products: Products) {
                                }
                            })
                        binding.rcvProductListContainer.setHasFixedSize(true)
                        binding.rcvProductListContainer.adapter = rcvProductListAdapter
                        // The cache size equals the item count, so each product row's view can
                        // stay cached once it has been created.
                        binding.rcvProductListContainer.setItemViewCacheSize(rcvProductListAdapter.getItemCount())
                        binding.mainDialogLayout.loadingView.visibility = View.GONE
                    } else {
                        // An unsuccessful response usually has no parsed body
                        val errorBodyResponse = response.body()
                        // For a non-successful status the user sees no message: the reply is
                        // logged, and the loading view is hidden.
                        Log.e("zzzz", "onFailure: ${errorBodyResponse?.msg}")
                        binding.mainDialogLayout.loadingView.visibility = View.GONE
                    }
                }

                // Network or parsing errors hide the loading view and show the throwable's message
                // in a short toast.
                override fun onFailure(call: Call<ProductResponse>, t: Throwable) {
                    binding.mainDialogLayout.loadingView.visibility = View.GONE
                    Toast.makeText(this@ProductListActivity, t.message, Toast.LENGTH_SHORT).show()
                }
            })
    }
}
