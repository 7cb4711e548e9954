/*
 * Colour-picker flag that, on each refresh, shows the picked colour as a "#"-prefixed hex code
 * beside a swatch filled with that colour.
 */
package com.branevia.iris.dynamicforms.ui.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.branevia.iris.dynamicforms.R;
import com.skydoves.colorpickerpreference.ColorEnvelope;
import com.skydoves.colorpickerpreference.FlagView;

public class CustomFlag extends FlagView {

    private TextView textView;
    private View view;

    public CustomFlag(Context context, int layout) {
        super(context, layout);
        // Both views are looked up once in the layout passed in, so onRefresh relies on that
        // layout containing them.
        textView = findViewById(R.id.flag_color_code);
        view = findViewById(R.id.flag_color_layout);
    }

    @Override
    public void onRefresh(ColorEnvelope colorEnvelope) {
        String hexCode = colorEnvelope.getColorHtml();
        textView.setText("#"+hexCode);
        view.setBackgroundColor(colorEnvelope.getColor());
    }
}
