/*
 * Builds a SpannableStringBuilder whose chosen phrases become clickable links, then hands it to a
 * TextView. setParam appends text and marks phrases with LinkSpan, and setTargetStyle sets the
 * colour and underline. setTextView comes last to show the result and enable clicks. LinkSpan
 * reads its builder's colorRes, underlineEnabled and listener when drawn or clicked, so style
 * changes reach spans already added.
 */
package app.ui.span;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanneto.focoShort.R;

public class SpanTextBuilder {
    public SpannableStringBuilder text = new SpannableStringBuilder();

    public Context context;
    public SpanClickListener listener;
    public boolean underlineEnabled;
    public int colorRes;

    /**
     * 富文本构造
     */
    public SpanTextBuilder(Context context, SpanClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.underlineEnabled = false;
        this.colorRes = R.color.main_dc4800;
    }

    /**
     * Leaves listener null, so links are drawn but clicks do nothing.
     */
    public SpanTextBuilder(Context context) {
        this.context = context;
        this.underlineEnabled = false;
        this.colorRes = R.color.main_dc4800;
    }

    public void setParam(String text, String partText, String uri) {
        // partText must occur in text, because indexOf returns -1 otherwise and setSpan rejects
        // the range. Example: Agree to Terms with partText Terms gives start 9, end 14.
        int start = text.indexOf(partText);
        int end = start + partText.length();

        LinkSpan span0 = new LinkSpan(uri);
        int offset = this.text.length();
        this.text.append(text);
        // EXCLUSIVE_INCLUSIVE lets text inserted right after the phrase join the link.
        this.text.setSpan(span0, offset + start, offset + end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
    }

    public void setParam(String text, String partText0, String partText1, String uri0, String uri1) {
        int start = text.indexOf(partText0);
        int end = start + partText0.length();
        int start2 = text.indexOf(partText1);
        int end2 = start2 + partText1.length();

        LinkSpan span0 = new LinkSpan(uri0);
        LinkSpan span1 = new LinkSpan(uri1);
        int offset = this.text.length();
        this.text.append(text);
        this.text.setSpan(span0, offset + start, offset + end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        this.text.setSpan(span1, offset + start2, offset + end2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
    }

    public void setTargetStyle(int colorRes, boolean needUnderLine) {
        this.colorRes = colorRes;
        this.underlineEnabled = needUnderLine;
    }

    public void setTextView(TextView textView) {
        // A transparent highlight hides the tap background. LinkMovementMethod routes touches to
        // LinkSpan.onClick.
        textView.setHighlightColor(Color.TRANSPARENT);
        textView.setText(text);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public class LinkSpan extends ClickableSpan {
        public final String url;

        public LinkSpan(String url) {
            this.url = url;
        }

        @Override
        public void onClick(@NonNull View widget) {
            if (listener != null) {
                listener.onClickText(url);
            }
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // super applies the default link colour and underline, which the next two lines
            // override.
            super.updateDrawState(ds);
            ds.setColor(context.getResources().getColor(colorRes));
            ds.setUnderlineText(underlineEnabled);

        }
    }
}
