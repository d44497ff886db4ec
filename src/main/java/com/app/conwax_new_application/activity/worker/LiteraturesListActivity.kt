/*
 * Fetches the brochure list from the server and opens a tapped brochure's PDF in a viewer screen.
 * onCreate inflates the binding, colours the status bar and wires the back button, then either
 * starts the fetch or, when offline, shows a bottom sheet that cannot be dismissed. getBrouchers
 * shows a loading overlay and enqueues the request. Its callback builds the list adapter on
 * success, and every callback branch hides the overlay again.
 */
package com.app.conwax_new_application.activity.worker

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.app.conwax_new_application.R
import com.app.conwax_new_application.activity.common.ViewPdfActivity
import com.app.conwax_new_application.activity.common.adapter.RcvPdfListAdapter
import com.app.conwax_new_application.databinding.ActivityLiteraturesListBinding
import com.app.conwax_new_application.models.Broucher
import com.app.conwax_new_application.response.BroucherResponse
import com.app.conwax_new_application.restApi.ApiInterface
import com.app.conwax_new_application.restApi.RetrofitClient
import com.app.conwax_new_application.utils.InternetBottomSheetDialog
import com.app.conwax_new_application.utils.InternetConnection
import com.app.conwax_new_application.utils.ServerData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LiteraturesListActivity : AppCompatActivity() {
    /**
     * Set at the start of onCreate, before the request is enqueued, so the callbacks that read it
     * later always find it initialised.
     */
    private lateinit var binding: ActivityLiteraturesListBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLiteraturesListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ServerData.singleton
            .setStatusBarColor(window, ContextCompat.getColor(this, R.color.colorPrimary))
        binding.ivBack.setOnClickListener {
            finish()
        }
        // Only one branch runs: offline, no request is made and the list stays empty behind the
        // sheet.
        if (InternetConnection.checkConnection(this@LiteraturesListActivity)) {
            getBrouchers()
        } else {
            val internetBottomSheetDialog = InternetBottomSheetDialog.getInstance()
            internetBottomSheetDialog.setCancelable(false)
            internetBottomSheetDialog.show(supportFragmentManager, "Dialog")
        }
    }

    private fun getBrouchers() {
        // Shown before enqueueing; each of the three callback branches below sets it back to GONE.
        binding.mainDialogLayout.loadingView.visibility = View.VISIBLE
        val apiInterface = RetrofitClient.getInstance().create(ApiInterface::class.java)
        // Retrofit's enqueue runs the call off the main thread and, on Android, delivers
        // onResponse or onFailure on the main thread, which is why the callbacks change views
        // directly.
        apiInterface.broucherIndex()
            .enqueue(object : Callback<BroucherResponse> {
                override fun onResponse(
                    call: Call<BroucherResponse>,
                    response: Response<BroucherResponse>
                ) {
                    // True only for HTTP 2xx codes; a 404 or 500 lands in the else branch, not in
                    // onFailure.
                    if (response.isSuccessful) {
                        val responseList = response.body()!!.response
                        val rcvPdfListAdapter = RcvPdfListAdapter(
                            this@LiteraturesListActivity,
                            responseList,
                            object : RcvPdfListAdapter.OnPdfClickListner {
                                override fun onPdfClick(position: Int , broucher: Broucher) {
                                    // The viewer gets the full address under the key "link",
                                    // formed by prefixing the server base URL to the brochure's
                                    // file path, so a base of "S/" and a file of "docs/a.pdf" give
                                    // "S/docs/a.pdf".
                                    startActivity(
                                        Intent(
                                            this@LiteraturesListActivity,
                                            ViewPdfActivity::class.java
                                        ).putExtra("link",
                                            ServerData.singleton.baseUrl + broucher.file
                                        )
                                    )
                                }
                            })
                        binding.rcvPdfListContainer.setHasFixedSize(true)
                        binding.rcvPdfListContainer.adapter = rcvPdfListAdapter
                        // Setting the cache size to the item count keeps every bound row instead
                        // of recycling it, so 12 brochures keep up to 12 row views.
                        binding.rcvPdfListContainer.setItemViewCacheSize(rcvPdfListAdapter.itemCount)
                        binding.mainDialogLayout.loadingView.visibility = View.GONE
                    } else {
                        binding.mainDialogLayout.loadingView.visibility = View.GONE
                        // Error responses carry no parsed body
                        Log.e("zzzz", "onFailure: " + response.body()?.msg)
                    }
                }

                // Network or parsing failures show the throwable's message.
                override fun onFailure(call: Call<BroucherResponse>, t: Throwable) {
                    binding.mainDialogLayout.loadingView.visibility = View.GONE
                    Toast.makeText(this@LiteraturesListActivity, t.message, Toast.LENGTH_SHORT)
                        .show()
                }
            })
    }
}
