/*
 * Top-level helpers used across the app: reading and toggling views, converting dp and px, exact
 * decimal arithmetic and formatting, coloured text spans, an MD5 of the app's signing certificate,
 * JSON request bodies, bottom-sheet state shortcuts, bitmap cropping and resolving image Uris to
 * file paths. The functions are independent of one another and keep no state. The signature,
 * metadata and px2sp helpers read App.mContext, so they need the application to be initialised.
 * The Uri helpers use the content resolver of ActivityCollector.getTopActivity(), so they need an
 * activity on top. getRealPathFromUri relies on the private getFileByUri below Android Q and, from
 * Q on, copies the content into an app folder.
 */
package com.qualebex.canvas

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.content.res.Resources
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.qualebex.canvas.behavior.GaoDeBottomSheetBehavior
import com.qualebex.canvas.constant.PathConfig
import com.qualebex.canvas.http.Urls
import com.qualebex.canvas.util.FileUtilsToQ

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.math.BigDecimal
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.regex.Pattern

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import org.json.JSONException
import org.json.JSONObject

/**
 * Keeps the first three characters and indices 7 to 10 of an eleven-character number, so
 * 12345678901 becomes 123****8901; input shorter than 11 characters makes substring throw.
 */
fun getHidePhone(aa: String?): String {
		return StringBuilder().append(aa?.substring(0, 3)).append("****").append(aa?.substring(7, 11)).toString()
}

/**
 * Removes every whitespace character, not only spaces, so "123 4567 8901" becomes "12345678901".
 */
fun String.getPhone(): String {
		return this.replace("\\s".toRegex(), "")
}

/**
 * Returns the trimmed text, or "" when the text is null or empty; text made only of spaces also
 * ends up as "".
 */
fun EditText.str(): String {
		if (this.text.isNullOrEmpty()) {
				return ""
		}
		return this.text.toString().trim()
}

fun TextView.str(): String {
		if (this.text.isNullOrEmpty()) {
				return ""
		}
		return this.text.toString().trim()
}

fun EditText.strIsNull(): Boolean {
		return this.str().isEmpty()
}

fun TextView.strIsNull(): Boolean {
		return this.str().isEmpty()
}

/**
 * Checks the types in turn, and AppCompatButton is a subclass of Button, so both branches run for
 * it with the same result; any unlisted type, including a String, yields "".
 */
fun <T> getContent(t: T): String {
		var result = ""
		if (t is AppCompatEditText) {
				result = t.text?.trim().toString()
		}
		if (t is AppCompatTextView) {
				result = t.text?.trim().toString()
		}
		if (t is Button) {
				result = t.text?.trim().toString()
		}
		if (t is AppCompatButton) {
				result = t.text?.trim().toString()
		}
		return result
}

/**
 * Skips null, empty and the literal text "null", which is what a null value becomes after string
 * conversion.
 */
fun sT(msg: String?) {
		if (!TextUtils.isEmpty(msg) && msg != "null") {
				ToastUtils.showShort(msg)
		}
}

/**
 * Only AppCompat edit and text views are measured, after trimming; anything else gives 0.
 */
fun <T> getContentLength(t: T): Int {
		var result = 0
		if (t is AppCompatEditText) {
				result = t.text?.trim().toString().length
		}
		if (t is AppCompatTextView) {
				result = t.text?.trim().toString().length
		}
		return result
}

/**
 * A String is tested as is, without trimming, while views are trimmed first; any other type leaves
 * result empty, so it counts as empty.
 */
fun <T> isEmpty(t: T): Boolean {
		var result = ""
		if (t is AppCompatEditText) {
				result = t.text?.trim().toString()
		}
		if (t is AppCompatTextView) {
				result = t.text?.trim().toString()
		}
		if (t is String) {
				result = t
		}
		return TextUtils.isEmpty(result)
}

fun <T> isNotEmpty(t: T): Boolean {
		return !isEmpty(t)
}

