/*
 * Holds a Fragment and returns that same instance each time it is invoked without arguments.
 */
package com.renrilin.wallpaper.realpage.home

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class LazyHomeSecInnerFrgFragmentProvider(@JvmField val fragment: Fragment) :
    Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
