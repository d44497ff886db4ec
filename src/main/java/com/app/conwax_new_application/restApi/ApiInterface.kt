/*
 * Declares the app's HTTP endpoints for Retrofit. Each method maps to one server path, resolved
 * against the base URL that RetrofitClient sets, and returns a Call that does nothing until the
 * caller runs execute or enqueue. Gson parses each response body into the matching response class.
 * Most parameters travel as URL query values, even on POST requests. Only parameters marked Field
 * go in a form body, and only those marked Part go in a multipart body.
 */
package com.app.conwax_new_application.restApi

import com.app.conwax_new_application.response.ApiResponse
import com.app.conwax_new_application.response.BroucherResponse
import com.app.conwax_new_application.response.CityResponse
import com.app.conwax_new_application.response.DealerResponse
import com.app.conwax_new_application.response.DistributorResponse
import com.app.conwax_new_application.response.GiftResponse
import com.app.conwax_new_application.response.LoginResponse
import com.app.conwax_new_application.response.NewWorkerResponse
import com.app.conwax_new_application.response.NotificationResponse
import com.app.conwax_new_application.response.OrderDetailResponse
import com.app.conwax_new_application.response.PointResponse
import com.app.conwax_new_application.response.ProductResponse
import com.app.conwax_new_application.response.ProfileResponse
import com.app.conwax_new_application.response.RedeemGiftResponse
import com.app.conwax_new_application.response.SellOrderResponse
import com.app.conwax_new_application.response.SentOrderResponse
import com.app.conwax_new_application.response.SliderResponse
import com.app.conwax_new_application.response.StateResponse
import com.app.conwax_new_application.response.StockResponse

