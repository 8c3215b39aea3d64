/*
 * Static helpers that share no state and can be called in any order. They copy to the clipboard
 * with a toast, join and split comma lists, and read an asset file into one string. They also get
 * trimmed text from input views, add prefixes, suffixes and decimal rounding to display strings,
 * and look up the status bar height. Finally, they capture a ScrollView into a PNG file. The
 * insert and keep methods return a fixed string for null input instead of throwing.
 */
package com.qualebex.canvas.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.util.ArrayList;

public class OtherUtil {

    /**
     * 点击复制
     *
     * @param context  上下文
     * @param copytext 复制的文本
     */
    public static void copy(Context context, String copytext) {
        // 得到剪贴板管理器
        ClipboardManager mClipboardManager = (ClipboardManager) context
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建一个新的文本clip对象
        ClipData mClipData = ClipData.newPlainText("Label", copytext);
        // 把clip对象放在剪贴板中
        mClipboardManager.setPrimaryClip(mClipData);
        ToastUtils.showShort("复制成功");
    }

    /**
     * str列表转换为带","的String字符串
     *
     * @return 带","的string字符串
     */
    public static String strListToString(ArrayList<String> list) {
        // A comma follows every element, so a non-empty list always ends with one extra comma; [a,
        // b] builds "a,b," and becomes "a,b".
        java.lang.StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < list.size(); i++) {
            stringBuffer.append(list.get(i));
            stringBuffer.append(",");
        }
        // Only an empty list leaves the buffer empty; a list of blank strings still holds commas,
        // so the trailing one is removed.
        if(!StringUtils.isTrimEmpty(stringBuffer.toString())) {
            stringBuffer = stringBuffer.deleteCharAt(stringBuffer.length() - 1);
        }
        return stringBuffer.toString();
    }

    /**
     * int列表转换为带","的String字符串
     *
     * @return 带","的string字符串
     */
    public static String intListToString(ArrayList<Integer> list) {
        // Same joining as strListToString: [1, 23] gives "1,23", an empty list gives "".
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < list.size(); i++) {
            stringBuffer.append(list.get(i));
            stringBuffer.append(",");
        }
        if(!StringUtils.isTrimEmpty(stringBuffer.toString())) {
            stringBuffer = stringBuffer.deleteCharAt(stringBuffer.length() - 1);
        }
        return stringBuffer.toString();
    }

    /**
     * 将字符串按分割字符分割
     *
     * @param str      要分割的字符串
     * @param splitstr 分割字符
     * @return arraylist
     */
    public static ArrayList<String> toArrayList(String str, String splitstr) {
        // splitstr is a regular expression, so "." or "|" must be escaped; trailing empty pieces
        // are dropped, e.g. "a,b,," split on "," gives [a, b].
        String strings[] = str.split(splitstr);
        ArrayList<String> arrayList = new ArrayList<>();
        for (String st : strings) {
            arrayList.add(st);
        }
        return arrayList;
    }

    /**
     * assets文件夹里面的json文件解析
     *
     * @param fileName 解析的文件的名字
     * @return 解析后的string
     */
    public static String getJson(String fileName, Context context) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            InputStreamReader reader = new InputStreamReader(
                    context.getAssets().open(fileName), "UTF-8");
            BufferedReader bf = new BufferedReader(reader);
            String line;
            // readLine strips line terminators, so a multi-line file comes back as one line with
            // no breaks between the lines.
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
            bf.close();
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    /**
     * 获取edittext的内容,自动截取首位空格
     *
     * @return String
     **/
    public static String getContent(EditText editText) {
        return editText.getText().toString().trim();
    }

    /**
     * 根据参数的类型自动获取内容，自动截取首位空格
     *
     * @param obj 对象，edittext,textview types of
     * @return String
     **/
    public static <T> String getContent(T obj) {
        String content = "";
        // getClass runs outside the try, so obj must not be null. Matching is on the exact runtime
        // class name, so subclasses, plain EditText or TextView, and any other type all yield "".
        String simpleName = obj.getClass().getSimpleName();
        try {
            switch (simpleName) {
                case "AppCompatEditText":
                    content = ((EditText) obj).getText().toString().trim();
                    break;
                case "AppCompatTextView":
                    TextView textview = (TextView) obj;
                    content = textview.getText().toString().trim();
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return content;
    }

    /**
     * 获取edittext的内容的长度,自动截取首位空格
     *
     * @return int
     **/
    public static int getContentLength(EditText editText) {
        // Trimming first means text made only of spaces counts as length 0.
        String content = editText.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            return 0;
        } else {
            return content.length();
        }
    }

    /**
     * 在字符串前插入前缀---如添加请¥等
     *
     * @param obj    插入对象
     * @param prefix 前缀
     * @return String
     */
    public static String insertFront(Object obj, String prefix) {
        if (obj == null) {
            return "";
        }
        // Empty text yields just the prefix; otherwise insertFront(12, "¥") gives "¥12".
        if (TextUtils.isEmpty(obj.toString())) {
            return prefix;
        }
        StringBuilder builder = new StringBuilder(obj.toString());
        builder.insert(0, prefix);
        return builder.toString();
    }

    /**
     * 在字符串前插入前缀,后缀--
     *
     * @param obj    插入对象
     * @param prefix 前缀,后缀
     * @return String
     */
    public static String insertFrontAndBack(Object obj, String prefix, String suffix) {
        if (obj == null) {
            return "";
        }
        // Prefix and suffix are added even to empty text, e.g. (5, "(", ")") gives "(5)".
        StringBuilder builder = new StringBuilder(String.valueOf(obj));
        builder.insert(0, prefix).append(suffix);
        return builder.toString();
    }

    /**
     * 在字符串后插入后缀
     *
     * @param obj    插入对象
     * @param suffix 后缀
     * @return String
     */
    public static String insertBack(Object obj, String suffix) {
        if (obj == null) {
            return "";
        }
        return new StringBuilder(obj.toString()).append(suffix).toString();
    }

    /**
     * 保留两位小数
     *
     * @param obj 要处理的参数
     */
    public static String keep2Point(Object obj) {
        if (obj == null) {
            return "0.00";
        }
        if (TextUtils.isEmpty(obj.toString())) {
            return "0.00";
        }
        // Parsed as a decimal and rounded half-up to two places: "1.005" gives "1.01", "3" gives
        // "3.00"; non-numeric text makes the BigDecimal constructor throw NumberFormatException.
        BigDecimal bigDecimal = new BigDecimal(obj.toString()).setScale(2, BigDecimal.ROUND_HALF_UP);
        System.out.println(bigDecimal.toString());
        return bigDecimal.toString();
    }

    /**
     * 保留一位小数
     *
     * @param obj 要处理的参数
     */
    public static String keep1Point(Object obj) {
        if (obj == null) {
            return "0.0";
        }
        if (TextUtils.isEmpty(obj.toString())) {
            return "0.0";
        }
        // Half-up rounds ties away from zero: "2.25" gives "2.3", "-2.25" gives "-2.3".
        BigDecimal bigDecimal = new BigDecimal(obj.toString()).setScale(1, BigDecimal.ROUND_HALF_UP);
        System.out.println(bigDecimal.toString());
        return bigDecimal.toString();
    }

    /**
     * 获取状态栏的高度
     *
     * @param context 获取状态栏高度的方法
     * @return int
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        // Looks up the platform's own dimension by name in the "android" package; the result is in
        // pixels.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        result = context.getResources().getDimensionPixelSize(resourceId);

        return result;
    }

    /**
     * 截取scrollview的屏幕
     * param scrollView
     * return bitmap
     **/
    public static Bitmap shotScrollView(ScrollView scrollView) {
        int h = 0;
        Bitmap bitmap = null;
        // 获取scrollView实际高度
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            // The height is summed from the children's laid-out heights, so the bitmap covers
            // content beyond the visible area. The view must already be laid out, since a zero
            // width or height makes createBitmap throw.
            h += scrollView.getChildAt(i).getHeight();
        }
        // RGB_565 stores two bytes per pixel and has no alpha channel.
        bitmap = Bitmap.createBitmap(scrollView.getWidth(), h, Bitmap.Config.RGB_565);

        final Canvas canvas = new Canvas(bitmap);
        scrollView.draw(canvas);
        return bitmap;
    }

    /**
     * 保存bitmap到本地存储
     *
     * @param context 上下文
     * @param bm      bitmap
     * @return 文件路径
     */
    public static String saveBitmapFile(Context context, Bitmap bm) {
        // Millisecond time names the file, so two saves in the same millisecond target the same
        // path.
        String name = String.valueOf(System.currentTimeMillis());
        String filePath;
        // From Android 10 the file goes under the app's external files directory; older versions
        // write under /sdcard with a "_create" suffix.
        if (SdkVersionUtils.checkedAndroid_Q()) {
            filePath = context.getExternalFilesDir("") + "/" + name + ".png";
        } else {
            filePath = "/sdcard/" + name + "_create.png";
        }
        File file = new File(filePath);
        // The parent folder is created only when missing; the FileOutputStream below creates the
        // file itself if it does not exist yet.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        String absolutePath = file.getAbsolutePath(); // 获取绝对路径
        try {
            BufferedOutputStream bos = new BufferedOutputStream(
                    new FileOutputStream(file));
            // Bitmap.CompressFormat.PNG 表示设置图片存储的格式
            // value 表示设置图片存储的清晰度
            bm.compress(Bitmap.CompressFormat.PNG, 100, bos);
            FileUtil.scanFile(context, file);
            Log.e("filelansong", "keep——width:    " + bm.getWidth() + "   keep--height:    " + bm.getHeight());
            bos.flush();
            bos.close();
            // Returns the absolute path on success; any IOException while opening or writing makes
            // the method return "".
            return absolutePath;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }
}
