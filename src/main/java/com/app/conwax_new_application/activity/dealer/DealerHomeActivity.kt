/*
 * Builds the dealer's home screen: a navigation drawer, a dashboard, and buttons that open the
 * dealer's other screens. onCreate fills the header from the stored login data and wires every
 * click listener. When online, it also loads the brochure list and the image slider once. onResume
 * reloads the stock preview, point total and order counts each time the screen comes to the front,
 * so these reflect changes made on other screens. Each request is queued with Retrofit and writes
 * into the shared binding from its callback. Logout asks the server first, then blanks the stored
 * session and restarts at the login screen.
 */
package com.app.conwax_new_application.activity.dealer

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.Toast
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import com.app.conwax_new_application.R
import com.app.conwax_new_application.activity.common.ChangePasswordActivity
import com.app.conwax_new_application.activity.common.LoginActivity
import com.app.conwax_new_application.activity.common.NotificationActivity
import com.app.conwax_new_application.activity.common.PointsListActivity
import com.app.conwax_new_application.activity.common.ProductListActivity
import com.app.conwax_new_application.activity.common.ViewPdfActivity
import com.app.conwax_new_application.activity.common.adapter.RcvPdfListAdapter
import com.app.conwax_new_application.activity.worker.CreateNewWorkerActivity
import com.app.conwax_new_application.databinding.ActivityDealerHomeBinding
import com.app.conwax_new_application.models.Broucher
import com.app.conwax_new_application.models.Order
import com.app.conwax_new_application.models.Stock
import com.app.conwax_new_application.response.ApiResponse
import com.app.conwax_new_application.response.BroucherResponse
import com.app.conwax_new_application.response.PointResponse
import com.app.conwax_new_application.response.SentOrderResponse
import com.app.conwax_new_application.response.SliderResponse
import com.app.conwax_new_application.response.StockResponse
import com.app.conwax_new_application.restApi.ApiInterface
import com.app.conwax_new_application.restApi.RetrofitClient
import com.app.conwax_new_application.utils.InternetBottomSheetDialog
import com.app.conwax_new_application.utils.InternetConnection
import com.app.conwax_new_application.utils.ServerData
import com.codebyashish.autoimageslider.Enums.ImageScaleType
import com.codebyashish.autoimageslider.Models.ImageSlidesModel
import retrofit2.Call
import retrofit2.Callback

/**
 * Its only state is the binding and the drawer toggle. Every fetched value goes straight into
 * views and is not kept in fields.
 */
class DealerHomeActivity : AppCompatActivity() {
    /**
     * Assigned first thing in onCreate, before any request is queued. Every callback below reads
     * it, so it must be set before the first call to getPdfList or getSliderList.
     */
    lateinit var binding : ActivityDealerHomeBinding
    /**
     * Nullable but always set in onCreate before it is used. The !! reads that follow rely on this
     * order.
     */
    private var drawerToggle: ActionBarDrawerToggle? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDealerHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ServerData.singleton.setStatusBarColor(window, ContextCompat.getColor(this@DealerHomeActivity,R.color.colorPrimary))

        // The toggle is built without a toolbar, so it only tracks the drawer's open and closed
        // state. The menu icon below opens the drawer by hand.
        drawerToggle = ActionBarDrawerToggle(this@DealerHomeActivity,binding.drawer,R.string.drawer_open,R.string.drawer_close)
        binding.drawer.addDrawerListener(drawerToggle!!)
        // syncState is posted so it runs after the current layout pass, once the drawer's restored
        // open or closed state is known.
        binding.drawer.post { drawerToggle!!.syncState() }

        // Missing keys fall back to an empty string, so the header shows blank text rather than
        // failing when no login data is stored. These are the same keys the logout branch later
        // blanks.
        val sharedPreferences = getSharedPreferences(ServerData.singleton.userLoginKey,Context.MODE_PRIVATE)
        val userName = sharedPreferences.getString("name","")
        val userMoNo = sharedPreferences.getString("mobile_num","")

        // The stored name appears twice: in the dashboard's role line and in the drawer header.
        binding.contentDealerHome.txtRole.text = userName
        binding.txtName.text = userName
        binding.txtMoNo.text = userMoNo

        binding.contentDealerHome.ivMenu.setOnClickListener {
            binding.drawer.openDrawer(GravityCompat.START)
        }