/**
 * Compares the trimmed contents read through getContent, so two unsupported objects both give ""
 * and count as equal.
 */
fun <T> isSamePwd(t1: T, t2: T): Boolean {
		if (getContent(t1) != getContent(t2)) {
				return false
		}
		return true
}

/**
 * 获取ScrollView的截图
 */
fun shotScrollView(scrollView: ScrollView): Bitmap {
		// The heights of the children are summed so the bitmap covers the whole scrollable
		// content, not just the viewport; a total height of zero makes createBitmap throw. RGB_565
		// has no alpha channel.
		var h = 0
		var bitmap: Bitmap? = null
		for (i in 0 until scrollView.childCount) {
				h += scrollView.getChildAt(i).height
		}
		bitmap = Bitmap.createBitmap(scrollView.width, h, Bitmap.Config.RGB_565)
		val canvas = Canvas(bitmap)
		scrollView.draw(canvas)
		return bitmap
}

/**
 * A false or null flag uses GONE, so the view also gives up its layout space; iv below uses
 * INVISIBLE instead.
 */
fun View.v(v: Boolean?) {
		if (v == true) {
				visibility = View.VISIBLE
		} else {
				visibility = View.GONE
		}
}

/**
 * The string template turns null into the text "null".
 */
fun TextView.content(content: Any?) {
		text = "$content"
}

fun View.iv(v: Boolean?) {
		if (v == true) {
				visibility = View.VISIBLE
		} else {
				visibility = View.INVISIBLE
		}
}

fun View.isV(): Boolean {
		return visibility == View.VISIBLE
}

fun View.isVisible(): Boolean {
		return visibility == View.VISIBLE
}

/**
 * "FF0000" becomes "#FF0000", "#FF0000" is returned unchanged, and null or empty gives "#000000".
 */
fun String?.beColor(): String {
		var a = "#$this"
		if (this.isNullOrEmpty()) {
				a = "#000000"
		} else {
				if (this.startsWith("#")) {
						a = this
				}
		}
		return a
}

/**
 * 添加中划线
 */
fun TextView.addMiddleLine(): TextView {
		// Assigning flags replaces every existing paint flag, leaving only strike-through plus
		// anti-aliasing.
		paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
		return this
}

/**
 * 添加下划线
 */
fun TextView.addBottomLine(): TextView {
		// Replaces every paint flag, so anti-aliasing and any strike-through set earlier are
		// cleared.
		paint.flags = Paint.UNDERLINE_TEXT_FLAG
		return this
}

/**
 * Appends to the receiver's string form, e.g. 5.back("kg") gives "5kg".
 */
fun <T> T.back(back: Any?): String {
		return StringBuilder(this.toString()).append(back).toString()
}

/**
 * Prefixes the receiver's string form, e.g. 12.5.front() gives "¥12.5".
 */
fun <T> T.front(front: String = "¥"): String {
		return StringBuilder(this.toString()).insert(0, front).toString()
}

/**
 * Null or empty becomes "-"; any other string, even one of spaces, passes through.
 */
fun String?.getFixNull(): String? {
		return if (TextUtils.isEmpty(this)) "-" else this
}

fun String?.getFixNullInt(): String? {
		return if (TextUtils.isEmpty(this)) "0" else this
}

/**
 * A null receiver yields "" with neither front nor back added; otherwise 3.frontAndBack("(", ")")
 * gives "(3)".
 */
fun <T : Any> T?.frontAndBack(front: Any?, back: Any?): String {
		if (this == null) {
				return ""
		}
		return StringBuilder(this.toString()).insert(0, front).append(back).toString()
}

fun ImageView.onAndOff(v: Boolean?) {
		if (v == true) {
				setImageResource(R.drawable.on)
		} else {
				setImageResource(R.drawable.off)
		}
}

/**
 * Parses the receiver's string form and truncates toward zero, e.g. 3.789 with 2 points gives
 * "3.78" and -1.555 gives "-1.55"; non-numeric text makes BigDecimal throw NumberFormatException.
 */
