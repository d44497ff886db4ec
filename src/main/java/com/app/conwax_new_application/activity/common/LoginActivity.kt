/*
 * Signs a user in by phone number and password, then opens a home screen chosen by the role the
 * server returns. onCreate sets up the views: the password starts masked, the Firebase Cloud
 * Messaging token is requested in the background, and the login button checks both fields before
 * sending them with that token through the Retrofit login call. When the reply's error field is
 * "0", the auth token and profile fields go into two private SharedPreferences files and onto the
 * shared singleton, the matching home activity starts, and this screen finishes. hideShowPassword
 * switches the masking and the eye icon together.
 */
package com.app.conwax_new_application.activity.common

import android.app.Service
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.app.conwax_new_application.R
import com.app.conwax_new_application.activity.dealer.DealerHomeActivity
import com.app.conwax_new_application.activity.salesman.SalesmanHomeActivity
import com.app.conwax_new_application.activity.worker.CreateNewWorkerActivity
import com.app.conwax_new_application.activity.worker.WorkerHomeActivity
import com.app.conwax_new_application.databinding.ActivityLoginBinding
import com.app.conwax_new_application.response.LoginResponse
import com.app.conwax_new_application.restApi.ApiInterface
import com.app.conwax_new_application.restApi.RetrofitClient
import com.app.conwax_new_application.utils.ServerData.Companion.singleton
import com.google.firebase.messaging.FirebaseMessaging
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoginActivity : AppCompatActivity() {
    lateinit var binding: ActivityLoginBinding
    /**
     * Set when the FCM token task completes; a login tap before that, or after the task failed,
     * sends an empty token.
     */
    private var token : String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        singleton.setStatusBarColor(window,ContextCompat.getColor(this@LoginActivity,R.color.colorPrimary))

        // These two lines set the starting state: the "visible" icon goes with the shared
        // PasswordTransformationMethod instance, and hideShowPassword compares against that same
        // instance to tell which state the field is in.
        findViewById<ImageView>(R.id.hideShowPass).setImageResource(R.drawable.visible)
        binding.edPassword.transformationMethod = PasswordTransformationMethod.getInstance()

        // Opens worker registration and passes "Login" as the isFrom extra.
        binding.txtCreateNewKarigar.setOnClickListener{
            startActivity(Intent(this@LoginActivity,CreateNewWorkerActivity::class.java)
                .putExtra("isFrom","Login"))
        }

        // The token request runs asynchronously and its listener only writes the field, so the
        // login click sends whatever value the field holds at the moment of the tap.
        FirebaseMessaging.getInstance().token.addOnCompleteListener {
            if (!it.isSuccessful) {
                Log.e("zzzz", "Fetching FCM registration token failed", it.exception)
                // result on a failed task throws, so the token stays empty.
                return@addOnCompleteListener
            }
            token = it.result
        }

        binding.crdBtnLogin.setOnClickListener {
            hideKeyboard(it)
            // Only one error is shown per tap, because the phone field is checked before the
            // password field. Neither check trims, so a field holding only spaces passes.
            if (binding.edPhoneNo.text.toString().isEmpty()){
                binding.edPhoneNo.error="Please Enter Phone No..!"
            }else if (binding.edPassword.text.toString().isEmpty()){
                binding.edPassword.error="Please Enter Password..!"
            }else{

                // Every outcome hides this overlay again: success, a non-"0" error code, a non-2xx
                // reply and a network failure.
                binding.mainDialogLayout.loadingView.visibility = View.VISIBLE

                val apiInterface = RetrofitClient.getInstance().create(ApiInterface::class.java)
                // enqueue runs the request off the main thread, and Retrofit on Android delivers
                // onResponse and onFailure on the main thread. That is why the callbacks can touch
                // views directly.
                apiInterface.userLogin(binding.edPhoneNo.text.toString(),binding.edPassword.text.toString(),token).enqueue(object :
                    Callback<LoginResponse> {
                    override fun onResponse(
                        call: Call<LoginResponse?>,
                        response: Response<LoginResponse?>
                    ) {
                        // isSuccessful only means an HTTP 2xx status. A rejected login still
                        // arrives here and is told apart by the error field.
                        if (response.isSuccessful){
                            val responseData = response.body()!!

                            // "0" means the login was accepted. Any other value shows the server's
                            // msg as a toast and leaves the user on this screen to retry.
                            if (responseData.error == "0") {
                                // The auth token is saved under "userToken" in the file named by
                                // singleton.userTokenKey and also copied to
                                // singleton.userTokenValue for in-memory use. apply() writes to
                                // disk asynchronously.
                                val sharedPreferencesUserToken : SharedPreferences = getSharedPreferences(singleton.userTokenKey, MODE_PRIVATE)
                                val userTokenData: SharedPreferences.Editor = sharedPreferencesUserToken.edit()
                                userTokenData.putString("userToken",responseData.token)
                                userTokenData.apply()
                                singleton.userTokenValue = responseData.token

                                // NotificationActivity reads role_id back from this same file to
                                // pick a home screen.
                                val sharedPreferencesLoginData: SharedPreferences = getSharedPreferences(singleton.userLoginKey, MODE_PRIVATE)
                                val autoLoginData: SharedPreferences.Editor = sharedPreferencesLoginData.edit()
                                autoLoginData.putString("id",responseData.response.id)
                                autoLoginData.putString("name",responseData.response.name)
                                autoLoginData.putString("mobile_num",responseData.response.mobile_num)
                                autoLoginData.putString("email",responseData.response.email)
                                autoLoginData.putString("role_id",responseData.response.role_id)
                                autoLoginData.putString("warehouse_id",responseData.response.warehouse_id)
                                autoLoginData.apply()

                                singleton.logedUser = responseData.response

                                // Role "3" opens the salesman home, "5" the dealer home and "6"
                                // the worker home. For any other role_id no home screen starts,
                                // but the toast and finish() below still run.
                                when(responseData.response.role_id){
                                    "3" ->{
                                        startActivity(Intent(this@LoginActivity, SalesmanHomeActivity::class.java))
                                    }
                                    "5" ->{
                                        startActivity(Intent(this@LoginActivity, DealerHomeActivity::class.java))
                                    }
                                    "6" ->{
                                        startActivity(Intent(this@LoginActivity, WorkerHomeActivity::class.java))
                                    }
                                }

                                Toast.makeText(this@LoginActivity, responseData.msg, Toast.LENGTH_SHORT).show()
                                // Finishing takes the login screen off the back stack, so pressing
                                // back on the home screen does not return here.
                                finish()
                            }else{
                                Toast.makeText(this@LoginActivity, responseData.msg, Toast.LENGTH_SHORT).show()
                            }
                            binding.mainDialogLayout.loadingView.visibility = View.GONE
                        }
                        else {
                            // A non-2xx reply has no usable body, so the HTTP status message is
                            // shown instead.
                            Log.e("zzzz", "onFailure: ${response.message()}")
                            Toast.makeText(this@LoginActivity, response.message(), Toast.LENGTH_SHORT).show()
                            binding.mainDialogLayout.loadingView.visibility = View.GONE
                        }
                    }

                    // Retrofit calls this when no HTTP response was produced, such as a network
                    // error, or when the reply could not be converted.
                    override fun onFailure(call: Call<LoginResponse?>, t: Throwable) {
                        binding.mainDialogLayout.loadingView.visibility = View.GONE
                        Toast.makeText(this@LoginActivity, t.message, Toast.LENGTH_SHORT).show()
                        Log.e("zzzz", "onFailure: ${t.message}")
                    }
                })
            }
        }
    }
//function to hide the keyboard
    private fun hideKeyboard(view: View) {
        // Dismisses the soft keyboard through the window of the tapped view, with no extra flags.
        val inputMethodManager: InputMethodManager = view.context.getSystemService(Service.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun hideShowPassword(view : View){
        if (view.id == R.id.hideShowPass){
            // The comparison is by identity with the shared instance from getInstance(). For
            // example, on the first tap the field holds the password instance, so it switches to
            // HideReturnsTransformationMethod, which shows plain text, and the icon becomes
            // "unvisible". The next tap reverses this.
            if(binding.edPassword.transformationMethod == PasswordTransformationMethod.getInstance()) {
                (view as ImageView).setImageResource(R.drawable.unvisible)
                binding.edPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
                // Puts the caret after the last character, for example at index 6 for a
                // six-character password, after the display mode changes.
                placeCursorToEnd(binding.edPassword)

            }else{
                (view as ImageView).setImageResource(R.drawable.visible)
                binding.edPassword.transformationMethod = PasswordTransformationMethod.getInstance()
                placeCursorToEnd(binding.edPassword)
            }
        }
    }
    private fun placeCursorToEnd(editText : EditText) {
        editText.setSelection(editText.text.length)
    }
}