        binding.contentDealerHome.ivNotification.setOnClickListener {
            // The extra isFrom = "Home" is passed as is. What it changes is up to the receiving
            // screen.
            startActivity(Intent(this@DealerHomeActivity,NotificationActivity::class.java)
                .putExtra("isFrom","Home"))
        }

        // Logout runs in two steps. The drawer closes and a confirmation dialog appears, and only
        // the positive button sends the request. "No" just dismisses the dialog.
        binding.llLogout.setOnClickListener {
            binding.drawer.closeDrawer(GravityCompat.START)
            val builder : AlertDialog.Builder = AlertDialog.Builder(this@DealerHomeActivity)
            builder.setTitle("Log Out")
            builder.setMessage("Are you sure to log out from Application?")
            builder.setNegativeButton("No") { dialog: DialogInterface, which: Int -> dialog.dismiss() }
            builder.setPositiveButton("Yes, Log Out",DialogInterface.OnClickListener { dialog, which ->
                binding.contentDealerHome.mainDialogLayout.loadingView.visibility = View.VISIBLE
                val retrofit = RetrofitClient.getInstance()
                val apiInterface = retrofit.create(ApiInterface::class.java)

                val call = apiInterface.logout()
                call.enqueue(object : Callback<ApiResponse>{
                    override fun onResponse(
                        call: Call<ApiResponse>,
                        response: retrofit2.Response<ApiResponse>
                    ) {
                        if (response.isSuccessful){
                            val apiResponse = response.body()
                            // The body's error field picks the branch. Zero means the server
                            // accepted the logout; any other value keeps the session and shows
                            // msg.
                            val responseCode = apiResponse!!.error
                            if (responseCode == 0){
                                // Clearing is done only when the server reports error == 0. On any
                                // other code the user stays logged in, nothing is cleared, and the
                                // server's message is shown.
                                val sharedPreferences = this@DealerHomeActivity.getSharedPreferences(ServerData.singleton.userTokenKey,
                                    Context.MODE_PRIVATE)
                                val editor: SharedPreferences.Editor = sharedPreferences.edit()
                                // The token is blanked rather than removed, so the key stays
                                // present with an empty value.
                                editor.putString("userToken", "")
                                editor.apply()

                                //Remove Logged in user data
                                val sharedPreferencesUser = this@DealerHomeActivity.getSharedPreferences(
                                    ServerData.singleton.userLoginKey,
                                    Context.MODE_PRIVATE)
                                val editorUser: SharedPreferences.Editor = sharedPreferencesUser.edit()
                                // Every stored user field is overwritten with an empty string,
                                // including the name and mobile_num that onCreate reads for the
                                // header.
                                editorUser.putString("id", "")
                                editorUser.putString("name", "")
                                editorUser.putString("mobile_num", "")
                                editorUser.putString("email", "")
                                editorUser.putString("role_id", "")
                                editorUser.putString("warehouse_id", "")
                                editorUser.apply()

                                // The in-memory copies on the singleton are cleared as well, so
                                // the old session does not outlive the stored one while the
                                // process is alive.
                                val serverData = ServerData.singleton
                                serverData.userTokenValue = ""
                                serverData.logedUser = null

                                val intent = Intent(this@DealerHomeActivity,LoginActivity::class.java)
                                // CLEAR_TASK together with NEW_TASK finishes every activity in the
                                // current task. Back from the login screen therefore cannot return
                                // to this screen.
                                intent.flags =  Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                this@DealerHomeActivity.startActivity(intent)
                                // The dialog is dismissed only after the login screen has been
                                // started.
                                dialog.dismiss()
                                binding.contentDealerHome.mainDialogLayout.loadingView.visibility = View.GONE
                            } else {
                                binding.contentDealerHome.mainDialogLayout.loadingView.visibility = View.GONE
                                Toast.makeText(this@DealerHomeActivity, apiResponse.msg, Toast.LENGTH_SHORT).show()
                            }
                        }else{
                            // A non-2xx logout response is logged and its status text shown.
                            binding.contentDealerHome.mainDialogLayout.loadingView.visibility = View.GONE
                            Toast.makeText(this@DealerHomeActivity, response.message(), Toast.LENGTH_SHORT).show()
                            Log.e("zzzz", "onFailure: "+(response.body()?.msg ?: response.message()) )
                        }
                    }
                    // A transport failure, meaning no HTTP response at all, hides the overlay and
                    // shows the exception message as a toast. The session is left untouched.
                    override fun onFailure(call: Call<ApiResponse>, t: Throwable) {
                        binding.contentDealerHome.mainDialogLayout.loadingView.visibility = View.GONE
                        Toast.makeText(this@DealerHomeActivity, t.message, Toast.LENGTH_SHORT).show()
                        Log.e("zzzz", "onFailure: "+t.message)
                    }
                })
            })
            val myDialog = builder.create()
            myDialog.show()
        }

