/*
 * Starts the app's screens. Each helper builds an Intent or a router request for one target, fills
 * its extras and launches it from a given Context or from the activity that ActivityCollector
 * reports as top. The router calls depend on path strings and extra keys that have to match what
 * the target screen reads.
 */
package com.qualebex.canvas.util

import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.qualebex.canvas.ActivityCollector
import com.qualebex.canvas.entity.PosterTemplateEntity
import com.qualebex.canvas.entity.SavePosterEntity
import com.qualebex.canvas.ui.activity.ChoiceLoginActivity
import com.qualebex.canvas.ui.activity.LoginActivity
import com.qualebex.canvas.ui.activity.LoginBySmsCodeActivity
import com.qualebex.canvas.ui.activity.PictureSelectActivity
import com.qualebex.canvas.ui.activity.PosterListActivity
import com.qualebex.canvas.ui.activity.WebViewActivity
import kotlin.jvm.JvmStatic

object LaunchUtil {
    fun launch(context: Context?, cls: Class<*>?) {
        context?.startActivity(Intent(context, cls))
    }

    /**
     * The current top activity is both the launcher and the Intent's context. No extras are added,
     * and nothing starts when there is no top activity.
     */
    fun launch(cls: Class<*>?) {
        ActivityCollector.getTopActivity()?.startActivity(
            Intent(
                ActivityCollector.getTopActivity(),
                cls
            )
        )
    }


    /**
     * The result comes back to this activity's onActivityResult under the given requestCode.
     */
    fun launch(context: Activity, cls: Class<*>?, requestCode: Int) {
        context.startActivityForResult(Intent(context, cls), requestCode)
    }

    fun startPosterCreateActivity(entity: PosterTemplateEntity?) {
        // A null entity is passed through as is. The route path and the "posterEntity" key must
        // match the target's registration.
        ARouter.getInstance().build("/ui/activity/PosterCreateActivity")
            .withParcelable("posterEntity", entity).navigation()
    }

    fun startSavePosterSuccessActivity(posterId: String, saveEntity: SavePosterEntity) {
        // withObject goes through ARouter's object serialization instead of Parcelable, so an
        // ARouter SerializationService has to be available.
        ARouter.getInstance().build("/ui/activity/SavePosterSuccessActivity")
            .withString("posterId", posterId)
            .withObject("pictureEntity", saveEntity).navigation()
    }

    @JvmStatic
    fun startWebViewActivity(context: Context?, url: String?, title: String?) {
        val intent = Intent(context, WebViewActivity::class.java)
        intent.putExtra("url", url)
        intent.putExtra("title", title)
        context?.startActivity(intent)
    }

    fun startPosterListActivity(
        context: Context?,
        type: String?,
        classifyId: Int,
        title: String?,
        keyword: String?
    ) {
        val intent = Intent(context, PosterListActivity::class.java)
        // The classification extras are added only when type is non-empty. keyword is checked
        // separately, so a search can open with "keywords" alone. For example, type null and
        // keyword "cat" give an intent carrying just that one extra.
        if (!TextUtils.isEmpty(type)) {
            intent.putExtra("id", classifyId)
            intent.putExtra("title", title)
            intent.putExtra("type", type)
        }
        if (!TextUtils.isEmpty(keyword)) {
            intent.putExtra("keywords", keyword)
        }
        context?.startActivity(intent)
    }

    @JvmStatic
    fun starLoginActivity(context: Context) {
        val intent = Intent(context, LoginActivity::class.java)
        context.startActivity(intent)
    }

    fun startLoginBySmsCodeActivity(context: Context, phone: String?) {
        val intent = Intent(context, LoginBySmsCodeActivity::class.java)
        intent.putExtra("phone", phone)
        context.startActivity(intent)
    }

    fun startChoiceLoginActivity(context: Context, phone: String?) {
        val intent = Intent(context, ChoiceLoginActivity::class.java)
        context.startActivity(intent)
    }

    /**
     * Does nothing when no top activity is known. Otherwise it opens the picker with a scene
     * transition, passing count and the template under "entity".
     */
    fun startPictureSelectActivity(count: Int, posterEntity: PosterTemplateEntity?) {
        var context = ActivityCollector.getTopActivity()
        if (context != null) {
            var intent = Intent(context, PictureSelectActivity::class.java)
            intent.putExtra("count", count)
            intent.putExtra("entity", posterEntity)
            context.startActivity(
                intent,
                ActivityOptions.makeSceneTransitionAnimation(context).toBundle()
            )
        }
    }


}
