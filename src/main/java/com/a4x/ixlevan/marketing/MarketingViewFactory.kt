package com.a4x.ixlevan.marketing

import android.content.Context
import android.view.View
import com.a4x.ixlevan.marketing.views.MarketingImageCardView
import com.ai.addx.model.marketing.BlockModel

/**
 * Factory para crear views de UI especificas de SDK marketing.
 *
 * Convierte un [BlockModel] en una View renderizable.
 * Retorna null si el tipo de bloque no tiene renderer disponible.
 */
object MarketingViewFactory {

    /**
     * @param context Contexto de Android.
     * @param block Bloque de content a renderizar.
     * @param actionHandler Callback de accion pasado a la vista.
     * @param dismissHandler Callback de cierre pasado a la vista.
     * @param cardStyle Estilo opcional.
     * @return [View] renderizada, o null si el tipo de bloque no se reconoce.
     */
    fun makeView(
        context: Context,
        block: BlockModel,
        actionHandler: (String) -> Unit,
        dismissHandler: () -> Unit,
        cardStyle: MarketingImageCardView.DisplayStyle? = null
    ): View? = when (block) {
        is BlockModel.ImageCard -> MarketingImageCardView(context).apply {
            // When no style is passed, the factory default for this context is used. Unknown
            // yields null, so callers must be ready to skip it.
            configure(block.data, actionHandler, dismissHandler, cardStyle ?: MarketingImageCardView.DisplayStyle.factoryDefault(context))
        }
        is BlockModel.Unknown -> null
    }
}
