// Lambda classes of PodsUtils.kt (restart scopes and remembered callbacks), written in Kotlin
// because their bodies call back into PodsUtils, which javac sees only once kotlinc has run.
@file:Suppress("UNCHECKED_CAST")

package unnamed

// Restarts BackPressHandler when its scope is invalidated.
class ff(private val id: Int) : Function2<Any?, Any?, Any?> {
    @JvmField var e: Any? = null
    @JvmField var f: Any? = null
    @JvmField var g: Any? = null

    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (id) {
            1 -> PodsUtils.BackPressHandler(e as Boolean, g as ri0, composer as Composer, ChangedFlags.update((f as Int) or 1))
        }
        return Unit
    }
}

// Restarts FeatureSwitchItem when its scope is invalidated.
class vh0 : Function2<Any?, Any?, Any?> {
    @JvmField var d: Any? = null
    @JvmField var e: Any? = null
    @JvmField var f: Any? = null
    @JvmField var g: Any? = null
    @JvmField var h: Any? = null
    @JvmField var i: Any? = null

    override fun invoke(composer: Any?, changed: Any?): Any? {
        PodsUtils.FeatureSwitchItem(d as Int, e as nh0, f as oh0, g as String?, composer as Composer, ChangedFlags.update((h as Int) or 1), i as Int)
        return Unit
    }
}

// Restarts DeviceCard when its scope is invalidated.
class xk : Function2<Any?, Any?, Any?> {
    @JvmField var d: Any? = null
    @JvmField var e: Any? = null
    @JvmField var f: Any? = null
    @JvmField var g: Any? = null
    @JvmField var h: Any? = null
    @JvmField var i: Any? = null
    @JvmField var j: Any? = null
    @JvmField var k: Any? = null
    @JvmField var l: Any? = null
    @JvmField var m: Any? = null
    @JvmField var n: Any? = null

    override fun invoke(composer: Any?, changed: Any?): Any? {
        PodsUtils.DeviceCard(d as ri0, e as lf1, f as Boolean, g as Float, h as Float, i as Float, j as tk, k as rq1, l as ou0, m as cr, composer as Composer, ChangedFlags.update((n as Int) or 1))
        return Unit
    }
}

// Restarts DeviceSettingRow when its scope is invalidated.
class qu(private val id: Int) : Function2<Any?, Any?, Any?> {
    @JvmField var e: Any? = null
    @JvmField var f: Any? = null
    @JvmField var g: Any? = null
    @JvmField var h: Any? = null
    @JvmField var i: Any? = null
    @JvmField var j: Any? = null
    @JvmField var k: Any? = null

    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (id) {
            1 -> PodsUtils.DeviceSettingRow(e as String, i as Any?, j as List<*>, f as hj0, g as Boolean, k as gj0, composer as Composer, ChangedFlags.update(1), h as Int)
        }
        return Unit
    }
}

// Restarts SwitchItem when its scope is invalidated.
class ai0(private val id: Int) : Function2<Any?, Any?, Any?> {
    @JvmField var e: Any? = null
    @JvmField var f: Any? = null
    @JvmField var g: Any? = null
    @JvmField var h: Any? = null
    @JvmField var i: Any? = null
    @JvmField var j: Any? = null

    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (id) {
            0 -> PodsUtils.SwitchItem(f as Int, h as Boolean?, e as Boolean, i as String?, j as gj0, composer as Composer, ChangedFlags.update((g as Int) or 1))
        }
        return Unit
    }
}

// Restarts FreeBuds7Settings, FreeClip2Settings when its scope is invalidated.
class s(private val id: Int) : Function2<Any?, Any?, Any?> {
    @JvmField var e: Any? = null

    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (id) {
            3 -> PodsUtils.FreeBuds7Settings(e as String, composer as Composer, ChangedFlags.update(1))
            8 -> PodsUtils.FreeClip2Settings(e as String, composer as Composer, ChangedFlags.update(1))
        }
        return Unit
    }
}

// Restarts SettingsSection when its scope is invalidated.
class u6(private val id: Int) : Function2<Any?, Any?, Any?> {
    @JvmField var e: Any? = null
    @JvmField var f: Any? = null

    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (id) {
            2 -> PodsUtils.SettingsSection(e as Int, f as cr, composer as Composer, ChangedFlags.update(1))
        }
        return Unit
    }
}

// Restarts TextCard when its scope is invalidated.
class vk : Function2<Any?, Any?, Any?> {
    @JvmField var d: Any? = null
    @JvmField var e: Any? = null
    @JvmField var f: Any? = null
    @JvmField var g: Any? = null
    @JvmField var h: Any? = null
    @JvmField var i: Any? = null
    @JvmField var j: Any? = null
    @JvmField var k: Any? = null
    @JvmField var l: Any? = null
    @JvmField var m: Any? = null
    @JvmField var n: Any? = null
    @JvmField var o: Any? = null

    override fun invoke(composer: Any?, changed: Any?): Any? {
        PodsUtils.TextCard(d as String, e as ri0, f as lf1, g as Boolean, h as Float, i as Float, j as Float, k as hk2, l as rq1?, m as ou0?, composer as Composer, ChangedFlags.update((n as Int) or 1), o as Int)
        return Unit
    }
}

// A FreeClip 2 row's callbacks. The page keeps its toggle and selection handlers on the
// HeadMotionStateHolder (h: toggle, i: selection), each taken as (key, value, result callback),
// so a row only forwards its own key: 10 a FeatureKey switch, 11 a head gesture's action.
// 9 restarts DeviceStateListener. 7: a model picked by hand in the device list closes the choice
// (e) and the device connects as that model (f).
class oj(private val id: Int) : Function2<Any?, Any?, Any?> {
    @JvmField var e: Any? = null
    @JvmField var f: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (id) {
            7 -> {
                (e as MutableState).setValue(null)
                (f as Function2<Any?, Any?, Any?>).invoke(p1, p2)
            }
            9 -> PodsUtils.DeviceStateListener(f as String, e as ij0, p1 as Composer, ChangedFlags.update(1))
            10 -> (f as HeadMotionStateHolder).secondaryListener?.invoke(e, p1, p2)
            11 -> (f as HeadMotionStateHolder).primaryListener?.invoke(e, p1, p2)
        }
        return Unit
    }
}

// The do-nothing callback a holder starts with until its owner sets the real one.
class n3(private val id: Int) : Function0<Any?> {
    override fun invoke(): Any? = Unit
}
