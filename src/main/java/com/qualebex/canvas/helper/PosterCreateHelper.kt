/*
 * Places new image and text stickers on a StickerView. downloadOnlineSticker fetches a file whose
 * callback calls addSticker, addPic decodes a picked local picture, and addText measures a default
 * text. Each one computes a single scale factor vt that fits the item inside part of the area,
 * centres the item there, multiplies its offsets by scale and passes the result to
 * StickerView.addSticker.
 */
package com.qualebex.canvas.helper

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.text.TextPaint
import android.widget.RelativeLayout
import com.luck.picture.lib.entity.LocalMedia
import com.lzy.okgo.OkGo
import com.qualebex.canvas.ActivityCollector
import com.qualebex.canvas.constant.PathConfig
import com.qualebex.canvas.entity.OnlineStickerRightEntity
import com.qualebex.canvas.entity.PosterImageEntity
import com.qualebex.canvas.entity.PosterTextEntity
import com.qualebex.canvas.getPx
import com.qualebex.canvas.sT
import com.qualebex.canvas.widget.sticker.StickerView
import com.qualebex.canvas.widget.sticker.TextSticker
import java.io.File

class PosterCreateHelper {
    companion object {
        /**
         * Starts an asynchronous download of onlineSticker.image into the temporary folder, saved
         * as its name plus .png; the sticker appears only later, from the callback's onSuccess.
         */
        fun downloadOnlineSticker(
                onlineSticker: OnlineStickerRightEntity,
                width:Float,
                height:Float,
                scale:Float,
                stickerView: StickerView,
        ) {
        // The same entity is passed as both thisApply and onlineSticker, so the Uris the callback
        // writes are the ones addSticker reads.
        OkGo.get<File>(onlineSticker.image).tag(false).execute(OnlineStickerFileCallback(onlineSticker,onlineSticker,width, height, scale, stickerView, PathConfig.getFolderWith_Q(
            "temporary", true),onlineSticker.name+".png",
            ActivityCollector.getTopActivity()))
        }
        /**
         * Adds the decoded file at path as an editable image sticker that fits a third of width by
         * height; onlineSticker's Uris must already be set.
         */
        internal fun addSticker(path:String,onlineSticker: OnlineStickerRightEntity,
                                width:Float,
                                height:Float,
                                scale:Float,
                                stickerView: StickerView,
        ){
            // A file that cannot be decoded passes a message to sT and adds nothing.
            val resource = BitmapFactory.decodeFile(path) ?: run { sT("图片有点问题，请换一张重试"); return }
            val imageEntity = PosterImageEntity().apply {
                editable = "1"
                this.width = resource.width.toFloat()
                this.height = resource.height.toFloat()
                this.stickers = 1
                rotate = 0f
                resultUri =onlineSticker.resultUri
                sourceUri = onlineSticker.sourceUri
            }
            // vt is the smaller of the two ratios, so the whole image fits: a 900 by 1200 area
            // with a 300 by 600 image gives 1 and 0.667, so vt is 0.667.
            var vt = width/3/imageEntity.width
            if (vt >height/3/imageEntity.height)
                vt =  height/3/imageEntity.height
            // Centres the scaled image: with those numbers, left is 450 minus 100, which is 350,
            // and top is 600 minus 200, which is 400.
            imageEntity.left= width/2-(imageEntity.width * vt)/2
            imageEntity.top= height/2-(imageEntity.height * vt)/2
            val params: RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)

            params.width = imageEntity.width.toInt()
            params.height = imageEntity.height.toInt()
            val topm =imageEntity.top * scale
            val leftm =imageEntity.left * scale
            params.leftMargin = imageEntity.left.toInt()
            params.topMargin = imageEntity.top.toInt()

            stickerView.addSticker(leftm,topm,vt,imageEntity,true)
        }
        /**
         * Adds a picked local picture as an image sticker that fits half of the screen, named
         * after the current time in milliseconds.
         */
        fun addPic(    localMedia: LocalMedia,
                       screenWidth:Float,
                       screenHeight:Float,
                       scale:Float,
                       stickerView: StickerView,){
            // The real path is tried first; if it does not decode, availablePath is read through
            // the top activity's content resolver, where an open failure becomes null and the
            // stream is closed after decoding.
            var resource : Bitmap?=BitmapFactory.decodeFile(localMedia.realPath)
            if (resource==null){
                val inputs = try { ActivityCollector.getTopActivity() .contentResolver.openInputStream(Uri.parse(localMedia.availablePath)) } catch (e: Exception) { null }
                resource= inputs?.use { BitmapFactory.decodeStream(it) }
                if (resource==null){
                    sT("图片有点问题，请换一张重试")
                    return
                }
            }
            // Any exception while building or adding the sticker is caught and reported through
            // sT.
            try {
                val imageEntity = PosterImageEntity()
                imageEntity.let {
                    it.editable='1'.toString()
                    it.width=resource.width.toFloat() //返回此Bitmap的宽度
                    it.height=resource.height.toFloat() //返回此Bitmap的高度
                    it.name=System.currentTimeMillis().toString()+".png" //这个文件的名字
                    it.rotate=0f
                    it.resultUri=Uri.parse(localMedia.availablePath) //返回指定图片的Uri
                    it.sourceUri=Uri.parse(localMedia.availablePath)
                }
                // This is the same fit as in addSticker, but within half the screen: 1080 by 1920
                // with a 2160 by 1080 picture gives 0.25 against 0.889, so vt is 0.25, left is 270
                // and top is 825.
                var vt = screenWidth/2/imageEntity.width
                if (vt >screenHeight/2/imageEntity.height)
                    vt =  screenHeight/2/imageEntity.height
                imageEntity.left= screenWidth/2-(imageEntity.width * vt)/2
                imageEntity.top= screenHeight/2-(imageEntity.height * vt)/2
                val params: RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)

                params.width = imageEntity.width.toInt()
                params.height = imageEntity.height.toInt()
                val topm =imageEntity.top * scale
                val leftm =imageEntity.left * scale
                params.leftMargin = imageEntity.left.toInt()
                params.topMargin = imageEntity.top.toInt()

                stickerView.addSticker(leftm,topm,vt,imageEntity,true)
            } catch (e: Exception) {
                sT("图片有点问题，请换一张重试吧")
            }
        }
        /**
         * Adds a white, centred placeholder text sticker that fits half of the sticker view; its
         * id is one past the current sticker count.
         */
        fun addText(    scale:Float,
                        stickerView: StickerView,){
            val textEntity= PosterTextEntity()
            textEntity.textColor="#FFFFFF"
            textEntity.id=stickerView.getStickerCount()+1
            textEntity.textSize=100f
            textEntity.content="双击换文字"
            textEntity.gravity=1
            // 定义一个矩形参数
            val bounds = Rect()
            // 实例化一个绘图笔
            val paint3 = TextPaint()
            // 设置文本字号大小
            paint3.textSize = textEntity.textSize
            // 计算文本宽高
            paint3.getTextBounds(textEntity.content, 0,textEntity.content.length, bounds)
            // The width is the measured text width at size 100 plus getPx(40), and the height is
            // the bare bounds height, which depends on the glyphs in content.
            textEntity.width= bounds.width().toFloat()+getPx(40)
            textEntity.height= bounds.height().toFloat()
            // vt fits the text box within half of stickerView's own size rather than a passed-in
            // area.
            var vt = stickerView.getWidth()/2/textEntity.width
            if (vt >stickerView.getHeight()/2/textEntity.height)
                vt =  stickerView.getHeight()/2/textEntity.height
            textEntity.left= stickerView.getWidth()/2f-(textEntity.width * vt)/2
            textEntity.top= stickerView.getHeight()/2f-(textEntity.height * vt)/2
            val topm =textEntity.top *scale
            val leftm =textEntity.left * scale

            val contenttext = TextSticker(ActivityCollector.getTopActivity(), textEntity.width)
            contenttext.setLineSpacing(textEntity.line * scale)
            contenttext.setText(textEntity.content, false, false)
            contenttext.setTextColor(Color.parseColor(textEntity.textColor))
            contenttext.setTextSize(textEntity.textSize)
            // Gravity values other than 0, 1 or 2 set no alignment here.
            when(textEntity.gravity){
                0 -> contenttext.setGravity(TextSticker.ALIGNMENT.LEFT)
                1 -> contenttext.setGravity(TextSticker.ALIGNMENT.MIDDLE)
                2 -> contenttext.setGravity(TextSticker.ALIGNMENT.RIGHT)
            }
            contenttext.setLetterSpacing(textEntity.letterSpacing)
            contenttext.setLocked(false)
            // Unlike the image paths, this call receives the sticker object itself and scale
            // instead of vt.
            stickerView.addSticker(contenttext,leftm,topm,scale,textEntity)

        }
    }


}
