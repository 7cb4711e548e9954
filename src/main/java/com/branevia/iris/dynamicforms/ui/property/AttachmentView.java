/*
 * Builds a clickable text label for one attachment, showing its name underlined in black at 16sp,
 * vertically centered and capped at two lines. The attachment and its list position stay on the
 * view in package-visible fields, so code in the same package can read which item a label stands
 * for.
 */
package com.branevia.iris.dynamicforms.ui.property;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Attachments;

public class AttachmentView extends AppCompatTextView {

    final Attachments attachment;
    private final Context context;
    final int position;

    public AttachmentView(Context context, int pos, Attachments att) {
        super(context);
        this.context = context;
        position = pos;
        attachment = att;
        SpannableString content = new SpannableString(att.getName());
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        setText(content);
        setGravity(Gravity.CENTER_VERTICAL);
        onCreate(context);
    }

    private void onCreate(Context context) {
        setTextSize(16.f);
        setMaxLines(2);
        setTextColor(Color.parseColor("#000000"));
        setClickable(true);
    }
}