fun <T : Any> T?.keepPoints(point: Int): String {
		return BigDecimal(this.toString()).setScale(point, BigDecimal.ROUND_DOWN).toString()
}

fun BigDecimal.scaleDown(scale: Int): BigDecimal {
		return this.setScale(scale, BigDecimal.ROUND_DOWN)
}

/**
 * Going through toString keeps each decimal as written, so add(0.1, 0.2) returns 0.3 instead of
 * the 0.30000000000000004 that Double addition gives.
 */
fun add(value1: Any, value2: Any): Double {
		return BigDecimal(value1.toString()).add(BigDecimal(value2.toString())).toDouble()
}

fun sub(value1: Any, value2: Any): Double {
		return BigDecimal(value1.toString()).subtract(BigDecimal(value2.toString())).toDouble()
}

fun multiply(value1: Any?, value2: Any?): Double {
		return BigDecimal(value1.toString()).multiply(BigDecimal(value2.toString())).toDouble()
}

/**
 * The first view passed is selected and every other one is deselected.
 */
fun selected(vararg views: View) {
		for ((i, v) in views.withIndex()) {
				v.isSelected = i == 0
		}
}

/**
 * The selected first view is also made non-clickable so it cannot be picked again; the others
 * become clickable.
 */
fun selectedWithClickable(vararg views: View) {
		for ((i, v) in views.withIndex()) {
				v.isSelected = i == 0
				v.isClickable = i != 0
		}
}

/**
 * For price 12 the text is "12  米粒" and the span covers indices 2 to 6, which is only the suffix.
 * riceSize is in dp and is turned into whole pixels, so 9 at density 2 gives 18 px.
 */
fun <T : Any> setWithRice(price: T?, riceSize: Int = 9): SpannableStringBuilder {
		val rice = "  米粒"
		val span = SpannableStringBuilder(price.back(rice))
		span.setSpan(
				AbsoluteSizeSpan(riceSize.px),
				price.toString().length,
				price.toString().length + rice.length,
				Spannable.SPAN_INCLUSIVE_INCLUSIVE
		)
		return span
}

/**
 * Hashes the bytes of the first signature through encryptionMD5; on NameNotFoundException the
 * result stays "".
 */
fun getSignMd5Str(): String {
		var signMd5Str = ""
		try {
				var packageInfo: PackageInfo? = null
				// 参数 PackageManager.GET_SIGNATURES 这里是一个常量：值是64
				App.mContext.packageName?.let {
						packageInfo = App.mContext.packageManager.getPackageInfo(
								it,
								PackageManager.GET_SIGNATURES
						)
				}
				signMd5Str = encryptionMD5((packageInfo?.signatures as Array<Signature>)[0].toByteArray())
		} catch (e: PackageManager.NameNotFoundException) {
				e.printStackTrace()
		}
		return signMd5Str
}

/*
 **MD5加密：任意长度的数据经MD5加密后都会得到一个128位的大整数(16个字节)
 将16个字节用4位的16进制数来表示，因此最终得到的签名长度为32个字节；
*/
fun encryptionMD5(byteStr: ByteArray): String {
		var messageDigest: MessageDigest? = null
		val md5StrBuff = StringBuffer()

		try {
				messageDigest = MessageDigest.getInstance("MD5")

				messageDigest!!.reset()

				messageDigest!!.update(byteStr)

				val byteArray = messageDigest!!.digest()

				// 16个字节数组，转换为 32 位
				for (i in byteArray.indices) {
						// 0xFF masks the sign-extended byte, so byte -1 becomes ff; a one-digit
						// result is padded, so byte 10 becomes 0a.
						if (Integer.toHexString(0xFF and byteArray[i].toInt()).length == 1)
								md5StrBuff.append("0").append(Integer.toHexString(0xFF and byteArray[i].toInt()))
						else
								md5StrBuff.append(Integer.toHexString(0xFF and byteArray[i].toInt()))
				}

		} catch (e: NoSuchAlgorithmException) {

				e.printStackTrace()

		}

		// If MD5 is unavailable the buffer is never filled and "" is returned.
		return md5StrBuff.toString()
}

