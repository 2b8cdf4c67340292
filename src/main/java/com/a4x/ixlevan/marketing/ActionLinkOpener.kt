package com.a4x.ixlevan.marketing

import android.app.Activity
import com.belvovia.common.utils.LogUtils

/**
 * Apre URLs de action link de marketing.
 *
 * Utiliza [RouterDelegate] para delegar la navegacion al runtime del host.
 * Debe inyectarse el delegate antes de usar [open].
 */
object ActionLinkOpener {

    private const val TAG = "MarketingActionLink"

    /**
     * Stays null until setRouterDelegate is called. A later call replaces the earlier delegate.
     */
    private var routerDelegate: RouterDelegate? = null

    /**
     * Contrato para delegar la navegacion de [ActionLinkOpener].
     *
     * El host de la app debe implementar esta interfaz conectando el
     * componente de Router con [ActionLinkOpener].
     */
    fun interface RouterDelegate {
        /**
         * Abre la URL indicada usando el sistema de navegacion de la app.
         *
         * @param activity Actividad desde la que se abre.
         * @param url URL o deeplink a abrir.
         * @param params Parametros adicionales para el router.
         */
        fun openUrl(activity: Activity, url: String, params: Map<String, Any>)
    }

    /**
     * Abre la URL del action link.
     *
     * @param activity Actividad de Android.
     * @param actionLink URL del action link a abrir.
     * @param source Fuente (opcional), pasada al router como "source".
     */
    @JvmStatic
    fun open(activity: Activity, actionLink: String, source: String? = null) {
        LogUtils.d(TAG, "open: $actionLink")
        // Read once into a local so the null check and the call use the same delegate.
        val delegate = routerDelegate
        if (delegate != null) {
            // A null source is sent as an empty string, so the router always receives the "source"
            // key.
            delegate.openUrl(activity, actionLink, mapOf("source" to (source ?: "")))
        } else {
            // Without a delegate the link is only logged and nothing is opened.
            LogUtils.e(TAG, "routerDelegate not set, cannot open: $actionLink")
        }
    }

    /**
     * Configura el delegado de router que ejecutara la navegacion real.
     *
     * @param delegate Implementacion del contrato de navegacion.
     */
    @JvmStatic
    fun setRouterDelegate(delegate: RouterDelegate) {
        routerDelegate = delegate
    }
}
