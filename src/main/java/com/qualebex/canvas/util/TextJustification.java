/*
 * Stretches a TextView's text to both edges by padding it with spaces. justify splits the text
 * into paragraphs on newlines. lineBreak then greedily fills each line up to the given pixel
 * width, measured with the view's paint, and justifyLine widens every line except each paragraph's
 * last. The lines and paragraphs are joined with single spaces and replace the view's text, so
 * explicit newlines become spaces and the view's own wrapping breaks the lines.
 */
package com.qualebex.canvas.util;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.widget.TextView;

import java.util.ArrayList;

public class TextJustification {

    /**
     * 设置TextView为两端对齐
     *
     * @param textview  待处理的TextView
     * @param viewwidth 设置style的宽度
     */
    public static void justify(TextView textview, float viewwidth) {
        String oristr = textview.getText().toString();
        TextPaint tp = textview.getPaint();
        ArrayList<String> parastrlist = new ArrayList<>();
        parastrlist = paraBreak(oristr, textview);
        String tempdsp = "";
        for (int i = 0; i < parastrlist.size(); i++) {
            ArrayList lines = lineBreak(parastrlist.get(i).trim(),
                    tp, viewwidth);
            // The first line starts with a space because lineBreak begins from an empty string;
            // replaceFirst on "\\s*" strips that leading whitespace.
            tempdsp += TextUtils.join(" ", lines)
                    .replaceFirst("\\s*", "").replaceFirst("\\s*", "") + " ";
        }
        textview.setText(tempdsp);
    }

    /**
     * 返回以换行符拆分的文本
     */
    public static ArrayList<String> paraBreak(String oristr, TextView textview) {
        ArrayList<String> parastrlist = new ArrayList<>();
        String paralist[] = oristr.split("\n+");
        for (String s : paralist) {
            parastrlist.add(s);
        }
        return parastrlist;
    }

    /**
     * 对输入内容在宽度范围内进行Justify操作
     *
     * @param str 待进行Justify的段落文本内容
     * @param tp  指定对象的Paint
     * @param wid 指定对象的像素宽度
     * @return 返回Justify后的段落文本信息，由数组链表传递
     */
    private static ArrayList<String> lineBreak(String str, Paint tp, float wid) {
        // Splits on single whitespace characters, so consecutive spaces produce empty words.
        String strlist[] = str.split("\\s");
        ArrayList<String> rtnarr = new ArrayList<>();
        String tempstr = "";
        for (String s : strlist) {
            if (tp.measureText(tempstr + " " + s) <= wid)
                tempstr += " " + s;
            else {
                // Spare width divided by one space's width, truncated: 300px wide, 270px used and
                // 8px per space give 3 extra spaces.
                int space = (int) ((wid - tp.measureText(tempstr)) / tp.measureText(" "));
                rtnarr.add(justifyLine(tempstr, space));
                tempstr = s;
            }
        }
        // The paragraph's last line is added without extra spaces.
        rtnarr.add(tempstr);
        return rtnarr;
    }

    /**
     * 对以空格为分隔符的“段落”作justify
     *
     * @param str      待justify的内容
     * @param numspace 该行中需要补充的空格数量
     * @return 返回中间添加了额外空格的字符串
     */
    private static String justifyLine(String str, int numspace) {
        String strlist[] = str.split("\\s");
        String adspace = " ";
        // 只有一个单词时没有间隔可分配
        while (strlist.length > 1 && numspace >= strlist.length - 1) {
            adspace += " ";
            numspace -= strlist.length - 1;
        }
        String tempstr = "";
        int num = 0;
        for (String s : strlist) {
            if (num < numspace) tempstr += s + " " + adspace;
            else tempstr += s + adspace;
            ++num;
        }
        return tempstr;

    }
}
