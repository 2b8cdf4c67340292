/*
 * Defines integer codes for payment channels and for the states a payment can end in, kept as
 * constants inside two nested annotation types so callers write PayType.X or PayState.X.
 */
package com.ai.guard.taltelor.constants;

public class PaymentConstants {

    /**
     * 支付方式
     */
    public @interface PayType {
        /** 微信支付 */
        int PAY_WAY_WECHAT = 2;
        /** 支付宝支付 */
        int PAY_WAY_ALI = 1;
        /** google支付 */
        int PAY_WAY_GOOGLE = 3;
    }

    //支付状态
    public @interface PayState {
        /** 用户中途取消 */
        int PAY_COMMON_USER_CANCEL = 0;
        /** 成功 */
        int PAY_COMMON_SUCCESS = 1;
        /** 微信支付、谷歌具体的某步失败 */
        int PAY_COMMON_FAILED = 3;
        /** 微信支付、谷歌查询订单失败 */
        int PAY_COMMON_QUERY_FAILED = 4;
        /** 未知错误 */
        int PAY_UNKNOW_ERROR = 5;
        /** 获取订单信息失败 */
        int PAY_GET_ORDER_INFO_ERROR = 6;
        /** 微信本地回调通知成功 */
        int PAY_WECHAT_LOCAL_SUCCESS = 8;
        /** 微信支付内部失败 */
        int PAY_WECHAT_INTERNAL_FAILED = 9;
        /** google支付，向谷歌请求支付调起失败 */
        int PAY_GOOGLE_FAILD_GET_PAY_SKU = 11;
        /** google支付，获取支付参数成功 */
        int PAY_GOOGLE_SUCCESS_GET_PAY_SKU = 10;
        /** google支付，已购买 */
        int PAY_GOOGLE_RESULT_ALREADY_PURCHASE = 12;
        /** google支付，商品不存在 */
        int PAY_GOOGLE_RESULT_PRODUCT_NOT_EXIST = 13;
        /** google支付，准备好支付的相关参数，可以进行支付了 */
        int PAY_GOOGLE_READY_TO_PAY = 14;
        /** google支付，本地支付成功 */
        int PAY_GOOGLE_LOCAL_PAY_SUCESS = 15;
        /** google支付，上报失败 */
        int PAY_GOOGLE_UPLOAD_FAILED = 16;
        /** google支付，初始化拉取到谷歌后台商品信息成功 */
        int PAY_GOOGLE_QUERY_PRODUCTS_SUCCESS = 17;
        /** google支付，初始化拉取到谷歌后台商品信息失败 */
        int PAY_GOOGLE_QUERY_PRODUCTS_FAILED = 18;
    }

}
