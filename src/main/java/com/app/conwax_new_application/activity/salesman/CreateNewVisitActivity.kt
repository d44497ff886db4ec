/*
 * Records a visit by gathering state from several asynchronous sources into fields and reading
 * them all at once when Save is tapped. The refresh button runs permission check, then a one-shot
 * location fix, then geocoding, which fills lat, lng and address. The capture button creates a
 * temp file, hands its content URI to the camera, and the result callback turns that file into
 * visitFile and a scaled preview. The two selection dialogs each fetch a list over Retrofit.
 * Distributor must be chosen before dealer, because the dealer request reads distributorId at the
 * moment its dialog opens. Nothing is persisted, so any value not yet filled in is sent as it
 * stands.
 */
package com.app.conwax_new_application.activity.salesman

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.app.conwax_new_application.R
import com.app.conwax_new_application.activity.salesman.adapter.RcvDistributorListAdapter
import com.app.conwax_new_application.activity.worker.adapter.RcvDealerListAdapter
import com.app.conwax_new_application.databinding.ActivityCreateNewVisitBinding
import com.app.conwax_new_application.databinding.DialogDealerLayoutBinding
import com.app.conwax_new_application.databinding.DialogDistributorLayoutBinding
import com.app.conwax_new_application.models.Users
import com.app.conwax_new_application.response.ApiResponse
import com.app.conwax_new_application.response.DealerResponse
import com.app.conwax_new_application.response.DistributorResponse
import com.app.conwax_new_application.restApi.ApiInterface
import com.app.conwax_new_application.restApi.RetrofitClient
import com.app.conwax_new_application.utils.ServerData
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.OnTokenCanceledListener
import com.google.android.gms.tasks.Task

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Screen for recording a salesman's visit. It collects the device location and its geocoded
 * address, an optional camera photo, and the shop's details, then posts everything as one
 * multipart request. Picking a dealer (from the list the chosen distributor scopes) fills in the
 * shop name; neither id is sent.
 */
class CreateNewVisitActivity : AppCompatActivity() {
    /**
     * Inflated in onCreate before any listener is set, and read by every callback, including those
     * that fire after a network reply.
     */
    lateinit var binding: ActivityCreateNewVisitBinding
    /**
     * Assigned in onCreate; retriveLocation uses it, so it must be set before the refresh button
     * can be tapped.
     */
    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    /**
     * Null until the camera returns RESULT_OK. Save attaches an image part only when this is
     * non-null, and a later capture replaces it.
     */
    private var visitFile: File? = null
    /**
     * lat and lng stay empty strings until a location has been fetched, and address until it has
     * been geocoded. Save sends them as they are, so a visit saved before that carries empty
     * coordinates.
     */
    private var lat = ""
    private var lng = ""
    private var address = ""
    /**
     * Written only by the distributor dialog's click and read when the dealer dialog opens; until
     * a pick is made it is passed to dealerList as it stands.
     */
    var distributorId = ""
    /**
     * Stays -1 until a dealer row is clicked; it is set from the row's id with toInt(), which
     * throws NumberFormatException if that id is not numeric.
     */
    var dealerId = -1
    /**
     * Set by createImageFile just before the camera is launched and read in the launcher callback,
     * which receives only a result code, so the path has to be kept here between the two.
     */
    private var currentPhotoPath = ""

