/*
 * Fills a SavePosterSuccessActivity's fields from its intent: "posterId" is read as a plain
 * string, and "pictureEntity" is a serialized string that the router's SerializationService parses
 * into a SavePosterEntity. It has to run before the activity reads either lateinit field.
 */
package com.qualebex.canvas.ui.activity

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.qualebex.canvas.entity.SavePosterEntity

// ARouter finds this injector by the name "<activity class>$$ARouter$$Autowired"
class `SavePosterSuccessActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        // The service is looked up again on every inject call.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any target that is not this activity fails the cast.
        val substitute = target as SavePosterSuccessActivity
        val extras = substitute.intent.extras
        if (extras != null) {
            // keeps the current value when the extra is missing
            extras.getString("posterId")?.let { substitute.mPosterId = it }
        }
        val serializationService = this.serializationService
        if (serializationService != null) {
            // A missing extra or a null parse result leaves mSaveEntity as it was.
            val entity: SavePosterEntity? = serializationService.parseObject<SavePosterEntity>(
                substitute.intent.getStringExtra("pictureEntity"),
                object : TypeWrapper<SavePosterEntity>() {}.type
            )
            if (entity != null) {
                substitute.mSaveEntity = entity
            }
        } else {
            // Without a serialization service, mSaveEntity is never set, and only this log shows
            // why.
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'mSaveEntity' in class 'SavePosterSuccessActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
    }
}
