/*
 * Predicts how many lines an EditText's current text takes at a given container width. It builds a
 * StaticLayout with the view's paint, spacing and padding settings and caps the count at the
 * view's maxLines. On API 23 and later, StaticLayout.Builder also copies break strategy and
 * hyphenation, plus justification from API 26; older versions use the constructor.
 */
package com.qualebex.canvas.util;

import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.widget.EditText;

public class TextViewLinesUtil {
 
    /**
     * @param maxWidth ：外接容器的宽度
     * @return 文本的行数，不超过maxLines
     */
    public static int getTextViewLines(EditText textView, int maxWidth) {
        // 实际宽度 = 外接容器宽度 - 左右padding - 左右drawable宽度
        int availableWidth = maxWidth - textView.getCompoundPaddingLeft() - textView.getCompoundPaddingRight();
        StaticLayout staticLayout = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? getStaticLayout23(textView, availableWidth) : getStaticLayout(textView, availableWidth);
        int lineCount = staticLayout.getLineCount();
        int maxLines = textView.getMaxLines();
        // 行数不超过maxLines
        if (maxLines == -1 || maxLines > lineCount) {
            return lineCount;
        }
        return maxLines;
    }
 
    private static StaticLayout getStaticLayout23(EditText editText, int availableWidth) {
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(editText.getText(), 0, editText.getText().length(), editText.getPaint(), availableWidth)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setTextDirection(TextDirectionHeuristics.FIRSTSTRONG_LTR)
                .setLineSpacing(editText.getLineSpacingExtra(), editText.getLineSpacingMultiplier())
                .setIncludePad(editText.getIncludeFontPadding())
                .setBreakStrategy(editText.getBreakStrategy())
                .setHyphenationFrequency(editText.getHyphenationFrequency())
                .setMaxLines(editText.getMaxLines() == -1 ? Integer.MAX_VALUE : editText.getMaxLines());
        // Android 8+ 支持这个属性
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)) {
            builder.setJustificationMode(editText.getJustificationMode());
        }
        // Ellipsizing applies only without a key listener, so editable text is laid out
        // untruncated.
        if (editText.getEllipsize() != null && editText.getKeyListener() == null) {
            builder.setEllipsize(editText.getEllipsize()).setEllipsizedWidth(availableWidth);
        }
        return builder.build();
    }

    private static StaticLayout getStaticLayout(EditText editText, int availableWidth) {
        // The legacy constructor takes the spacing multiplier before the extra, the reverse of
        // setLineSpacing above, and has no maxLines, break strategy or hyphenation parameters, so
        // every line is counted before the cap.
        return new StaticLayout(editText.getText(), 0, editText.getText().length(), editText.getPaint(), availableWidth, Layout.Alignment.ALIGN_NORMAL, editText.getLineSpacingMultiplier(), editText.getLineSpacingExtra(), editText.getIncludeFontPadding(), editText.getEllipsize(), availableWidth);
    }
}