/**
 * Values with more than ten digits are taken as milliseconds already; shorter ones are treated as
 * seconds, so 1234567890 becomes 1234567890000.
 */
fun getMillis(mill: Long): Long {
		return if (mill.toString().length > 10) {
				mill
		} else mill * 1000
}

/**
 * Converts dp to px with the system display density, which needs no Context.
 */
val Float.px: Float
		get() = this * Resources.getSystem().displayMetrics.density

/**
 * Truncates toward zero: at density 2.75, 3.px gives 8 rather than 8.25.
 */
val Int.px: Int
		get() = (this * Resources.getSystem().displayMetrics.density).toInt()

val Double.px: Int
		get() = (this * Resources.getSystem().displayMetrics.density).toInt()

/**
 * dp to whole px, in the two forms Kotlin callers write: getPx(16) and 16.getPx().
 */
fun getPx(dp: Number): Int = (dp.toFloat() * Resources.getSystem().displayMetrics.density).toInt()

/**
 * Both getPx forms would compile to the same static JVM method taking one Number, so this one gets
 * another JVM name; Kotlin callers are unaffected.
 */
@JvmName("getPxOf")
fun Number.getPx(): Int = getPx(this)

/**
 * scaledDensity includes the user's font scale. Adding 0.5 before truncating rounds positive input
 * to the nearest whole number, so 32 px at 3.0 gives 11.
 */
fun px2sp(pxValue: Float): Int {
		val fontScale = App.mContext.resources.displayMetrics.scaledDensity
		return (pxValue / fontScale + 0.5f).toInt()
}

/**
 * A missing key gives null from the Bundle, which toString turns into "null"; only
 * NameNotFoundException maps to "".
 */
fun getMetaDataString(key: String): String {
		return try {
				val appInfo = App.mContext.packageManager
						.getApplicationInfo(App.mContext.packageName, PackageManager.GET_META_DATA)
				appInfo.metaData.getString(key).toString()
		} catch (e: PackageManager.NameNotFoundException) {
				e.printStackTrace()
				""
		}
}

/**
 * 将文本中的部分字符串字体变色
 *
 * @param textView      文本框
 * @param specifiedText 需要变色的部分字符
 * @param color         要变成的颜色
 */
fun setSpecifiedText(
		textView: TextView,
		specifiedText: String,
		color: String = "#EB3D4F"
) {
		val strings = arrayOf(specifiedText)
		val metacharacters = "\\^\$.|?*+()[]{}"
		// Built from the plain string, so spans the text already had are dropped; matches run on
		// the same string, so their indices line up.
		val spannableString = SpannableStringBuilder(textView.text.toString())
		for (i in strings.indices) {
				// Regex metacharacters are escaped before the text is used as a pattern.
				if (strings[i].any { it in metacharacters }) {//对一些符号进行转义
						var key = ""
						// For example 1+1 becomes 1\+1, so the plus is matched literally.
						for (chars in strings[i].toCharArray()) {
								if (chars in metacharacters) {
										key += "\\$chars"
								} else key += chars
						}
						strings[i] = key
				}
				// (?i) makes matching case-insensitive, and each match gets its own span; a colour
				// string that can't be parsed makes parseColor throw.
				val p = Pattern.compile("(?i)${strings[i]}")
				val m = p.matcher(textView.text.toString())
				while (m.find()) {
						spannableString.setSpan(
								ForegroundColorSpan(Color.parseColor(color)),
								m.start(),
								m.end(),
								Spannable.SPAN_INCLUSIVE_EXCLUSIVE
						)
				}
		}
		textView.text = spannableString
}

