/*
 * Provides shared, fixed data for the poster editor: the operation menus for sticker, picture and
 * text elements, plus the text stroke and text colour palettes. All lists live in one companion
 * object, so each is built once and every caller receives the same ArrayList instance. Each menu
 * entry pairs a Chinese label with a drawable resource. The picture menu is the sticker menu with
 * replace and crop added. The text menu has no copy entry, and it adds content, style, font, size,
 * colour, layout and spacing entries.
 */
package com.qualebex.canvas.constant

import android.graphics.Color
import com.qualebex.canvas.R
import com.qualebex.canvas.entity.ColorsEntity
import com.qualebex.canvas.entity.PosterFunsEntity

/**
 * The lists are val ArrayList rather than read-only lists, so adding, removing or reordering
 * entries through any reference changes them for every user for the rest of the process; copy a
 * list before editing it locally. The sticker menu has seven entries, the picture menu nine and
 * the text menu thirteen. STROKE_DATA holds ten entries, each with a colour string, a preview
 * drawable and a second colour string.
 */
class StickerCommonData {
/**
 * TEXT_COLOR and TEXT_COLOR_INT both hold fourteen entries, built through different ColorsEntity
 * constructors: a string one and an int one. TEXT_COLOR stores hex strings. In TEXT_COLOR_INT,
 * index 1 is Color.WHITE, a ready ARGB value, while from index 2 on the values are R.color
 * resource ids. Those ids are identifiers, not colours, and must be resolved through a Context
 * before drawing.
 */
companion object{
// 自定义贴纸默认操作列表
val DEFAULT_FUNS_STICKER = arrayListOf(
        PosterFunsEntity("复制", R.drawable.poster_fun_copy),
        PosterFunsEntity("加图", R.drawable.poster_fun_add_picture),
        PosterFunsEntity("加文字", R.drawable.poster_fun_add_text),
        PosterFunsEntity("加贴纸", R.drawable.poster_fun_online_sticker),
        PosterFunsEntity("图层调整", R.drawable.poster_fun_level),
        PosterFunsEntity("透明度", R.drawable.poster_fun_alpha),
        PosterFunsEntity("微调", R.drawable.poster_fun_fine_turning)
)

// 自定义图片默认操作列表
val DEFAULT_FUNS_PICTURE = arrayListOf(
        PosterFunsEntity("复制", R.drawable.poster_fun_copy),
        PosterFunsEntity("替换", R.drawable.poster_fun_exchange),
        PosterFunsEntity("加图", R.drawable.poster_fun_add_picture),
        PosterFunsEntity("加文字", R.drawable.poster_fun_add_text),
        PosterFunsEntity("加贴纸", R.drawable.poster_fun_online_sticker),
        PosterFunsEntity("图层调整", R.drawable.poster_fun_level),
        PosterFunsEntity("透明度", R.drawable.poster_fun_alpha),
        PosterFunsEntity("裁剪", R.drawable.poster_fun_crop),
        PosterFunsEntity("微调", R.drawable.poster_fun_fine_turning)
)

// 自定义文字默认操作列表
val DEFAULT_FUNS_TEXT = arrayListOf(
        PosterFunsEntity("内容", R.drawable.poster_text_funs_content_unselect),
        PosterFunsEntity("加图", R.drawable.poster_fun_add_picture),
        PosterFunsEntity("加文字", R.drawable.poster_fun_add_text),
        PosterFunsEntity("加贴纸", R.drawable.poster_fun_online_sticker),
        PosterFunsEntity("样式", R.drawable.poster_fun_style),
        PosterFunsEntity("字体", R.drawable.poster_fun_font),
        PosterFunsEntity("字体大小", R.drawable.poster_fun_fontsize),
        PosterFunsEntity("颜色", R.drawable.poster_fun_fontcolor),
        PosterFunsEntity("排版", R.drawable.poster_fun_gravity),
        PosterFunsEntity("间距", R.drawable.poster_fun_spacing),
        PosterFunsEntity("图层调整", R.drawable.poster_fun_level),
        PosterFunsEntity("透明度", R.drawable.poster_fun_alpha),
        PosterFunsEntity("微调", R.drawable.poster_fun_fine_turning)
)

// 描边数据
val STROKE_DATA = arrayListOf(
        ColorsEntity("#F65976", R.drawable.text_stroke_style_bg, ""),
        ColorsEntity("#EFB441", R.drawable.text_stroke_style_1, "#000000"),
        ColorsEntity("#FFFFFF", R.drawable.text_stroke_style_2, "#000000"),
        ColorsEntity("#FFFFFF", R.drawable.text_stroke_style_3, "#FB4949"),
        ColorsEntity("#FFC24B", R.drawable.text_stroke_style_4, "#4E55FF"),
        ColorsEntity("#8EF329", R.drawable.text_stroke_style_5, "#36385C"),
        ColorsEntity("#F34D29", R.drawable.text_stroke_style_6, "#FFD771"),
        ColorsEntity("#29DBF3", R.drawable.text_stroke_style_7, "#3F3A2F"),
        ColorsEntity("#1E84E1", R.drawable.text_stroke_style_8, "#FFFFFF"),
        ColorsEntity("#801EE1", R.drawable.text_stroke_style_9, "#FFFFFF")
)

// 文字颜色
val TEXT_COLOR = arrayListOf(
        ColorsEntity(""),
        ColorsEntity(""),
        ColorsEntity("#2C2C2C"),
        ColorsEntity("#525252"),
        ColorsEntity("#A6A6A6"),
        ColorsEntity("#D9D9D9"),
        ColorsEntity("#FFFFFF"),
        ColorsEntity("#F15252"),
        ColorsEntity("#F1BB52"),
        ColorsEntity("#4FBE4D"),
        ColorsEntity("#43D2E5"),
        ColorsEntity("#3C7BF6"),
        ColorsEntity("#A53DE4"),
        ColorsEntity("#504DFF")
)

// 文字颜色
val TEXT_COLOR_INT = arrayListOf(
        ColorsEntity(-2),
        ColorsEntity(Color.WHITE),
        ColorsEntity(R.color.color_2C2C2C),
        ColorsEntity(R.color.color_525252),
        ColorsEntity(R.color.color_A6A6A6),
        ColorsEntity(R.color.color_D9D9D9),
        ColorsEntity(R.color.white),
        ColorsEntity(R.color.color_F15252),
        ColorsEntity(R.color.color_F1BB52),
        ColorsEntity(R.color.color_4FBE4D),
        ColorsEntity(R.color.color_43D2E5),
        ColorsEntity(R.color.color_3C7BF6),
        ColorsEntity(R.color.color_A53DE4),
        ColorsEntity(R.color.color_504DFF)
)

}
}
