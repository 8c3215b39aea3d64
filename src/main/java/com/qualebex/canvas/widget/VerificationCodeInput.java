/*
 * A row of single-character edit boxes for entering a code, reported to a Listener once every box
 * holds a character. The constructor reads box count, size, padding and input type from
 * attributes. initViews then builds one box per slot, adds each as the child at its own index and
 * keeps it in mEditText in the same order. Typing moves focus to the first empty box, the delete
 * key moves it back to the last filled one, and pasting fills the boxes from the clipboard through
 * setCode. onMeasure spreads the boxes evenly across the width and stores the gap that onLayout
 * then uses to place them.
 */
package com.qualebex.canvas.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.KeyboardUtils;
import com.qualebex.canvas.R;

import java.util.ArrayList;

/**
 * 验证码输入框
 */

public class VerificationCodeInput extends ViewGroup {
    private static final String TAG = "VerificationCodeInput";
    private static final String TYPE_PASSWORD = "password";
    private static final String TYPE_NUMBER = "number";
    private static final String TYPE_PHONE = "phone";
    private static final String TYPE_TEXT = "text";
    /**
     * The box count is fixed at construction; child indices 0 to count-1 match the mEditText
     * indices.
     */
    private int mBoxCount = 4;
    private int boxWidth = 120;
    private int boxHeight = 120;
    private int childHPadding = 14;
    private int childVPadding = 14;
    private Listener mCompleteListener;
    /**
     * Replaced by the attribute value. When the attribute is absent it becomes null, no input-type
     * branch in initViews matches, and the boxes keep their default input type.
     */
    private String inputType = TYPE_PASSWORD;
    private Drawable boxBgFocus = null;
    private Drawable boxBgNormal = null;
    private PopupWindow mPopupWindow;
    private final ArrayList<PasteEditText> mEditText = new ArrayList<>();
    /**
     * True only while setCode fills the boxes, so the per-box watchers can tell a paste from
     * typing.
     */
    private boolean mSettingCode = false;

