/*
 * Singleton that routes payment product queries to one of two payment backends and returns results
 * either as suspend values or through callbacks. The Google service and starter are built from
 * classes referenced directly, while the other pair is loaded by class name through reflection.
 * Each is created lazily on first access. The suspend queries delegate to googleManager, and each
 * callback variant runs the matching query in a GlobalScope coroutine and passes the result to its
 * ResultCallback. queryProductsAndDesc first fetches the server product lists, then either passes
 * them to the given service or returns them unchanged.
 */
package com.a4x.ixlevan

import com.a4x.ixlevan.google.GoogleExcutorImpl
import com.a4x.ixlevan.google.GoogleProcessManager
import com.ixlevan.track.PaymentTrack
import com.ai.addx.model.response.ProductDescReponse
import com.ai.addx.model.response.TierListResponseV2
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PayManager private constructor(){

    companion object {

        /**
         * Synchronized lazy init, so concurrent first calls still get the same single instance.
         */
        val INSTANCE: PayManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            PayManager()
        }
    }


    val googleManager: PaymentService by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        try {
            GoogleProcessManager::class.java.newInstance() as PaymentService
        } catch (e: Exception) {
            // Any failure to construct or cast is rethrown as IllegalAccessException, and because
            // lazy does not cache a thrown initializer, the next access tries again.
            throw IllegalAccessException("to use google pay,you need import google pay library")
        }
    }
    val otherManager: PaymentService by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        try {
            // Loaded by name, so this class has no compile-time reference to that implementation.
            Class.forName("com.a4x.ixlevan.pay.PayProcessManager").newInstance() as PaymentService
        } catch (e: Exception) {
            throw IllegalAccessException("to use ali or wechat pay,you need import the pay library")
        }
    }

    val payerImplGoogle: PaymentStarter by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        try {
            GoogleExcutorImpl::class.java.newInstance() as PaymentStarter
        } catch (e: Exception) {
            throw IllegalAccessException("to use google pay,you need import google pay library")
        }
    }

    val payerImplOther: PaymentStarter by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        try {
            Class.forName("com.a4x.ixlevan.pay.PayExcutorImpl").newInstance() as PaymentStarter
        } catch (e: Exception) {
            throw IllegalAccessException("to use ali or wechat pay,you need import the pay library")
        }
    }


    suspend fun queryProduct(product: PayParams, source: Int) = googleManager.queryProduct(product, source)

    suspend fun queryGoogleProductList(product: List<PayParams>, source: Int, payTypeOverride: Int?) =
        googleManager.queryGoogleProductList(product, source, payTypeOverride)

    fun queryGoogleProduct(listener: ResultCallback<ProductPriceInfo>, product: PayParams,source:Int) {
        // GlobalScope.launch uses Dispatchers.Default, so onResult runs off the caller's thread
        // and is not cancelled with any caller lifecycle.
        GlobalScope.launch {
            listener.onResult(queryProduct(product,source))
        }
    }

    fun queryGoogleProductList(listener: ResultCallback<List<ProductPriceInfo>>, product: List<PayParams>,source:Int,payTypeOverride: Int? ) {
        GlobalScope.launch {
            listener.onResult(queryGoogleProductList(product,source,payTypeOverride))
        }
    }


    fun queryProductsAndDesc(
        listener: ResultCallback<Pair<TierListResponseV2.DataBean, ProductDescReponse.DataBean>>,
        queryGoogle: Boolean, payProManager: PaymentService, payImpl: PaymentStarter,source:Int
    ) {
        GlobalScope.launch {
            val pairData= PayServerHelper.queryProducts()
            // An empty or null tier list leads to code 2010, with the fetched pair still attached.
            if(pairData.first!=null && !pairData.first!!.list.isNullOrEmpty()){
                if (queryGoogle) {
                    // With queryGoogle set, the given service processes the server lists using
                    // payImpl, and the outcome is reported with source before reaching the
                    // listener.
                    val response= payProManager.dealServerProductList(payImpl,pairData)
                    PaymentTrack.get().reportQueryFreeProductResult(response.isSuccess, response.message,source)
                    listener.onResult(response)
                } else {
                    // Without the store query, the raw server pair is returned with code 0.
                    val response = ApiResponse<Pair<TierListResponseV2.DataBean, ProductDescReponse.DataBean>>(0, "success")
                    response.data=pairData
                    listener.onResult(response)
                }
            }else{
                val response = ApiResponse<Pair<TierListResponseV2.DataBean, ProductDescReponse.DataBean>>(2010, "query server info failed")
                response.data=pairData
                listener.onResult(response)
            }
        }
    }
}
