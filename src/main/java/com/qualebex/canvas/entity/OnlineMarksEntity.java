/*
 * Serializable online sticker record. Its nested config_json describes the background, and its
 * data list describes each element to lay out. Local-only state sits beside the server fields:
 * stickerFilePath, useFullScreen, editSticker and changeBgStyle. Both nested classes are static,
 * so they can be created and serialized without an outer instance. When an instance is made with
 * its constructor, any field not set afterwards keeps the default written here.
 */
package com.qualebex.canvas.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 在线贴纸实体类
 */
public class OnlineMarksEntity implements Serializable {
    private static final long serialVersionUID = -6523408681014268150L;

    public int id;
    public int classify_id; // 分类id
    public int type; // 类型
    public String number; // 编号
    public String title; // 标题
    public String intro; // 介绍
    public int sort; // 排序
    public int status; // 状态
    public String cover_name;
    public String cover;
    public String font;
    public int used; // 使用量
    public int versions; // 资源版本号
    public int vip;
    public String packet;
    public String video; // 视频链接
    /**
     * Null unless supplied; holds the layout and style for the whole sticker.
     */
    public ConfigJsonEntity config_json;
    public String stickerFilePath;//贴纸下载后本地存储路径
    public boolean useFullScreen = false;//贴纸是否为全屏整体
    public boolean editSticker;//是否编辑贴纸
    public boolean changeBgStyle = false;//是否改变分组背景样式
    /**
     * Because it is static and nested, it can be created and serialized on its own.
     */
    public static class ConfigJsonEntity implements Serializable  {
        private static final long serialVersionUID = 7999897475744335603L;
         public String bgColor; // 背景颜色
        public int bgAlpha;
        public int bgCorner; // 背景圆角
        public float padding; // 内边距
        public float width;
        public float height;
        /**
         * Defaults to 1 rather than 0, so input that omits this field keeps the value 1.
         */
        public int allWater = 1; //是否需要全局水印
        /**
         * Null until set; each entry describes one element of the sticker.
         */
        public ArrayList<JsonEntity> data;
        /**
         * Describes one sticker element: its position, size, text style, shadow, stroke and
         * padding. Flags such as isImage, isIcon and isBg mark the element's role.
         */
        public static class JsonEntity implements Serializable {
            private static final long serialVersionUID = 1136014445000105969L;

            public int id;
            public int font_id;
            public float marginLeft; //外边距
            public float marginTop;
            //控件大小
            public float width;
            public float height;
            //字间距
            public float letterSpacing = 0;
            //文字透明度
            public int textAlpha = 255;
            //文字背景颜色
            public String textBgColor = "#00000000";
            //文字背景透明度
            public int textBgAlpha = 0;
            //是否显示文字背景
            public boolean showBgColor = false;
            //阴影角度
            public float shadowAngle = 0;
            //阴影颜色
            public String shadowColor = "#000000";
            //是否显示阴影
            public boolean showShadow = false;
            //阴影光度
            public float lightRaduis = 0.1f;
            //文字框角度
            public float cornerRadius = 1;
            //文字描边
            public boolean showStroke = false;
            /**
             * The stroke starts at full alpha 255, zero width and black "#000000", and showStroke
             * above starts false.
             */
            public int strokeAlpha = 255;
            public float strokeWidth = 0;
            public String strokeColor = "#000000";
            public int paddingTop;
            public int paddingLeft;
            public int paddingRight;
            public int paddingBottom;
            public int maxTextSize;
            public String orientation;
            public float drawablePadding;
            public boolean showIcon = false;
            public int gravity;
            public int rotate;
            public String title;
            public String textColor;
            //字号大小
            public float textSize;
            public boolean mainTitle;
            /**
             * Defaults to true, unlike the other role flags, which start false.
             */
            public boolean isBg = true; //判断是否是背景
            public String content;
            public boolean subTitle;
            public String font_url;
            public String icon_url;
            public String img_url;
            /**
             * An eight-digit #AARRGGBB string whose alpha is 00, so the default tint is fully
             * transparent.
             */
            public String tintColor = "#00000000"; //图标染色
            public int icon_id;
            public float icon_width;
            public float icon_height;
            //线条框中的文字透明底层背景
            public String nineBg;
            public boolean isEdit; // 是否是用户编辑创建的内容
            public String headerFilePath;  //在线模板裁剪后的头像图片存储路径
            public String localFontPath;  //在线模板的字体地址本地

            /**
             * UI state rather than content: isCheck marks selection, and isImage, isIcon and
             * isCircle all start false.
             */
            public boolean isCheck;
            public boolean isImage;
            public boolean isIcon;
            public boolean isCircle;
        }
    }
}