import okhttp3.MultipartBody

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface ApiInterface {

    /**
     * Sends an order on behalf of a dealer. It shares the sent-order-create path with
     * createSentOrder and differs only by the dealer_id query value. The caller computes all
     * totals and passes them as strings, and items is a single string whose format the caller
     * builds.
     */
    @POST("sent-order-create")
    fun createDealerSentOrder(
        @Query("items") items: String,
        @Query("total_qty") total_qty: String,
        @Query("total_points") total_points: String,
        @Query("total_item") total_item: String,
        @Query("total_amount") total_amount: String,
        @Query("dealer_id") dealer_id: String
    ): Call<ApiResponse>

    /**
     * Only password goes in the form-encoded body. Every other value, including the integer state,
     * city and distributor ids, is appended to the URL query. FormUrlEncoded needs at least one
     * Field parameter, and password supplies it.
     */
    @FormUrlEncoded
    @POST("create-dealer")
    fun createNewDealer(
        @Query("name") name: String,
        @Query("email") email: String,
        @Query("mobile_num") mobile_num: String,
        @Field("password") password: String,
        @Query("address") address: String,
        @Query("taluka") taluka: String,
        @Query("state_id") state_id: Int,
        @Query("city_id") city_id: Int,
        @Query("gstin") gstin: String,
        @Query("pan_no") pan_no: String,
        @Query("owner_name") owner_name: String,
        @Query("distributor_id") distributor_id: Int
    ): Call<NewWorkerResponse>

    /**
     * Location and visit details go in the URL query, while shop_name and the image go as
     * multipart parts. A null image or a null query value is left out of the request. image1 must
     * be a MultipartBody.Part built with its own form-data name, because the Part annotation here
     * gives none.
     */
    @Multipart
    @POST("sales-visit")
    fun createNewVisit(
        @Query("latitude") latitude: String,
        @Query("longitude") longitude: String,
        @Query("address") address: String,

        @Part("shop_name") shop_name: String?,
        @Query("shop_owner_name") shop_owner_name: String?,
        @Query("visit_time") visit_time: String?,
        @Query("visited_person") visited_person: String?,
        @Query("visited_person_mobile") visited_person_mobile: String?,
        @Query("visited_reason") visited_reason: String?,
        @Query("remarks") remarks: String?,
        @Query("note") note: String?,
        @Part image1: MultipartBody.Part?
    ): Call<ApiResponse>

    /**
     * Registers a worker under dealer_id with up to two document images. Each image is a
     * MultipartBody.Part that carries its own name, and a null image is omitted. state_id, city_id
     * and dealer_id are plain Int, so they are always sent.
     */
    @Multipart
    @POST("create-karigar")
    fun createNewWorker(
        @Query("name") name: String?,
        @Query("email") email: String?,
        @Query("mobile_num") mobile_num: String?,
        @Query("password") password: String?,
        @Query("address") address: String?,
        @Query("state_id") state_id: Int,
        @Query("city_id") city_id: Int,
        @Query("document_type") document_type: String?,
        @Query("document_number") document_number: String?,
        @Part image1: MultipartBody.Part?,
        @Part image2: MultipartBody.Part?,
        @Query("dealer_id") dealer_id: Int
    ): Call<NewWorkerResponse>

    /**
     * The count parameter is named total_items here but total_item on both sent-order calls, so
     * the two names must not be swapped when editing.
     */
    @POST("sell-order-create")
    fun createSellOrder(
        @Query("karigar_id") karigar_id: String?,
        @Query("items") items: String?,
        @Query("total_items") total_items: String?,
        @Query("total_qty") total_qty: String?,
        @Query("total_points") total_points: String?,
        @Query("total_amount") total_amount: String?
    ): Call<ApiResponse>

    /**
     * Uses the same path as createDealerSentOrder but has no dealer_id, so no dealer is sent in
     * the query.
     */
    @POST("sent-order-create")
    fun createSentOrder(
        @Query("items") items: String?,
        @Query("total_qty") total_qty: String?,
        @Query("total_points") total_points: String?,
        @Query("total_item") total_item: String?,
        @Query("total_amount") total_amount: String?
    ): Call<ApiResponse>

    @GET("available-stock")
    fun currentStock(): Call<StockResponse>

    /**
     * When called with no argument, distributor_id stays null and Retrofit drops it from the
     * query. This lets one method serve both the filtered and the unfiltered dealer list.
     */
    @POST("dealer-index")
    fun dealerList(@Query("distributor_id") distributor_id: String? = null): Call<DealerResponse>

    @POST("distributor-index")
    fun distributorList(): Call<DistributorResponse>

    @POST("get-profile")
    fun getProfile(@Query("mobile_num") mobile_num: String?): Call<ProfileResponse>

    @GET("gifts")
    fun giftIndex(): Call<GiftResponse>

    @POST("logout")
    fun logout(): Call<ApiResponse>

    @POST("check-token")
    fun checkToken(
        @Query("token") token: String?,
    ): Call<ApiResponse>

    /**
     * All three passwords go in the form body rather than the URL, and any null one is left out of
     * the body.
     */
    @FormUrlEncoded
    @POST("reset-password")
    fun changePassword(
        @Field("old_password") old_password: String?,
        @Field("new_password") new_password: String?,
        @Field("confirm_password") confirm_password: String?
    ): Call<ApiResponse>

    @GET("notification-index")
    fun notificationIndex(): Call<NotificationResponse>

    /**
     * Uses the same sent-order-index path as orderListIndex, but sends no filters.
     */
    @POST("sent-order-index")
    fun orderIndex(): Call<SentOrderResponse>

    /**
     * Each filter is optional. Passing null for any of them omits that filter from the query.
     */
    @POST("sent-order-index")
    fun orderListIndex(
        @Query("from_date") from_date: String?,
        @Query("to_date") to_date: String?,
        @Query("status") status: String?,
        @Query("dealer_id") dealer_id: String?
    ): Call<SentOrderResponse>

    /**
     * Both dates are dropped from the query when null. Their text format is whatever the caller
     * supplies.
     */
    @POST("point-index")
    fun pointsIndex(
        @Query("from_date") from_date: String?,
        @Query("to_date") to_date: String?
    ): Call<PointResponse>

    @POST("product-index")
    fun productIndex(): Call<ProductResponse>

    /**
     * state_id is a String here, although createNewDealer and createNewWorker send it as Int. Both
     * forms reach the URL as the same text, so state 5 is sent as 5 either way.
     */
    @POST("city-index")
    fun cities(@Query("state_id") state_id: String?): Call<CityResponse>

    @POST("gift-request-create")
    fun redeemGiftCreate(
        @Query("gift_id") gift_id: String?
    ): Call<ApiResponse>

    @GET("gift-request-index")
    fun redeemGiftIndex(): Call<RedeemGiftResponse>

    @POST("pdf-index")
    fun broucherIndex(): Call<BroucherResponse>

    @POST("sell-order-index")
    fun sellOrderListIndex(
        @Query("from_date") from_date: String?,
        @Query("to_date") to_date: String?
    ): Call<SellOrderResponse>

    /**
     * order_id selects one sent order. A null id omits the parameter.
     */
    @POST("order-detail")
    fun sentOrderDetails(
        @Query("order_id") order_id: String?
    ): Call<OrderDetailResponse>

    @GET("banner")
    fun sliderIndex(): Call<SliderResponse>

    @GET("state-index")
    fun states(): Call<StateResponse>

    /**
     * Only password is in the form body. mobile_num and fcm_token ride in the URL query, and a
     * null fcm_token is omitted.
     */
    @FormUrlEncoded
    @POST("login")
    fun userLogin(
        @Query("mobile_num") mobile_num: String?,
        @Field("password") password: String?,
        @Query("fcm_token") fcm_token: String?
    ): Call<LoginResponse>
}
