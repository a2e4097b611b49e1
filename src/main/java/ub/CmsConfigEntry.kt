package ub

import android.content.Context

import com.ixrerex.cmsandroid.content.DroidType
import com.ixrerex.cmsandroid.parser.Parser

/**
 * One CMS content type that the app registers: its model class, its key, and its bundled default
 * (a raw resource), read by the given parser or else by Gson onto the class.
 */
@Suppress("UNCHECKED_CAST")
class CmsConfigEntry : DroidType<Any> {

    constructor(context: Context, clazz: Class<*>, key: String, rawResId: Int) :
        super(context, clazz as Class<Any>, key, rawResId)

    constructor(context: Context, clazz: Class<*>, key: String, rawResId: Int, parser: Parser<*>) :
        super(context, clazz as Class<Any>, key, rawResId, parser as Parser<Any>)
}