    public VerificationCodeInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.vericationCodeInput);
        mBoxCount = typedArray.getInt(R.styleable.vericationCodeInput_box_count, 4);
        // Paddings default to 0 px when unset, while box width and height fall back to 120 px.
        childHPadding = (int) typedArray.getDimension(R.styleable.vericationCodeInput_child_h_padding, 0);
        childVPadding = (int) typedArray.getDimension(R.styleable.vericationCodeInput_child_v_padding, 0);
        boxBgFocus = typedArray.getDrawable(R.styleable.vericationCodeInput_box_bg_focus);
        boxBgNormal = typedArray.getDrawable(R.styleable.vericationCodeInput_box_bg_normal);
        inputType = typedArray.getString(R.styleable.vericationCodeInput_box_input_type);
        boxWidth = (int) typedArray.getDimension(R.styleable.vericationCodeInput_box_width, boxWidth);
        boxHeight = (int) typedArray.getDimension(R.styleable.vericationCodeInput_box_height, boxHeight);
        typedArray.recycle();
        // This runs after the attributes are read because it builds the boxes from the count,
        // size, padding and input type.
        initViews();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    private void initViews() {
        TextWatcher mTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() != 0) {
                    focus();
                    checkAndCommit();
                }
            }
        };
        OnKeyListener mOnKeyListener = new OnKeyListener() {
            @Override
            public synchronized boolean onKey(View arg0, int keycode, KeyEvent event) {
                if (keycode == KeyEvent.KEYCODE_DEL) {
                    backFocus();
                }
                // Returning false lets the box that got the key still handle the delete itself.
                return false;
            }
        };
        for (int i = 0; i < mBoxCount; i++) {
            PasteEditText et = new PasteEditText(getContext());
            // The margins are set here, but onLayout places the children from childHPadding and
            // childVPadding rather than from these margins.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(boxWidth, boxHeight);
            layoutParams.bottomMargin = childVPadding;
            layoutParams.topMargin = childVPadding;
            layoutParams.leftMargin = childHPadding;
            layoutParams.rightMargin = childHPadding;
            layoutParams.gravity = Gravity.CENTER;
            // A paste in any box refills from the first box using the clipboard text.
            et.setOnPasteCallback(() -> setCode(getClipboardString()));
            et.setOnKeyListener(mOnKeyListener);

            setBg(et, i == 0);
            int futaColor = Color.BLACK;
            et.setTextColor(futaColor);
            et.setLayoutParams(layoutParams);
            et.setGravity(Gravity.CENTER);
            // Limits each box to one character, which the focus and commit checks rely on.
            InputFilter[] inputFilters = new InputFilter[]{new InputFilter.LengthFilter(1)};
            et.setFilters(inputFilters);
            if (TYPE_NUMBER.equals(inputType)) {
                et.setInputType(InputType.TYPE_CLASS_NUMBER);
            } else if (TYPE_PASSWORD.equals(inputType)) {
                et.setTransformationMethod(PasswordTransformationMethod.getInstance());
            } else if (TYPE_TEXT.equals(inputType)) {
                et.setInputType(InputType.TYPE_CLASS_TEXT);
            } else if (TYPE_PHONE.equals(inputType)) {
                et.setInputType(InputType.TYPE_CLASS_PHONE);
            }
            // The id equals the box index, matching the index passed to addView.
            et.setId(i);
            et.setEms(1);
            final int id = i;
            et.addTextChangedListener(new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (editable.length() != 0) {
                        focus();
                        // While setCode fills the boxes only the last box's watcher commits;
                        // otherwise any box commits once every box holds a character.
                        if (id == mBoxCount - 1 || !mSettingCode) {
                            checkAndCommit();
                        }
                    }
                }
            });
            addView(et, id);
            if (i == 0) {
                // The first box takes focus after a 200 ms delay, while the soft keyboard is
                // requested right away.
                et.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        et.requestFocus();
                        et.setFocusable(true);
                        et.setFocusableInTouchMode(true);
                    }
                }, 200);
                KeyboardUtils.showSoftInput(et);
            }
            mEditText.add(et);
        }
    }

    /**
     * Scans from the last box backward and focuses the first box that holds a character, with the
     * cursor after it. With boxes 1, 2, empty, empty it focuses the second box; if every box is
     * empty, focus does not move.
     */
    private void backFocus() {
        int cout = getChildCount();
        for (int i = cout - 1; i >= 0; i--) {
            PasteEditText et = (PasteEditText) getChildAt(i);
            if (et.getText().length() == 1) {
                et.requestFocus();
                et.setSelection(1);
                break;
            }
        }
    }

    /**
     * Focuses the first empty box from the left; when every box is filled, focus stays where it
     * is.
     */
    private void focus() {
        int cout = getChildCount();
        for (int i = 0; i < cout; i++) {
            PasteEditText et = (PasteEditText) getChildAt(i);
            if (et.getText().length() < 1) {
                et.requestFocus();
                break;
            }
        }
    }

    /**
     * Focuses box i and asks for the soft keyboard.
     */
    private void focus(int i) {
        PasteEditText et = (PasteEditText) getChildAt(i);
        et.requestFocus();
        KeyboardUtils.showSoftInput(et);
    }

    /**
     * Clears every box, focusing each before clearing, then returns focus to the first box. The
     * watchers skip empty text, so clearing never triggers a commit.
     */
    public void reset() {
        final int cout = getChildCount();
        for (int i = 0; i < cout; i++) {
            PasteEditText et = mEditText.get(i);
            et.requestFocus();
            et.setSelection(et.length());
            et.setText("");
        }
        PasteEditText et = mEditText.get(0);
        et.requestFocus();
        et.setSelection(et.length());
    }

    @SuppressLint("NewApi")
    private void setBg(PasteEditText editText, boolean isfirst) {
        editText.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.selector_sms_code));
    }

    /**
     * Joins the box texts left to right and stops at the first empty box. Boxes 1, 2, empty, 4 are
     * incomplete and nothing is reported, while 1, 2, 3, 4 reports 1234.
     */
    private void checkAndCommit() {
        StringBuilder sb = new StringBuilder();
        boolean complete = true;
        for (int i = 0; i < mBoxCount; i++) {
            PasteEditText editText = (PasteEditText) getChildAt(i);
            String s = editText.getText().toString();
            if (s.length() == 0) {
                complete = false;
                break;
            } else {
                sb.append(s);
                sb.length();
            }
        }
        Log.d(TAG, "checkAndCommit:" + sb.length());
        if (complete && mCompleteListener != null) {
            mCompleteListener.onComplete(sb.toString());
        }
    }

    public interface Listener {
        void onComplete(String content);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Forwards the flag to each box; super is not called, so the group's own enabled state is
        // left unchanged.
        int cout = getChildCount();
        for (int i = 0; i < cout; i++) {
            getChildAt(i).setEnabled(enabled);
        }
    }

    public void setOnCompleteListener(Listener completeListener) {
        this.mCompleteListener = completeListener;
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Children get LinearLayout params, so margins and gravity given in XML are accepted.
        return new LinearLayout.LayoutParams(getContext(), attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        if (width == LayoutParams.MATCH_PARENT) {
            width = getScreenWidth();
        }
        Log.d(getClass().getName(), "onMeasure width " + width);
        int cCount = getChildCount();
        int cWidth = 0;
        int cHeight = 0;
        for (int i = 0; i < cCount; i++) {
            View childView = getChildAt(i);
            // Every box is measured first because the spacing below uses the first box's measured
            // size.
            measureChild(childView, widthMeasureSpec, heightMeasureSpec);
        }
        if (cCount > 0) {
            cWidth = getChildAt(0).getMeasuredWidth();
            // The height is the first box's height plus the vertical padding above and below it.
            cHeight = getChildAt(0).getMeasuredHeight() + childVPadding * 2;
            if (width != LayoutParams.WRAP_CONTENT) {
                // Spare width is split into count+1 equal gaps in integer math: width 600 with 4
                // boxes of 120 gives (600-480)/5 = 24. This also overwrites the field that
                // onLayout reads.
                childHPadding = ((width - (cWidth * cCount)) / (cCount + 1));
            }
            // The rebuilt width is 4 * 120 + 24 * 5 = 600; any remainder lost by the division is
            // dropped.
            width = cWidth * cCount + childHPadding * (cCount + 1);
            setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(cHeight, heightMeasureSpec));
        }
    }

    private int getScreenWidth() {
        Resources resources = getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        return dm.widthPixels;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        Log.d(getClass().getName(), "onLayout width = " + getMeasuredWidth());
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView = getChildAt(i);
            // Every child is forced visible on each layout pass.
            childView.setVisibility(View.VISIBLE);
            int cWidth = childView.getMeasuredWidth();
            int cHeight = childView.getMeasuredHeight();
            // Box i starts after i+1 gaps and i boxes: with gap 24 and width 120, box 2 spans 312
            // to 432.
            int cl = childHPadding + (cWidth + childHPadding) * i, ct = childVPadding, cb = ct + cHeight, cr = cl
                    + cWidth;
            childView.layout(cl, ct, cr, cb);
        }
    }

    // 弹出粘贴界面
    private void showPaste(int i) {
        // No popup appears when the clipboard offers no plain text.
        if (TextUtils.isEmpty(getClipboardString())) {
            return;
        }
        // The popup is built once on first use and then reused.
        if (mPopupWindow == null) {
            initPopupWindow();
        }
        mPopupWindow.showAsDropDown(getChildAt(i), 0, 20);
        // The cast requires the view's context to be an Activity.
        KeyboardUtils.hideSoftInput((Activity) getContext());
    }

    private String getClipboardString() {
        ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // Only the first item of a plain-text primary clip is read; any other case returns null.
        if (cmb != null && cmb.hasPrimaryClip() &&
                cmb.getPrimaryClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
            ClipData.Item item = cmb.getPrimaryClip().getItemAt(0);
            if (item != null && !TextUtils.isEmpty(item.getText())) {
                return item.getText().toString();
            }
        }
        return null;
    }

    private void initPopupWindow() {
        mPopupWindow = new PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView textView = new TextView(getContext());
        textView.setText("粘贴");
        textView.setTextSize(14);
        textView.setTextColor(0xFF000000);
        textView.setBackgroundResource(R.drawable.vciv_paste_bg);
        textView.setPadding(30, 10, 30, 10);
        // Tapping the popup text pastes the clipboard into the boxes, then dismisses the popup.
        textView.setOnClickListener(v -> {
            setCode(getClipboardString());
            // 别忘了dismiss弹框
            mPopupWindow.dismiss();
        });
        mPopupWindow.setContentView(textView);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        mPopupWindow.setBackgroundDrawable(dw);

    }

    // 给控件设置值
    private void setCode(String code) {
        // Logs only the length, 0 for null.
        Log.e("粘贴板", "length " + (code == null ? 0 : code.length()));
        if (TextUtils.isEmpty(code)) {
            return;
        }
        // setText fires the box's watcher during the call. While this flag is set only the last
        // box's watcher commits, so a code shorter than the box count commits nothing.
        mSettingCode = true;
        // Copies at most one character per box: 123456 into 4 boxes fills 1, 2, 3, 4 and drops the
        // rest.
        for (int i = 0; i < mEditText.size() && i < code.length(); i++) {
            mEditText.get(i).setText("" + code.charAt(i));
            focus();
        }
        mSettingCode = false;
    }
}
