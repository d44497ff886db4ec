/*
 * Hosts a form for changing the signed-in user's password. The save button checks the three fields
 * locally, sends them through the Retrofit API and shows the server's message. When the server
 * reports error 0, logout calls a second endpoint; if that also returns error 0, it blanks the
 * stored token and user fields in two shared-preference files, clears the in-memory session in
 * ServerData.singleton, and starts LoginActivity in a fresh task. A loading view from the included
 * dialog layout is shown while the password request runs and is hidden in each of its callbacks.
 */
package com.app.conwax_new_application.activity.common

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.app.conwax_new_application.R
import com.app.conwax_new_application.databinding.ActivityChangePasswordBinding
import com.app.conwax_new_application.response.ApiResponse
import com.app.conwax_new_application.restApi.ApiInterface
import com.app.conwax_new_application.restApi.RetrofitClient
import com.app.conwax_new_application.utils.ServerData

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ChangePasswordActivity : AppCompatActivity() {

    /**
     * Set in onCreate before any listener can fire. All view access goes through it, including
     * from the network callbacks.
     */
    lateinit var binding: ActivityChangePasswordBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChangePasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ServerData.singleton.setStatusBarColor(window, ContextCompat.getColor(
            this,
            R.color.colorPrimary
        ))

        binding.ivBack.setOnClickListener {
            finish()
        }

        // Checks run in the order old, new, confirm. The first empty field gets an inline error
        // and ends the click, so only one error shows at a time. Only emptiness is tested, so a
        // field of spaces passes.
        binding.save.setOnClickListener {
            if (binding.edOldPassword.text.toString().isEmpty()){
                binding.edOldPassword.error = "OLD Password..!"
                return@setOnClickListener
            }
            if (binding.edNewPassword.text.toString().isEmpty()){
                binding.edNewPassword.error = "NEW Password..!"
                return@setOnClickListener
            }
            if (binding.edConfirmPassword.text.toString().isEmpty()){
                binding.edConfirmPassword.error = "Confirm Password..!"
                return@setOnClickListener
            }


            val newPass=binding.edNewPassword.text.toString()
            val confirmPass=binding.edConfirmPassword.text.toString()

            // The comparison is exact and case-sensitive. For example, "abc1" against "Abc1" stops
            // here with a toast and sends no request.
            if (newPass != confirmPass) {
                Toast.makeText(
                    this,
                    "New and Confirm Password Not Matched..",
                    Toast.LENGTH_SHORT
                ).show()
                return@setOnClickListener
            }
            
            // The clicked button's window token is enough to close the soft keyboard for the whole
            // window.
            hideKeyboard(it)
            binding.mainDialogLayout.loadingView.visibility= View.VISIBLE
            val retrofit = RetrofitClient.getInstance()
            val apiInterface = retrofit.create(ApiInterface::class.java)
            // The confirm value is sent as well, even though it has already been matched against
            // the new one. The fields are read again here rather than reusing newPass and
            // confirmPass.
            apiInterface.changePassword(
                binding.edOldPassword
                    .text.toString(),
                binding.edNewPassword.text.toString(),
                binding.edConfirmPassword.text.toString()
            ).enqueue(object : Callback<ApiResponse> {
                override fun onResponse(
                    call: Call<ApiResponse>,
                    response: Response<ApiResponse>
                ) {
                    // Any answer other than error 0, or a network failure, hides the loading view
                    // and leaves the form open.
                    if (response.isSuccessful) {
                        // A successful HTTP status is treated as carrying a body. Its msg is shown
                        // whether or not the change was accepted.
                        val data = response.body()!!
                        Toast.makeText(
                            this@ChangePasswordActivity,
                            data.msg,
                            Toast.LENGTH_SHORT
                        ).show()

                        binding.mainDialogLayout.loadingView.visibility= View.GONE
                        // Only error 0 leads on to logout. Any other code leaves the user on this
                        // screen to correct the fields.
                        if (data.error == 0) {
                            logout()
                        }
                    } else {
                        // For a non-2xx status the message is only logged, and the user sees no
                        // toast.
                        Log.e("zzzz", "onFailure: " + response.message())
                        binding.mainDialogLayout.loadingView.visibility= View.GONE
                    }
                }

                // This is reached on a transport failure, such as no network, rather than on an
                // HTTP error status.
                override fun onFailure(call: Call<ApiResponse>, t: Throwable) {
                    binding.mainDialogLayout.loadingView.visibility= View.GONE
                    Toast.makeText(
                        this@ChangePasswordActivity,
                        t.message,
                        Toast.LENGTH_SHORT
                    ).show()
                    Log.e("zzzz", "onFailure: " + t.message)
                }
            })
        }
    }

    private fun hideKeyboard(view: View) {
        val imm: InputMethodManager = view.context.getSystemService(INPUT_METHOD_SERVICE)
                as InputMethodManager
        // Flag 0 hides the keyboard however it was opened.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    // Clears the stored session and returns to the login screen
    fun logout() {
        val retrofit = RetrofitClient.getInstance()
        val apiInterface = retrofit.create(ApiInterface::class.java)
        // If this call fails or returns a nonzero error, nothing local is cleared and the activity
        // stays open, with the loading view already hidden.
        apiInterface.logout().enqueue(object : Callback<ApiResponse> {
            override fun onResponse(call: Call<ApiResponse>, response: Response<ApiResponse>) {
                if (response.isSuccessful) {
                    val data = response.body()!!
                    if (data.error == 0) {
                        val preferences: SharedPreferences = this@ChangePasswordActivity.getSharedPreferences(
                            ServerData.singleton.userTokenKey, Context.MODE_PRIVATE)
                        val editor = preferences.edit()
                        // Values are overwritten with empty strings rather than removed, so later
                        // readers find "" instead of a missing key.
                        editor.putString("userToken", "")
                        editor.apply()

                        val userPreferences: SharedPreferences = this@ChangePasswordActivity.getSharedPreferences(
                            ServerData.singleton.userLoginKey, Context.MODE_PRIVATE)
                        val userEditor = userPreferences.edit()
                        userEditor.putString("id", "")
                        userEditor.putString("name", "")
                        userEditor.putString("mobile_num", "")
                        userEditor.putString("email", "")
                        userEditor.putString("role_id", "")
                        userEditor.putString("warehouse_id", "")

                        userEditor.apply()


                        // The in-memory copies are cleared as well, so code in this process that
                        // reads ServerData.singleton does not go on using the old session.
                        ServerData.singleton.userTokenValue = ""
                        ServerData.singleton.logedUser = null

                        val intent = Intent(
                            this@ChangePasswordActivity,
                            LoginActivity::class.java
                        )
                        // NEW_TASK together with CLEAR_TASK removes this activity and every other
                        // activity in the task, so Back cannot return to a signed-in screen.
                        intent.flags =
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        this@ChangePasswordActivity.startActivity(intent)

                    }
                } else {
                    Log.e("zzzz", "onFailure: " + response.message())
                }
            }

            // No loading view is touched here, because it was already hidden when the password
            // response arrived.
            override fun onFailure(call: Call<ApiResponse>, t: Throwable) {
                Toast.makeText(this@ChangePasswordActivity, t.message, Toast.LENGTH_SHORT).show()
                Log.e("zzzz", "onFailure: " + t.message)
            }
        })
    }
}