        // Closes the drawer first so it is shut when the user comes back from the password screen.
        binding.llChangePassword.setOnClickListener{
            binding.drawer.closeDrawer(GravityCompat.START)
            startActivity(Intent(this@DealerHomeActivity, ChangePasswordActivity::class.java))
        }

        binding.llSupport.setOnClickListener{
            binding.drawer.closeDrawer(GravityCompat.START)
            // The support dialog uses a custom layout. The window background is made transparent
            // so only the layout's own shape shows, and the title feature is removed before
            // show().
            val builder = AlertDialog.Builder(this@DealerHomeActivity)
            val inflater = layoutInflater
            val dialogView: View = inflater.inflate(R.layout.dialog_contact_support_layout, null)
            builder.setCancelable(true)
            builder.setView(dialogView)

            val cardOkay = dialogView.findViewById<androidx.cardview.widget.CardView>(R.id.cardOkay)

            val alertDialog = builder.create()
            // cardOkay is the layout's own dismiss button. Because the builder is cancelable, Back
            // or a tap outside also closes the dialog.
            cardOkay.setOnClickListener { alertDialog.dismiss() }

            alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            alertDialog.show()
        }

        // Brochures and slider images are fetched only here, once per creation. If the device is
        // offline at this point, onResume does not retry them; it reloads only stock, points and
        // orders.
        if (InternetConnection.checkConnection(this@DealerHomeActivity)){
            getPdfList()
            getSliderList()
        } else {
            val internetBottomSheetDialog  = InternetBottomSheetDialog.getInstance()
            // The sheet is not cancelable, so the user cannot dismiss it by hand. The tag "Dialog"
            // is what onResume looks up to avoid showing a second sheet.
            internetBottomSheetDialog.isCancelable = false
            internetBottomSheetDialog.show(supportFragmentManager,"Dialog")
        }

        binding.contentDealerHome.txtViewProducts.setOnClickListener {
            startActivity(Intent(this@DealerHomeActivity, ProductListActivity::class.java))
        }

        // Both this link and the point-statement row below open the same points list.
        binding.contentDealerHome.txtViewPoints.setOnClickListener {
            startActivity(Intent(this@DealerHomeActivity, PointsListActivity::class.java))
        }

        binding.contentDealerHome.txtViewAll.setOnClickListener {
            // The dashboard previews at most three stock items, and this link opens the full stock
            // list.
            startActivity(Intent(this@DealerHomeActivity, CurrentStockListActivity::class.java))
        }

        binding.contentDealerHome.llPointStatement.setOnClickListener {
            startActivity(Intent(this@DealerHomeActivity, PointsListActivity::class.java))
        }

        // Opens worker creation with isFrom = "Dealer".
        binding.contentDealerHome.txtAddKarigar.setOnClickListener{
            startActivity(Intent(this@DealerHomeActivity, CreateNewWorkerActivity::class.java)
                .putExtra("isFrom","Dealer"))
        }

        // Every order shortcut opens the same list screen and differs only in the status extra. ""
        // is passed here, while "1", "2" and "3" below match the status codes that getOrderList
        // counts as queued, approved and dispatched. dealerId is always passed blank.
        binding.contentDealerHome.llCreateOrders.setOnClickListener{
            startActivity(Intent(this@DealerHomeActivity, SentOrderListActivity::class.java)
                .putExtra("status","")
                .putExtra("dealerId",""))
        }
        binding.contentDealerHome.queuedOrders.setOnClickListener{
            startActivity(Intent(this@DealerHomeActivity, SentOrderListActivity::class.java)
                .putExtra("status","1")
                .putExtra("dealerId",""))
        }
        binding.contentDealerHome.approvedOrder.setOnClickListener{
            startActivity(Intent(this@DealerHomeActivity, SentOrderListActivity::class.java)
                .putExtra("status","2")
                .putExtra("dealerId",""))
        }
        binding.contentDealerHome.dispatchedOrder.setOnClickListener{
            startActivity(Intent(this@DealerHomeActivity, SentOrderListActivity::class.java)
                .putExtra("status","3")
                .putExtra("dealerId",""))
        }

