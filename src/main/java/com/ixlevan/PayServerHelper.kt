/*
 * Loads paid plan data from the server and prepares it for display. queryProducts starts the plan
 * list and plan description requests together on the worker dispatcher and waits for both. When
 * the list result is 0, it marks the recommended sub-product and moves qualifying additional
 * plans, each with an optional free item, to the front. It changes the returned data in place. The
 * two V4 queries each send one request with VipRequest(1) and return its data only when the result
 * is 0.
 */
package com.ixlevan

import com.a4x.ixlevan.model.request.VipRequest
import com.a4x.ixlevan.model.response.TierListResponseV4
import com.ai.addx.model.CommonProductBean
import com.ai.addx.model.PayTierRequest
import com.ai.addx.model.request.BaseEntry
import com.ai.addx.model.response.ProductDescReponse
import com.ai.addx.model.response.TierListResponseV2
import com.ai.addxbase.BaseCoreSwap
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.CoroutineDispatchers
import com.ai.addxbase.contentprovider.MyApp
import com.ai.addxbase.util.AppFuntionHelper
import com.ai.addxnet.ApiClient
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * 支付服务器帮助类，用于管理支付相关的操作
 */
object PayServerHelper {

    /**
     * 查询产品信息
     * @return 产品列表与产品描述数据，查询失败的部分为null
     */
    suspend  fun queryProducts() : Pair<TierListResponseV2.DataBean?, ProductDescReponse.DataBean?> = coroutineScope {
        // 使用async异步发起网络请求
        val async = async(CoroutineDispatchers.worker()) {
            val listRequest = PayTierRequest()
            listRequest.productVersion = AppFuntionHelper.useProductInfos()
            BaseCoreSwap.await(ApiClient.getInstance().getTierListV2(listRequest))
        }

        // Both requests start before either is awaited, so they run concurrently; if either
        // throws, coroutineScope cancels the other.
        val descAsync = async(CoroutineDispatchers.worker()) {
            BaseCoreSwap.await(ApiClient.getInstance().getTierDesc(BaseEntry()))
        }

        // 等待网络请求完成
        val v = async.await()
        // The description data is returned whatever its result code; only the plan list is
        // checked.
        val reponse = descAsync.await()

        // 处理网络请求结果
        if (v?.result == 0) {
            val data = v.data
            val commendProductId = data?.commendProductId

            val tierList = data?.list
            val tierBeanList = tierList ?: mutableListOf()
            // 标记第一个包含推荐产品的套餐及其推荐子产品
            if (!AppFuntionHelper.isChinaPay() && commendProductId != null) {
                for (tierBean in tierBeanList) {
                    // Only the first plan holding the recommended productId is marked, because the
                    // loop breaks after it; plans without a match are skipped.
                    val subProduct = tierBean?.subProductList?.firstOrNull { bean -> bean.productId == commendProductId } ?: continue
                    tierBean.localFreeProductBean = subProduct
                    subProduct.localCurrentFreeRecommand = true
                    break
                }
            }

            // 处理附加列表并添加到产品列表的开头
            data?.additionalList?.let { list ->
                for (bean in list) {
                    if (!bean.currentBirdType()) continue
                    bean.subhead = GlobalSwap.stringValue("awareness_bird_fans", MyApp.instance)
                    if (bean.birdFreeItemExit()) {
                        val freeProduxt =CommonProductBean()
                        freeProduxt.localCurrentFreeBirdItem = true
                        freeProduxt.localCurrentTierUid = bean.tierUid
                        freeProduxt.productId = bean.freeProduct?.productId?:0
                        // When no free product is present, productId falls back to 0 and month to
                        // "24".
                        freeProduxt.month = bean.freeProduct?.month?:"24"
                        val commomProductList = bean.commomProductList
                        if (commomProductList == null) {
                            bean.commomProductList = mutableListOf(freeProduxt)
                            // The new list already holds the free item, so the insert below is
                            // skipped.
                            continue
                        }
                        commomProductList.add(0,freeProduxt)
                    }
                }
                // Additional plans keep their order: additional [A,B] and list [X] give [A,B,X].
                tierBeanList.addAll(0, list)
                if (tierList == null) data?.list = tierBeanList
            }

        }

        // v?.data is returned even when the result is not 0, just without the marking.
        Pair(v?.data, reponse?.data)
    }

    /**
     * 查询V4版本的流量产品信息
     * @return V4版本的产品数据，如果查询失败则返回null
     */
    suspend fun querySim4gV4Products(): TierListResponseV4.DataBean? = coroutineScope {
        val listRequest = VipRequest(1)

        val v : TierListResponseV4? = BaseCoreSwap.await(
            PayApiClient.sInstance.getTierListV4(listRequest)
        )
        var tierListV4: TierListResponseV4.DataBean? = null
        // 处理网络请求结果
        if (v?.result == 0) {
            var data = v.data
            tierListV4 = data
        }
        tierListV4
    }

    /**
     * 查询V4版本的产品信息
     * @return V4版本的产品数据，如果查询失败则返回null
     */
    suspend fun queryV4Products(): TierListResponseV4.DataBean? = coroutineScope {
        val v : TierListResponseV4? = BaseCoreSwap.await(
            PayApiClient.sInstance.getTierListV4(VipRequest(1))
        )
        // A null response or any result other than 0 gives null.
        if (v?.result == 0) v.data else null
    }



}