    /**
     * The binding must be inflated and set as content before any view listener is attached, and
     * the location client must exist before the refresh listener can call into it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreateNewVisitBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ServerData.singleton.setStatusBarColor(window, ContextCompat.getColor(this,R.color.colorPrimary))

        binding.ivBack.setOnClickListener { finish() }

        fusedLocationProviderClient =
            LocationServices.getFusedLocationProviderClient(this)


        // Only checks the device location settings and may prompt to enable them; no coordinates
        // are read until the refresh card is tapped.
        checkGPS()

        // Each tap goes through the permission check again, so a permission revoked while the
        // screen is open is requested anew rather than failing inside the location call.
        binding.crdRefresh.setOnClickListener { checkPermissions() }

        binding.edShopName.requestFocus()

        binding.selectUser.setOnClickListener{
            createSelectDealerDialog()
        }

        binding.txtDistributor.setOnClickListener{
            createSelectDistributorDialog()
        }

        binding.crdCapture.setOnClickListener {
            // Only a denied CAMERA permission triggers a request; the result for code 1112 is not
            // handled in onRequestPermissionsResult, so the camera opens on the next tap after the
            // permission is granted.
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_DENIED
            ) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.CAMERA),
                    1112
                )
            } else {
                dispatchTakePictureIntent()
            }
        }

        // Reads every field at tap time, so whatever location, photo and text exist right then are
        // what is posted.
        binding.save.setOnClickListener{
            hideKeyboard(it)
            // SimpleDateFormat without a Locale uses the default locale, giving day-month-year
            // with 24-hour time as the visit's timestamp.
            val sdf = SimpleDateFormat("dd-MM-yyyy HH:mm:ss")
            val currentDate = sdf.format(Date())
            // Shown here and hidden again in every branch of both callbacks below.
            binding.mainDialogLayout.loadingView.visibility = View.VISIBLE

            // Copying the mutable property into a local val lets Kotlin smart-cast it after the
            // null check.
            val file = visitFile
            var part: MultipartBody.Part? = null
            if (file != null) {
                val requestFile: RequestBody = file.asRequestBody("image/*".toMediaType())
                part = MultipartBody.Part.createFormData("image1", file.name, requestFile)
            }
            // A new ApiInterface proxy is created on every tap from the shared Retrofit instance.
            val retrofit = RetrofitClient.getInstance()
            val apiInterface = retrofit.create(ApiInterface::class.java)
            // The arguments are positional, so their order must match the parameter order declared
            // for createNewVisit.
            apiInterface.createNewVisit(lat,lng,address,binding.edShopName.text.toString(),binding.edOwnerName.text.toString(),
                currentDate,binding.edPerson.text.toString(),binding.edVisitorMoNo.text.toString(),binding.edReason.text.toString(),
                binding.edRemarks.text.toString(),binding.edNote.text.toString(),part).enqueue(object: Callback<ApiResponse>{
                override fun onResponse(
                    call: Call<ApiResponse>,
                    response: Response<ApiResponse>
                ) {
                    if (response.isSuccessful) {
                        // The loading view is hidden and the body's message shown; the screen is
                        // closed only when the body's error code is 0.
                        binding.mainDialogLayout.loadingView.visibility = View.GONE
                        val res = response.body()
                        Toast.makeText(this@CreateNewVisitActivity,res!!.msg,Toast.LENGTH_SHORT).show()
                        if (res.error == 0){
                            finish()
                        }
                    }else{
                        //response not successful
                        binding.mainDialogLayout.loadingView.visibility = View.GONE
                        // For a non-2xx reply, message() is the HTTP status message, not a message
                        // from the body.
                        Toast.makeText(this@CreateNewVisitActivity,response.message(),Toast.LENGTH_SHORT).show()
                        Log.e("zzzz", "onFailure: ${response.message()}", )
                    }
                }

                // Reached for network or conversion errors; the screen stays open with every field
                // kept, so the user can tap Save again.
                override fun onFailure(call: Call<ApiResponse>, t: Throwable) {
                    binding.mainDialogLayout.loadingView.visibility = View.GONE
                    Toast.makeText(this@CreateNewVisitActivity,t.message,Toast.LENGTH_SHORT).show()
                    Log.e("zzzz", "onFailure: ${t.message}", )
                }

            })
        }
    }

    /**
     * Registered as a property initializer, which runs at construction; registerForActivityResult
     * must be called before the activity reaches STARTED.
     */
    private val clickImageLauncher1: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // Only on RESULT_OK; a cancelled capture leaves any earlier visitFile and preview
                // unchanged.
                visitFile = File(currentPhotoPath)
                // Decodes the image sampled down to about the preview's size, so memory use does
                // not grow with the camera resolution. The upload still sends the full file.
                val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                // With inJustDecodeBounds set this pass allocates no pixels; it only fills
                // outWidth and outHeight.
                BitmapFactory.decodeFile(visitFile!!.absolutePath, options)
                // Example: a 4000 by 3000 photo and a 300 px wide preview give 3000 / 300 = 10,
                // which BitmapFactory rounds down to a power of two, 8. A 200 px image gives 0,
                // raised to 1 by maxOf.
                options.inSampleSize = maxOf(1, minOf(options.outWidth, options.outHeight) / binding.ivClickedImage.layoutParams.width)
                options.inJustDecodeBounds = false
                // Second pass decodes pixels at the sample size just chosen.
                val myBitmap = BitmapFactory.decodeFile(visitFile!!.absolutePath, options)
                binding.ivClickedImage.setImageBitmap(myBitmap)
            }
        }

    /**
     * If no activity resolves the capture intent, or the file cannot be created, nothing is
     * launched and the user sees no message.
     */
    private fun dispatchTakePictureIntent() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(packageManager) != null) {
            // Create the File where the photo should go
            var photoFile: File? = null
            try {
                photoFile = createImageFile()
            } catch (ex: IOException) {
                // Error occurred while creating the File
                Log.e("zzzz", "dispatchTakePictureIntent: ${ex.message}", )
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // The authority must match a FileProvider declared for the app; getUriForFile
                // throws IllegalArgumentException if the file lies outside the provider's
                // configured paths.
                val photoURI = FileProvider.getUriForFile(
                    this,
                    packageName + ".android.fileprovider",
                    photoFile
                )
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                // The result comes back in clickImageLauncher1, which reads currentPhotoPath set
                // by createImageFile above.
                clickImageLauncher1.launch(takePictureIntent)
            }
        }
    }

    /**
     * The file is created on disk before the camera runs, and the path is stored as a side effect,
     * so this must be called before the intent is launched.
     */
    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        val storageDir: File? =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(
            imageFileName,  /* prefix */
            ".jpg", /* suffix */
            storageDir /* directory */
        ).apply {
            // Remember the path so the captured image can be decoded later
            currentPhotoPath = absolutePath
        }
    }

    /**
     * Each tap builds a new dialog and sends a new request. The dialog is shown at once with its
     * loading view, and the adapter is attached only when the list arrives.
     */
    private fun createSelectDistributorDialog() {
        val builder = AlertDialog.Builder(this)
        val distributorBinding = DialogDistributorLayoutBinding.inflate(layoutInflater)
        builder.setView(distributorBinding.root)
        val customDialog = builder.create()

        // Reaches SearchView's inner text field through its appcompat id so its text and hint
        // colours can be changed.
        val searchEditText =
            distributorBinding.searchView.findViewById<View>(androidx.appcompat.R.id.search_src_text) as EditText

        searchEditText.setTextColor(ContextCompat.getColor(this, R.color.white))
        searchEditText.setHintTextColor(ContextCompat.getColor(this, R.color.white))

        distributorBinding.ivBack.setOnClickListener {
            customDialog.dismiss()
        }

        val retrofit = RetrofitClient.getInstance()
        val apiInterface = retrofit.create(ApiInterface::class.java)
        distributorBinding.loadingView.visibility = View.VISIBLE
        apiInterface.distributorList().enqueue(object : Callback<DistributorResponse> {
            override fun onResponse(
                call: Call<DistributorResponse>,
                response: Response<DistributorResponse>
            ) {
                if (response.isSuccessful) {
                    // !! throws if a successful reply has no body.
                    val responseBody = response.body()!!
                    val multipleUsers = responseBody.response
                    val multipleUsersListAdapter =
                        RcvDistributorListAdapter(this@CreateNewVisitActivity,
                            multipleUsers,
                            object : RcvDistributorListAdapter.OnUserClickListner {
                                override fun onUsersClick(position: Int, users: Users) {
                                    // Only the distributor id and label change here; any dealer
                                    // already picked and the shop name it filled in are left as
                                    // they are.
                                    distributorId = users.id
                                    binding.txtDistributor.text = users.name
                                    customDialog.dismiss()
                                }
                            })
                    distributorBinding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                        override fun onQueryTextSubmit(query: String?): Boolean {
                            return false
                        }

                        override fun onQueryTextChange(newText: String?): Boolean {
                            // Filtering is delegated to the adapter's Filter; returning false
                            // leaves SearchView's default handling in place.
                            multipleUsersListAdapter.filter.filter(newText)
                            return false
                        }

                    })
                    distributorBinding.rcvDistributorSelectionListContainer.setHasFixedSize(true)
                    distributorBinding.rcvDistributorSelectionListContainer.adapter = multipleUsersListAdapter
                    // Keeps as many off-screen row views as there are items at the time the list
                    // arrives, so rows are held rather than recycled.
                    distributorBinding.rcvDistributorSelectionListContainer.setItemViewCacheSize(multipleUsersListAdapter.itemCount)
                    distributorBinding.loadingView.visibility = View.GONE

                } else {
                    //response not successful
                    Log.e("zzzz", "onFailure: ${response.message()}")
                }
            }

            // Only a toast is shown; the dialog stays open.
            override fun onFailure(call: Call<DistributorResponse>, t: Throwable) {
                Toast.makeText(this@CreateNewVisitActivity, t.message, Toast.LENGTH_SHORT).show()
            }

        })

        builder.setCancelable(true)
        // Must come before show(), since window features cannot be requested once the content is
        // set.
        customDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        customDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        customDialog.window!!.setGravity(Gravity.CENTER)
        customDialog.setCanceledOnTouchOutside(true)
        customDialog.show()
    }

    /**
     * Works like the distributor dialog, but the list is requested with the distributorId held at
     * the moment this dialog opens.
     */
    private fun createSelectDealerDialog() {
        val builder = AlertDialog.Builder(this)
        val dealerBinding = DialogDealerLayoutBinding.inflate(layoutInflater)
        builder.setView(dealerBinding.root)
        val customDialog = builder.create()

        val searchEditText =
            dealerBinding.searchView.findViewById<View>(androidx.appcompat.R.id.search_src_text) as EditText

        searchEditText.setTextColor(ContextCompat.getColor(this, R.color.white))
        searchEditText.setHintTextColor(ContextCompat.getColor(this, R.color.white))

        dealerBinding.ivBack.setOnClickListener {
            customDialog.dismiss()
        }

        val retrofit = RetrofitClient.getInstance()
        val apiInterface = retrofit.create(ApiInterface::class.java)
        dealerBinding.loadingView.visibility = View.VISIBLE
        apiInterface.dealerList(distributorId).enqueue(object : Callback<DealerResponse> {
            override fun onResponse(
                call: Call<DealerResponse>,
                response: Response<DealerResponse>
            ) {
                if (response.isSuccessful) {
                    val responseBody = response.body()!!
                    val multipleUsers = responseBody.response
                    val multipleUsersListAdapter =
                        RcvDealerListAdapter(this@CreateNewVisitActivity,
                            multipleUsers,
                            object : RcvDealerListAdapter.OnUserClickListner {
                                override fun onUsersClick(position: Int, users: Users) {
                                    // The dealer's name, not its id, is what reaches the server,
                                    // through the shop name field below.
                                    dealerId = users.id.toInt()
                                    // The user can still edit the shop name after it is filled in;
                                    // Save reads whatever the field holds.
                                    binding.edShopName.setText(users.name)
                                    customDialog.dismiss()
                                }
                            })
                    dealerBinding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                        override fun onQueryTextSubmit(query: String?): Boolean {
                            return false
                        }

                        override fun onQueryTextChange(newText: String?): Boolean {
                            multipleUsersListAdapter.filter.filter(newText)
                            return false
                        }

                    })
                    dealerBinding.rcvDealerSelectionListContainer.setHasFixedSize(true)
                    dealerBinding.rcvDealerSelectionListContainer.adapter = multipleUsersListAdapter
                    dealerBinding.rcvDealerSelectionListContainer.setItemViewCacheSize(multipleUsersListAdapter.itemCount)
                    dealerBinding.loadingView.visibility = View.GONE

                } else {
                    //response not successful
                    Log.e("zzzz", "onFailure: ${response.message()}")
                }
            }

            override fun onFailure(call: Call<DealerResponse>, t: Throwable) {
                Toast.makeText(this@CreateNewVisitActivity, t.message, Toast.LENGTH_SHORT).show()
            }

        })

        builder.setCancelable(true)
        customDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        customDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        customDialog.window!!.setGravity(Gravity.CENTER)
        customDialog.setCanceledOnTouchOutside(true)
        customDialog.show()
    }

    /**
     * The 3000 ms request only describes the needs passed to the settings check; no location
     * updates are ever requested with it.
     */
    private fun checkGPS() {
        val locationRequest = LocationRequest.Builder(3000)
            .build()

        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)

        // Asks for the enable-location dialog to be shown whenever settings are not satisfied.
        builder.setAlwaysShow(true)

        val result: Task<LocationSettingsResponse> =
            LocationServices
                .getSettingsClient(this)
                .checkLocationSettings(builder.build())

        result.addOnSuccessListener {
            Log.e("zzzz", "onCreate: Success")
        }

        // Only resolvable failures prompt the user; any other failure is left without a message.
        result.addOnFailureListener { exception ->
            if (exception is ResolvableApiException) {
                try {
                    // Shows the dialog asking the user to turn on location
                    exception.startResolutionForResult(this, 11)
                } catch (sendEx: IntentSender.SendIntentException) {
                    sendEx.printStackTrace()
                }
            }
        }
    }

    /**
     * Only fine location is checked, but both fine and coarse are requested together under code
     * 11, which onRequestPermissionsResult matches.
     */
    private fun checkPermissions() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ), 11
            )
        } else {
            retriveLocation()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first result is read, which is fine location since it is first in the request
        // array; if just approximate location is granted, no fix is fetched.
        if (requestCode == 11 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            retriveLocation()
        }
    }

    @SuppressLint("MissingPermission")
    private fun retriveLocation() {
        // isCancellationRequested always returns false, so this token never cancels the request.
        val cancellationToken = object : CancellationToken() {
            override fun onCanceledRequested(listener: OnTokenCanceledListener) =
                CancellationTokenSource().token

            override fun isCancellationRequested() = false
        }

        // No failure listener is attached, so if the task fails the user gets no message.
        fusedLocationProviderClient.getCurrentLocation(
            LocationRequest.PRIORITY_HIGH_ACCURACY,
            cancellationToken
        )
            .addOnSuccessListener { location: Location? ->
                if (location == null) {
                    // A null location leaves lat, lng and address as they were before the tap.
                    Toast.makeText(this, "Cannot get location.", Toast.LENGTH_SHORT).show()
                } else {
                    setLocationData(location)
                    Log.e("zzzz", "retriveLocation: ${location.latitude}")
                }
            }
    }

    /**
     * Runs inside the location task's success listener; getAddress calls getFromLocation directly,
     * so the lookup blocks until it returns.
     */
    private fun setLocationData(location: Location) {
        val latitude = location.latitude
        val longitude = location.longitude
        // lat and lng are stored whether or not an address is found for them.
        lat = latitude.toString()
        lng = longitude.toString()
        // The lambda is called synchronously within getAddress, so the fields are set before this
        // method returns.
        Geocoder(this, Locale.getDefault()).getAddress(latitude, longitude) { adress ->
            if (adress != null) {
                // Only the first address line is shown and kept, and the text view and the field
                // are set to the same value.
                binding.txtAddress.text = adress.getAddressLine(0)
                address = adress.getAddressLine(0)
            } else {
                // An address found for an earlier fix does not belong to this one.
                binding.txtAddress.text = ""
                address = ""
                Log.e("zzzz", "setLocationData: Null")
            }
        }
    }

    /**
     * Both branches call the blocking getFromLocation and take at most one result. The try block
     * covers both, so on any API level an exception (no network, no geocoder service) is turned
     * into a null address.
     */
    fun Geocoder.getAddress(latitude: Double, longitude: Double, address: (Address?) -> Unit) {
        // Both branches pass a maximum of one result, and firstOrNull yields null for an empty or
        // null list.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                address(@Suppress("DEPRECATION") getFromLocation(latitude, longitude, 1)?.firstOrNull())
                return
            }
            address(@Suppress("DEPRECATION") getFromLocation(latitude, longitude, 1)?.firstOrNull())
        } catch (e: Exception) {
            address(null)
            Log.e("zzzz", "getAddress: ${e.message}")
        }
    }

    /**
     * Uses the clicked view's window token, so it closes whichever keyboard belongs to that
     * window.
     */
    private fun hideKeyboard(view: View) {
        val inputManager = view.context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