        // Sell orders have their own list screen and take no extras.
        binding.contentDealerHome.llSellOrders.setOnClickListener {
            startActivity(Intent(this@DealerHomeActivity, SellOrderListActivity::class.java))
        }
        // Asked last, after the whole screen has been set up.
        getNotificationPermission()
    }

    /**
     * Loads the brochure list into the drawer's RecyclerView. A new adapter is built on every
     * successful reply, replacing any previous one.
     */
    private fun getPdfList() {
        val retrofit = RetrofitClient.getInstance()
        val apiInterface = retrofit.create(ApiInterface::class.java)

        val call = apiInterface.broucherIndex()
        call.enqueue(object : Callback<BroucherResponse>{
            override fun onResponse(
                call: Call<BroucherResponse>,
                response: retrofit2.Response<BroucherResponse>
            ) {
                if (response.isSuccessful){
                    val apiResponse = response.body()
                    val responseList = apiResponse!!.response

                    val pdfListAdapter = RcvPdfListAdapter(this@DealerHomeActivity,responseList,object : RcvPdfListAdapter.OnPdfClickListner{
                        override fun onPdfClick(
                            position: Int,
                            broucher: Broucher
                        ) {
                            // Clicking a brochure closes the drawer and opens the viewer. The link
                            // is baseUrl with the item's file path appended, so file must be a
                            // path relative to that base.
                            binding.drawer.closeDrawer(GravityCompat.START)
                            startActivity(Intent(this@DealerHomeActivity, ViewPdfActivity::class.java)
                                .putExtra("link", ServerData.singleton.baseUrl+broucher.file))
                        }
                    })
                    binding.rcvPdfListContainer.setHasFixedSize(true)
                    binding.rcvPdfListContainer.adapter = pdfListAdapter
                    // The view cache is sized to the full item count, so each row's view is kept
                    // once created and scrolling back does not rebind it.
                    binding.rcvPdfListContainer.setItemViewCacheSize(pdfListAdapter.itemCount)
                }else{
                    // A non-2xx reply is only logged, and the drawer list stays as it was.
                    Log.e("zzzz", "onFailure: "+(response.body()?.msg ?: response.message()) )
                }
            }
            // A transport failure shows a toast.
            override fun onFailure(call: Call<BroucherResponse>, t: Throwable) {
                Toast.makeText(this@DealerHomeActivity, t.message, Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Fills up to three preview cards from the current stock. Each card shows the item name, the
     * quantity and the pack count. The whole section is hidden when the list is empty.
     */
    private fun getStocks() {
        val retrofit = RetrofitClient.getInstance()
        val apiInterface = retrofit.create(ApiInterface::class.java)

        val call = apiInterface.currentStock()
        call.enqueue(object : Callback<StockResponse>{
            override fun onResponse(
                call: Call<StockResponse>,
                response: retrofit2.Response<StockResponse>
            ) {
                if (response.isSuccessful){
                    val apiResponse = response.body()
                    val responseList: ArrayList<Stock> = apiResponse!!.response
                    // An empty list hides the section, and none of the branches below match. The
                    // cards keep whatever text an earlier reply left in them.
                    if (responseList.size == 0){
                        binding.contentDealerHome.rlAvailableStock.visibility = View.GONE
                    } else {
                        binding.contentDealerHome.rlAvailableStock.visibility = View.VISIBLE
                    }

                    // The branches are tested from the largest count down. With more than three
                    // items only the first three are used; for example, five items still fill
                    // exactly three cards.
                    if (responseList.size >= 3){
                        binding.contentDealerHome.crdStock1.visibility = View.VISIBLE
                        binding.contentDealerHome.crdStock2.visibility = View.VISIBLE
                        binding.contentDealerHome.crdStock3.visibility = View.VISIBLE

                        binding.contentDealerHome.txtPrdName1.text = responseList[0].product.item_name
                        binding.contentDealerHome.txtPrdName2.text = responseList[1].product.item_name
                        binding.contentDealerHome.txtPrdName3.text = responseList[2].product.item_name

                        // The quantity is shown with the "Qty : " prefix and formatted as the
                        // value's default string.
                        binding.contentDealerHome.txtPrdQty1.text = "Qty : " + responseList[0].qty
                        binding.contentDealerHome.txtPrdQty2.text = "Qty : " + responseList[1].qty
                        binding.contentDealerHome.txtPrdQty3.text = "Qty : " + responseList[2].qty

                        // Packs = stock quantity divided by the product's pack size, shown as a
                        // float. For example, qty 25 with pack 10 gives "Pack : 2.5". A product
                        // with no pack leaves the value blank. A pack of 0 gives Infinity or NaN
                        // instead of throwing, because this is float division.
                        val packOne = responseList[0].product.pack?.let { responseList[0].qty.toFloat()/ it.toFloat() } ?: ""
                        val packTwo = responseList[1].product.pack?.let { responseList[1].qty.toFloat()/ it.toFloat() } ?: ""
                        val packThree = responseList[2].product.pack?.let { responseList[2].qty.toFloat()/ it.toFloat() } ?: ""

                        binding.contentDealerHome.txtPrdPack1.text = "Pack : " +packOne
                        binding.contentDealerHome.txtPrdPack2.text = "Pack : " +packTwo
                        binding.contentDealerHome.txtPrdPack3.text = "Pack : " +packThree
                    } else  if (responseList.size >= 2){
                        binding.contentDealerHome.crdStock1.visibility = View.VISIBLE
                        binding.contentDealerHome.crdStock2.visibility = View.VISIBLE
                        binding.contentDealerHome.crdStock3.visibility = View.GONE

                        binding.contentDealerHome.txtPrdName1.text = responseList[0].product.item_name
                        binding.contentDealerHome.txtPrdName2.text = responseList[1].product.item_name

                        binding.contentDealerHome.txtPrdQty1.text = "Qty : " + responseList[0].qty
                        binding.contentDealerHome.txtPrdQty2.text = "Qty : " + responseList[1].qty

                        val packOne = responseList[0].product.pack?.let { responseList[0].qty.toFloat()/ it.toFloat() } ?: ""
                        val packTwo = responseList[1].product.pack?.let { responseList[1].qty.toFloat()/ it.toFloat() } ?: ""

                        binding.contentDealerHome.txtPrdPack1.text = "Pack : " +packOne
                        binding.contentDealerHome.txtPrdPack2.text = "Pack : " +packTwo
                    } else   if (responseList.size >= 1){
                        binding.contentDealerHome.crdStock1.visibility = View.VISIBLE
                        binding.contentDealerHome.crdStock2.visibility = View.GONE
                        binding.contentDealerHome.crdStock3.visibility = View.GONE

                        binding.contentDealerHome.txtPrdName1.text = responseList[0].product.item_name
                        binding.contentDealerHome.txtPrdQty1.text = "Qty : " + responseList[0].qty

                        val packOne = responseList[0].product.pack?.let { responseList[0].qty.toFloat()/ it.toFloat() } ?: ""

                        binding.contentDealerHome.txtPrdPack1.text = "Pack : " +packOne
                    }
                }else{
                    // A non-2xx reply is only logged, so the cards keep their earlier state.
                    Log.e("zzzz", "onFailure: "+(response.body()?.msg ?: response.message()) )
                }
            }
            override fun onFailure(call: Call<StockResponse>, t: Throwable) {
                Toast.makeText(this@DealerHomeActivity, t.message, Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Fetches the dealer's point total and writes it into the dashboard as the server sends it.
     */
    private fun getPointStatement() {
        val retrofit = RetrofitClient.getInstance()
        val apiInterface = retrofit.create(ApiInterface::class.java)

        // Both query arguments are passed as empty strings.
        val call = apiInterface.pointsIndex("","")
        call.enqueue(object : Callback<PointResponse>{
            override fun onResponse(
                call: Call<PointResponse>,
                response: retrofit2.Response<PointResponse>
            ) {
                // The whole Response object is logged on every reply, successful or not.
                Log.e("zzzz", "onResponse: "+response)
                if (response.isSuccessful){
                    val apiResponse = response.body()
                    // total_points is shown exactly as the server sends it, with no formatting.
                    binding.contentDealerHome.txtPoints.text = apiResponse!!.total_points
                }else{
                    Log.e("zzzz", "onFailure: "+(response.body()?.msg ?: response.message()) )
                }
            }

            override fun onFailure(call: Call<PointResponse>, t: Throwable) {
                Toast.makeText(this@DealerHomeActivity, t.message, Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Counts the dealer's orders by status for the three dashboard counters. The counters start at
     * 0 on every call, so repeated resumes replace the totals instead of adding to them.
     */
    private fun getOrderList(){
        val retrofit = RetrofitClient.getInstance()
        val apiInterface = retrofit.create(ApiInterface::class.java)
        val call = apiInterface.orderIndex()
        call.enqueue(object : Callback<SentOrderResponse>{
            override fun onResponse(
                call: Call<SentOrderResponse>,
                response: retrofit2.Response<SentOrderResponse>
            ) {
                if (response.isSuccessful){
                    var queue = 0
                    var approved = 0
                    var dispatched = 0
                    val orderResponse = response.body()!!
                    val orderList: ArrayList<Order> = orderResponse.response
                    if(orderList.size>0){
                        for (order in orderList){
                            // Status "1" counts as queued and "2" as approved. Both "3" and "4"
                            // count as dispatched, and any other status is ignored. For example,
                            // statuses 1, 2, 3, 4 and 5 give queued 1, approved 1 and dispatched
                            // 2.
                            when (order.status){
                                "1" -> queue += 1
                                "2" -> approved += 1
                                "3" -> dispatched += 1
                                "4" -> dispatched += 1
                            }
                        }
                    }
                    // The counts are written even when the list is empty, so each counter then
                    // shows 0.
                    binding.contentDealerHome.txtCountQueue.text = queue.toString()
                    binding.contentDealerHome.txtCountApproved.text = approved.toString()
                    binding.contentDealerHome.txtCountDispatched.text = dispatched.toString()

                }else{
                    Log.e("zzzz", "onFailure: "+(response.body()?.msg ?: response.message()) )
                }
            }

            override fun onFailure(call: Call<SentOrderResponse>, t: Throwable) {
                Toast.makeText(this@DealerHomeActivity, t.message, Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Builds the dashboard image slider from the server's slide list.
     */
    private fun getSliderList() {
        val retrofit = RetrofitClient.getInstance()
        val apiInterface = retrofit.create(ApiInterface::class.java)

        val call = apiInterface.sliderIndex()
        call.enqueue(object : Callback<SliderResponse>{
            override fun onResponse(
                call: Call<SliderResponse>,
                response: retrofit2.Response<SliderResponse>
            ) {
                Log.e("zzzz", "onResponse: "+response.message() )
                if (response.isSuccessful){
                    val apiResponse = response.body()
                    val responseList = apiResponse!!.response
                    val imageList: ArrayList<ImageSlidesModel> = ArrayList()
                    for (items in responseList) {
                        imageList.add(
                            ImageSlidesModel(
                                ServerData.singleton.baseUrl + items.image,""
                            )
                        )
                    }
                    // The images are scaled with FIT. The default animation is set only after the
                    // list has been supplied.
                    binding.contentDealerHome.autoImageSlider.setImageList(imageList, ImageScaleType.FIT)
                    binding.contentDealerHome.autoImageSlider.setDefaultAnimation()
                }else{
                    // A non-2xx reply is only logged, and the slider stays empty.
                    Log.e("zzzz", "onFailure: "+(response.body()?.msg ?: response.message()) )
                }
            }

            override fun onFailure(call: Call<SliderResponse>, t: Throwable) {
                Toast.makeText(this@DealerHomeActivity, t.message, Toast.LENGTH_SHORT).show()
            }
        })
    }


    /**
     * Asks for the notification permission only when it is not already granted. The request uses
     * code 11, and this class does not read the user's answer.
     */
    private fun getNotificationPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.POST_NOTIFICATIONS), 11)
        }
    }

    /**
     * onResume also runs right after onCreate, so stock, points and orders load at launch and
     * again on every return to this screen. Each resume queues three new requests, and each reply
     * updates its own views independently of the others.
     */
    override fun onResume() {
        super.onResume()
        if (InternetConnection.checkConnection(this@DealerHomeActivity)){
            getStocks()
            getPointStatement()
            getOrderList()
        } else {
            // The sheet is shown only when none is showing yet, such as the one onCreate showed.
            if (supportFragmentManager.findFragmentByTag("Dialog") == null) {
                val internetBottomSheetDialog  = InternetBottomSheetDialog.getInstance()
                internetBottomSheetDialog.isCancelable = false
                internetBottomSheetDialog.show(supportFragmentManager,"Dialog")
            }
        }
    }
}