fun isEmail(email: String): Boolean {
		// Needs a local part of letters, digits, _, . or -, then @, dot-separated labels and a
		// final alphanumeric suffix of 2 to 6 characters; a one-letter suffix fails.
		val regex =
				"^[a-zA-Z0-9_.-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*\\.[a-zA-Z0-9]{2,6}\$"
		val pattern = Pattern.compile(regex)
		val matcher = pattern.matcher(email)
		return matcher.matches()
}

fun TextView.hidePhone() {
		text.let {
				// Keeps the first three characters and everything from index 7 on; text shorter
				// than 7 characters makes subSequence throw.
				text = "${it.subSequence(0, 3)}****${it.subSequence(7, it.length)}"
		}
}

fun callPhone(context: Context, number: String?) {
		// ACTION_DIAL opens the dialer with the number filled in and does not place the call.
		val intent = Intent(Intent.ACTION_DIAL)
		intent.data = Uri.parse("tel:$number")
		context.startActivity(intent)
}


/**
 * 渲染颜色
 */
fun ImageView.tint(color: String? = "#000000") {
		// Wrapping lets the tint apply on older API levels; without a drawable the view is left
		// with none.
		var drawable: Drawable? = drawable
		if (drawable != null) {
				drawable = DrawableCompat.wrap(drawable)
		}
		if (drawable != null) {
				DrawableCompat.setTint(drawable, Color.parseColor(color))
		}
		setImageDrawable(drawable)
}


/**
 * color is a colour resource id resolved through ContextCompat.getColor, not a colour int; an
 * unknown id throws Resources.NotFoundException.
 */
fun ImageView.tint(color: Int) {
		var drawable: Drawable? = drawable
		if (drawable != null) {
				drawable = DrawableCompat.wrap(drawable)
		}
		if (drawable != null) {
				DrawableCompat.setTint(
						drawable,
						ContextCompat.getColor(
								context,
								color
						)
				)
		}
		setImageDrawable(drawable)
}

/**
 * 深拷贝
 */
inline fun <reified T> deepClone(data: T): T {
		// Round-trips through JSON, so only what Gson serialises survives. The reified T supplies
		// the class, whose generic arguments are erased, so nested generic values come back as
		// Gson's default types.
		return Gson().fromJson(Gson().toJson(data), T::class.java)
}

@Throws(JSONException::class)
fun toRequestBody(vararg params: Pair<String, Any?>): RequestBody {
		return RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), toJSONObject(*params).toString())
}

@Throws(JSONException::class)
fun toJSONObject(vararg params: Pair<String, Any?>): JSONObject {
		val jsonObject = JSONObject()
		params.forEach {
				// Null becomes "" and is then skipped together with empty strings, so ("a" to
				// null, "b" to 1) yields {"b":1}; a repeated key keeps its last value.
				val any: Any? = it.second ?: ""
				if (any != null && !TextUtils.isEmpty(any.toString())) {
						jsonObject.put(it.first, any)
				}
		}
		return jsonObject
}

/**
 * The background must be a GradientDrawable, such as a shape resource, or the cast throws
 * ClassCastException.
 */
fun View.setRadiusBgColor(color: String) {
		(background as GradientDrawable).setColor(Color.parseColor(color))
}

fun View.setRadiusBgColor(@ColorInt color: Int) {
		(background as GradientDrawable).setColor(color)
}

/**
 * A null behavior is ignored, and close collapses the sheet rather than hiding it.
 */
fun BottomSheetBehavior<View>?.close() {
		this?.state = BottomSheetBehavior.STATE_COLLAPSED
}

fun BottomSheetBehavior<View>?.open() {
		this?.state = BottomSheetBehavior.STATE_EXPANDED
}

fun BottomSheetBehavior<View>?.openHalf() {
		this?.state = BottomSheetBehavior.STATE_HALF_EXPANDED
}

/**
 * Half-expanded also counts as open; a null behavior gives false.
 */
