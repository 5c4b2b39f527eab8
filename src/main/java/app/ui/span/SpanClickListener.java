package app.ui.span;

/**
 * 富文本点击事件
 */
public interface SpanClickListener {

    /**
     * 点击URI对应事件
     */
    void onClickText(String uri);
}
