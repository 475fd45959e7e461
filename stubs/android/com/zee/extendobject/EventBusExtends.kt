// Stand-in for the unserved com.zee library's event bus extensions (eventBus*), with the bus itself.
package com.zee.extendobject

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.zee.utils.UIUtils
import org.greenrobot.eventbus.SubscribeMainThread
import org.greenrobot.eventbus.SubscribeSimple
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.util.IdentityHashMap

/** Registers [subscriber]'s @SubscribeSimple / @SubscribeMainThread methods (inherited ones too). */
fun Any.eventBusRegister(subscriber: Any = this) {
    ZBus.register(subscriber)
}

fun Any.eventBusUnRegister(subscriber: Any = this) {
    ZBus.unregister(subscriber)
}

fun Any.eventBusRegisterThis() {
    ZBus.register(this)
}

/** Registers this object and unregisters it when the activity current now is destroyed. */
fun Any.eventBusRegisterThisAndBindCurActivity() {
    val subscriber = this
    ZBus.register(subscriber)
    val activity = UIUtils.getCurActivity() ?: return
    val application = activity.application
    application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
        override fun onActivityDestroyed(destroyed: Activity) {
            if (destroyed === activity) {
                ZBus.unregister(subscriber)
                application.unregisterActivityLifecycleCallbacks(this)
            }
        }

        override fun onActivityCreated(a: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(a: Activity) {}
        override fun onActivityResumed(a: Activity) {}
        override fun onActivityPaused(a: Activity) {}
        override fun onActivityStopped(a: Activity) {}
        override fun onActivitySaveInstanceState(a: Activity, outState: Bundle) {}
    })
}

/** Posts this object under [tag]; with no tag it reaches untagged subscribers by parameter type. */
fun Any?.eventBusPost(tag: String = "") {
    ZBus.post(this, tag)
}

@JvmName("eventBusPostOf")
fun eventBusPost(obj: Any?, tag: String = "") {
    ZBus.post(obj, tag)
}

/** Posts [tag] alone; it reaches the subscribers of that tag that take no parameter. */
fun eventBusPostTagNoParam(tag: String) {
    ZBus.postTag(tag)
}

/**
 * The bus: subscribers are found by reflection; a post reaches each registered subscriber method
 * whose tag matches and whose parameter takes the posted object (tag-only posts: methods without
 * a parameter). A one-item List also reaches methods that take its item (what
 * ZStringResult.optObject(key, cls, false) hands over). Delivery is on the main thread, at once
 * when posted from it; an object unregistered before delivery is skipped.
 */
private object ZBus {
    private const val TAG = "ZEventBus"

    private class Subscriber(val method: Method, val tag: String, val paramType: Class<*>?, val priority: Int)

    private val registered = IdentityHashMap<Any, List<Subscriber>>()
    private val methodCache = HashMap<Class<*>, List<Subscriber>>()
    private val mainHandler = Handler(Looper.getMainLooper())

    fun register(target: Any) {
        val subscribers = subscribersOf(target.javaClass)
        synchronized(this) {
            if (!registered.containsKey(target)) registered[target] = subscribers
        }
    }

    fun unregister(target: Any) {
        synchronized(this) { registered.remove(target) }
    }

    private fun isRegistered(target: Any): Boolean = synchronized(this) { registered.containsKey(target) }

    fun post(obj: Any?, tag: String) {
        if (obj == null) {
            if (tag.isNotEmpty()) postTag(tag)
            return
        }
        dispatch { sub -> if (sub.tag == tag && sub.paramType != null) argumentFor(sub.paramType, obj) else NO_MATCH }
    }

    fun postTag(tag: String) {
        dispatch { sub -> if (sub.tag == tag && sub.paramType == null) NO_ARGUMENT else NO_MATCH }
    }

    private val NO_MATCH = Any()
    private val NO_ARGUMENT = Any()

    private fun argumentFor(type: Class<*>, obj: Any): Any {
        val boxed = box(type)
        if (boxed.isInstance(obj)) return obj
        if (obj is List<*> && obj.size == 1 && obj[0] != null && boxed.isInstance(obj[0])) return obj[0]!!
        return NO_MATCH
    }

    private fun dispatch(match: (Subscriber) -> Any) {
        val deliveries = ArrayList<Triple<Any, Subscriber, Any>>()
        synchronized(this) {
            for ((target, subscribers) in registered) {
                for (sub in subscribers) {
                    val argument = match(sub)
                    if (argument !== NO_MATCH) deliveries.add(Triple(target, sub, argument))
                }
            }
        }
        deliveries.sortByDescending { it.second.priority }
        for ((target, sub, argument) in deliveries) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                invoke(target, sub, argument)
            } else {
                mainHandler.post { invoke(target, sub, argument) }
            }
        }
    }

    private fun invoke(target: Any, sub: Subscriber, argument: Any) {
        if (!isRegistered(target)) return
        try {
            if (argument === NO_ARGUMENT) sub.method.invoke(target) else sub.method.invoke(target, argument)
        } catch (e: InvocationTargetException) {
            Log.e(TAG, "subscriber ${target.javaClass.name}.${sub.method.name} (tag '${sub.tag}') failed", e.targetException)
        } catch (e: IllegalAccessException) {
            Log.e(TAG, "cannot call ${sub.method}", e)
        }
    }

    private fun subscribersOf(type: Class<*>): List<Subscriber> = synchronized(methodCache) {
        methodCache.getOrPut(type) {
            val found = ArrayList<Subscriber>()
            val seen = HashSet<String>()
            var c: Class<*>? = type
            while (c != null && !isFrameworkClass(c.name)) {
                for (m in c.declaredMethods) {
                    if (m.isBridge || m.isSynthetic || Modifier.isStatic(m.modifiers) || m.parameterTypes.size > 1) continue
                    val simple = m.getAnnotation(SubscribeSimple::class.java)
                    val main = m.getAnnotation(SubscribeMainThread::class.java)
                    if (simple == null && main == null) continue
                    // an override in a subclass is seen first; the overridden method is not added again
                    if (!seen.add(m.name + m.parameterTypes.joinToString(prefix = "(", postfix = ")") { it.name })) continue
                    m.isAccessible = true
                    val tag = simple?.value ?: main!!.tag
                    val priority = main?.priority ?: 0
                    found.add(Subscriber(m, tag, m.parameterTypes.firstOrNull(), priority))
                }
                c = c.superclass
            }
            found
        }
    }

    private fun isFrameworkClass(name: String) =
        name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.") ||
            name.startsWith("androidx.") || name.startsWith("kotlin.")

    private fun box(type: Class<*>): Class<*> = when (type) {
        java.lang.Integer.TYPE -> java.lang.Integer::class.java
        java.lang.Long.TYPE -> java.lang.Long::class.java
        java.lang.Boolean.TYPE -> java.lang.Boolean::class.java
        java.lang.Float.TYPE -> java.lang.Float::class.java
        java.lang.Double.TYPE -> java.lang.Double::class.java
        java.lang.Short.TYPE -> java.lang.Short::class.java
        java.lang.Byte.TYPE -> java.lang.Byte::class.java
        java.lang.Character.TYPE -> java.lang.Character::class.java
        else -> type
    }
}