fun BottomSheetBehavior<View>?.isOpen(): Boolean {
		return (this?.state == BottomSheetBehavior.STATE_EXPANDED || this?.state == BottomSheetBehavior.STATE_HALF_EXPANDED)
}

/**
 * Same state changes on GaoDeBottomSheetBehavior, reusing the state constants of
 * BottomSheetBehavior.
 */
fun GaoDeBottomSheetBehavior<View>?.close() {
		this?.state = BottomSheetBehavior.STATE_COLLAPSED
}

fun GaoDeBottomSheetBehavior<View>?.open() {
		this?.state = BottomSheetBehavior.STATE_EXPANDED
}

fun GaoDeBottomSheetBehavior<View>?.openHalf() {
		this?.state = BottomSheetBehavior.STATE_HALF_EXPANDED
}

fun GaoDeBottomSheetBehavior<View>?.isOpen(): Boolean {
		return (this?.state == BottomSheetBehavior.STATE_EXPANDED || this?.state == BottomSheetBehavior.STATE_HALF_EXPANDED)
}

/**
 * 获取完整的Url地址
 */
fun String.getFullHttpUrl(): String {
		// Plain concatenation: no slash is added or removed between BASE_URL and the path.
		return Urls.BASE_URL + this
}

/**
 * Gets another JVM name because it and the extension would both compile to a static
 * getFullHttpUrl(String).
 */
@JvmName("fullHttpUrlOf")
fun getFullHttpUrl(path: String): String = path.getFullHttpUrl()

/**
 * 按目标宽高比从原图中间截取
 */
fun centerCrop(srcBitmap: Bitmap, desWidth: Int, desHeight: Int): Bitmap {
		val srcWidth = srcBitmap.width
		val srcHeight = srcBitmap.height
		val srcRate = srcWidth.toFloat() / srcHeight
		val desRate = desWidth.toFloat() / desHeight
		var dx = 0
		var dy = 0
		// Equal ratios return the very same bitmap instance, not a copy.
		if (srcRate == desRate) {
				return srcBitmap
		}
		// 400x200 to 100x100: srcRate 2 exceeds desRate 1, so dx = (400 - 200) / 2 = 100 and the
		// result is the middle 200x200.
		if (srcRate > desRate) {
				dx = (srcWidth - (srcHeight * desRate).toInt()) / 2
		} else {
				dy = (srcHeight - (srcWidth / desRate).toInt()) / 2
		}
		// The centered region keeps the target aspect ratio and lies within the source, so
		// createBitmap stays within its bounds.
		return Bitmap.createBitmap(srcBitmap, dx, dy, srcWidth - 2 * dx, srcHeight - 2 * dy)
}

/**
 * 按新的宽高比居中裁剪图片
 */
fun Bitmap.zoomImg(newWidth: Int, newHeight: Int): Bitmap {
		val width = this.width
		val height = this.height
		val cropWidth: Int
		val cropHeight: Int
		if (width.toDouble() / height > newWidth.toDouble() / newHeight) {
				// Only crops and never scales: 300x100 to 1:1 gives cropWidth = 1 * 100 / 1 = 100,
				// starting at x = 100; multiplying before dividing limits integer truncation.
				cropWidth = newWidth * height / newHeight
				cropHeight = height
		} else {
				cropHeight = newHeight * width / newWidth
				cropWidth = width
		}
		val bitmap = Bitmap.createBitmap(
				this,
				if (width > cropWidth) (width - cropWidth) / 2 else 0,
				if (height > cropHeight) (height - cropHeight) / 2 else 0,
				cropWidth,
				cropHeight,
				null,
				false
		)
		if (bitmap.isRecycled) {
				ToastUtils.showShort("空了")
		}
		return bitmap
}

