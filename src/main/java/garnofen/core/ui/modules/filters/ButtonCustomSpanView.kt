/*
 * Text span that sets the paint's alpha from its alpha field whenever the covered text is drawn,
 * so changing alpha needs only a redraw.
 */
package garnofen.core.ui.modules.filters

import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

class ButtonCustomSpanView : CharacterStyle(), UpdateAppearance {

    var alpha: Int = 0

    /**
     * {@inheritDoc}
     */
    override fun updateDrawState(textPaint: TextPaint?) {
        textPaint?.alpha = alpha
    }
}