fun getRealPathFromUri(uri: Uri): String {
		val proj = arrayOf(MediaStore.Images.Media.DATA)
		// A file Uri returns its path directly; otherwise the DATA column is queried first, and
		// from Q on its last segment names the copy.
		if (uri.scheme == "file") {
				return uri.path.toString()
		} else {
				val cursor = ActivityCollector.getTopActivity().contentResolver?.query(uri, proj, null, null, null)
				var imgPath = ""
				if (cursor != null && cursor.moveToFirst()) {
						val columnIndex: Int = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
						imgPath = cursor.getString(columnIndex)
				}
				cursor?.close()
				// Below Q the result comes from getFileByUri, and the queried imgPath is not used.
				return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
						val file = getFileByUri(uri)
						file?.absolutePath.toString()
				} else {
						var pdf: ParcelFileDescriptor? = null
						try {
								// Reads the whole content through a file descriptor and copies it
								// into the PathConfig image folder; the copy's path is returned,
								// "" if writing fails and imgPath if reading throws.
								pdf = ActivityCollector.getTopActivity().contentResolver?.openFile(uri, "r", null)
								val fis = FileInputStream(pdf!!.fileDescriptor)
								val bytes = FileUtilsToQ.readBinaryStream(fis, pdf.statSize.toInt())
								val fileName = imgPath.split("/".toRegex()).toTypedArray()
								if (fileName.isNotEmpty()) {
										val destPath: String? = PathConfig.getFolderWith_Q("image", false)
										val toFile = File(destPath, fileName[fileName.size - 1])
										if (FileUtilsToQ.writeFile(toFile, bytes)) {
												toFile.absolutePath
										} else ""
								} else imgPath
						} catch (e: FileNotFoundException) {
								ToastUtils.showShort("cuole")
								imgPath
						} catch (e: Throwable) {
								ToastUtils.showShort("cuole")
								imgPath
						} finally {
								try {
										// Closes the descriptor on every path, including after an
										// exception.
										pdf?.close()
								} catch (e: IOException) {
										e.printStackTrace()
								}
								// The toast is shown only when reading the file throws.
						}
				}
		}
}

/**
 * Resolves file and content Uris to a File; other schemes return null.
 */
private fun getFileByUri(uri: Uri): File? {
		var path: String? = null
		if ("file" == uri.scheme) {
				path = uri.encodedPath
				if (path != null) {
						path = Uri.decode(path)
						val cr = ActivityCollector.getTopActivity().contentResolver
						val buff = StringBuffer()
						buff.append("(")
								.append(MediaStore.Images.ImageColumns.DATA)
								.append("=")
								.append("?")
								.append(")")
						// Looks the decoded path up in MediaStore by DATA. With several rows the
						// last one wins; with none, path stays the decoded path.
						val cur: Cursor = cr?.query(
								MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
								arrayOf(
										MediaStore.Images.ImageColumns._ID,
										MediaStore.Images.ImageColumns.DATA
								),
								buff.toString(),
								arrayOf(path),
								null
						)!!
						var index = 0
						var dataIdx = 0
						cur.moveToFirst()
						while (!cur.isAfterLast) {
								index = cur.getInt(cur.getColumnIndex(MediaStore.Images.ImageColumns._ID))
								dataIdx = cur.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
								path = cur.getString(dataIdx)
								cur.moveToNext()
						}
						cur.close()
						// The id only feeds a printed content Uri and does not change the result.
						if (index != 0) {
								val u =
										Uri.parse("content://media/external/images/media/$index")
								println("temp uri is :$u")
						}
				}
				if (path != null) {
						return File(path)
				}
		} else if ("content" == uri.scheme) {
				// A content Uri with no DATA value leaves path null, so null is returned.
				val proj = arrayOf(MediaStore.Images.Media.DATA)
				val cursor = ActivityCollector.getTopActivity().contentResolver?.query(uri, proj, null, null, null)
				if (cursor != null && cursor.moveToFirst()) {
						val columnIndex: Int = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
						path = cursor.getString(columnIndex)
				}
				cursor?.close()
				return path?.let { File(it) }
		}
		return null
}
